/*
 * Keeps one process-wide AppTaskExecutor, built on the first getInstance call, beside a static
 * DefaultCallback and a per-instance ObjectCache.
 */
package unnamed;

public final class AppTaskExecutor extends ExecutorBase {

  /**
   * Marked volatile so a thread that reads it outside the lock sees a fully built instance.
   */
  public static volatile AppTaskExecutor instance = null;

  public static final DefaultCallback mainThreadExecutor = new DefaultCallback(0);

  public final ObjectCache cache = new ObjectCache();

  // Lazily created singleton with double-checked locking
  public static AppTaskExecutor getInstance() {
    if (instance != null) {
      return instance;
    }
    synchronized (AppTaskExecutor.class) {
      if (instance == null) {
        instance = new AppTaskExecutor();
      }
    }
    return instance;
  }
}
