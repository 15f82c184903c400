package unnamed;

public final class AppComponent2 extends ExecutorBase {

  /**
   * Volatile, so the unlocked check in getInstance sees a fully built instance.
   */
  public static volatile AppComponent2 instance = null;

  public static final DefaultCallback defaultCallback = new DefaultCallback(0);

  public final ObjectCache cache = new ObjectCache();

  // Lazily created singleton with double-checked locking
  public static AppComponent2 getInstance() {
    if (instance != null) {
      return instance;
    }
    synchronized (AppComponent2.class) {
      if (instance == null) {
        instance = new AppComponent2();
      }
    }
    return instance;
  }
}
