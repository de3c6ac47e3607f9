/*
 * Builds one process-wide executor, reachable through the static shared instance, and picks the
 * pool by runtime. On a standard JVM it uses an unbounded cached pool. When the runtime name
 * mentions Android it uses a ThreadPoolExecutor with PoolSettings limits. It also sets up a
 * LocalStore holding a fresh ThreadLocal.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutor {
  public static final BackgroundExecutor shared = new BackgroundExecutor();

  public final ExecutorService executor;
  public final LocalStore localStore;

  public BackgroundExecutor() {
    String runtimeName = System.getProperty("java.runtime.name");
    // `runtimeName` contains `Android` when the project runs on Android.
    if (runtimeName == null || !runtimeName.toLowerCase(Locale.US).contains("android")) {
      executor = Executors.newCachedThreadPool();
    } else {
      // The one-second keep-alive also applies to core threads once timeout is allowed below, so
      // an idle pool can shrink to no threads.
      executor =
          new ThreadPoolExecutor(
              PoolSettings.corePoolSize,
              PoolSettings.maxPoolSize,
              1L, TimeUnit.SECONDS,
              new LinkedBlockingQueue<>());

      // Allow core thread to time out.
      ((ThreadPoolExecutor) executor).allowCoreThreadTimeOut(true);
    }

    Executors.newSingleThreadScheduledExecutor();
    LocalStore store = new LocalStore(1);
    store.threadLocal = new ThreadLocal<>();
    localStore = store;
  }
}
