package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorKey {
  public final Pj1 key;
  public final Executor executor;

  public ExecutorKey(Pj1 key, Executor executor) {
    this.key = key;
    this.executor = executor;
  }

  @Override public boolean equals(Object obj) {
    if (obj instanceof ExecutorKey) {
      ExecutorKey that = (ExecutorKey) obj;
      return this.key.equals(that.key);
    }
    return false;
  }

  @Override public int hashCode() {
    return key.hashCode();
  }
}
