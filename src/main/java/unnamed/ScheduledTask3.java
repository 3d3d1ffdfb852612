/*
 * Image analysis task that takes the latest image from its source and analyzes it. When the
 * analysis future completes, a runnable holding the image is dispatched on the shared executor.
 * reset does nothing.
 */
package unnamed;

public final class ScheduledTask3 extends ScheduledTaskBase {

  @Override
  public final ImageProxy acquireImage(TaskSource taskSource) {
    return taskSource.acquireLatest();
  }

  @Override
  public final void onImageAvailable(ImageProxy imageProxy) {
    ResultFuture mutableStateMap1 = analyze(imageProxy);
    ContextHolder2 contextHolder = new ContextHolder2(14, imageProxy);
    TaskExecutor executor = SharedInstances2.getExecutor();
    mutableStateMap1.addListener(new DispatchRunnable(mutableStateMap1, 0, contextHolder), executor);
  }

  @Override
  public final void reset() {
  }
}
