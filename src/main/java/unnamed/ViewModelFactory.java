/*
 * Creates view models through ViewModelCreator; both overloads taking extras ignore them and end
 * in the one-argument create.
 */
package unnamed;

/**
 * Factory that creates view models from their classes.
 */
public class ViewModelFactory implements ViewModelProviderFactory {
  public static ViewModelFactory instance;

  @Override
  public ViewModelBase create(Class modelClass) {
    return ViewModelCreator.newInstance(modelClass);
  }

  @Override
  public ViewModelBase create(Class modelClass, ViewModelExtras extras) {
    return create(modelClass);
  }

  @Override
  public final ViewModelBase create(KotlinClass modelClass, ViewModelExtras extras) {
    // The first two overloads are not final, so a subclass overriding create also changes this
    // path.
    return create(DiffUtils.getJavaClass(modelClass), extras);
  }
}
