/*
 * Root object of a dependency graph. The constructor creates one provider for each dependency, and
 * each provider gets a reference back to this component plus a distinct int id; the 24 ids cover 0
 * to 23 once each. Twenty-one providers come from IoUtils.provider. lazyCache and lazyLayout are
 * CachedProvider objects primed with a shared marker and backed by a ComponentFactory, and
 * callbackHelper is a bare ComponentFactory. Every provider receives this before the constructor
 * finishes, so one that reads a field of this component while being built sees null for any field
 * assigned after it. getContext returns the Android Context reached through the held
 * ContextHolder.
 */
package unnamed;

import android.content.Context;

public final class AppComponent {
   /**
    * Assigned first in the constructor, so it is already set when the providers below are handed
    * this.
    */
   public final AppComponent self;
   public final ContextHolder contextHolder;
   public final AppModule appModule;
   public final InstanceProvider fileStore;
   public final InstanceProvider clockProvider;
   public final InstanceProvider networkProvider;
   public final InstanceProvider lazyCache;
   public final InstanceProvider settingsStore;
   public final InstanceProvider keyStore;
   public final InstanceProvider sessionProvider;
   public final InstanceProvider cacheProvider;
   public final InstanceProvider textProvider;
   public final InstanceProvider layoutProvider;
   public final InstanceProvider imageProvider;
   public final InstanceProvider themeProvider;
   public final InstanceProvider iconProvider;
   public final InstanceProvider lazyLayout;
   public final InstanceProvider animationProvider;
   public final InstanceProvider eventBus;
   public final InstanceProvider historyProvider;
   public final InstanceProvider colorProvider;
   public final ComponentFactory callbackHelper;
   public final InstanceProvider scheduler;
   public final InstanceProvider executor;
   public final InstanceProvider workerProvider;
   public final InstanceProvider notifier;
   public final InstanceProvider logger;

   public AppComponent(ContextHolder contextHolder, AppModule appModule) {
      // The same marker object primes the value of both CachedProvider instances below.
      Object uninitialized = CachedProvider.UNINITIALIZED;
      this.self = this;
      this.contextHolder = contextHolder;
      this.appModule = appModule;
      this.fileStore = IoUtils.provider(this, 1);
      this.clockProvider = IoUtils.provider(this, 0);
      this.networkProvider = IoUtils.provider(this, 5);
      // The ids are not assigned in creation order (1, 0, 5, 7, ...), so an id tells dependencies
      // apart rather than recording their position; all three ComponentFactory instances take 8 as
      // their second argument.
      ComponentFactory lazyCacheFactory = new ComponentFactory(this, 7, 8);
      CachedProvider lazyCache = new CachedProvider();
      lazyCache.value = uninitialized;
      lazyCache.delegate = lazyCacheFactory;
      this.lazyCache = lazyCache;
      this.settingsStore = IoUtils.provider(this, 8);
      this.keyStore = IoUtils.provider(this, 9);
      this.sessionProvider = IoUtils.provider(this, 10);
      this.cacheProvider = IoUtils.provider(this, 6);
      this.textProvider = IoUtils.provider(this, 12);
      this.layoutProvider = IoUtils.provider(this, 13);
      this.imageProvider = IoUtils.provider(this, 11);
      this.themeProvider = IoUtils.provider(this, 17);
      this.iconProvider = IoUtils.provider(this, 16);
      ComponentFactory lazyLayoutFactory = new ComponentFactory(this, 18, 8);
      CachedProvider lazyLayout = new CachedProvider();
      lazyLayout.value = uninitialized;
      lazyLayout.delegate = lazyLayoutFactory;
      this.lazyLayout = lazyLayout;
      this.animationProvider = IoUtils.provider(this, 19);
      this.eventBus = IoUtils.provider(this, 15);
      this.historyProvider = IoUtils.provider(this, 20);
      this.colorProvider = IoUtils.provider(this, 14);
      this.callbackHelper = new ComponentFactory(this, 4, 8);
      this.scheduler = IoUtils.provider(this, 3);
      this.executor = IoUtils.provider(this, 2);
      this.workerProvider = IoUtils.provider(this, 21);
      this.notifier = IoUtils.provider(this, 22);
      this.logger = IoUtils.provider(this, 23);
   }

   public final Context getContext() {
      // The holder's source must be a ContextSource, or the cast throws ClassCastException, and
      // the context passes Checks.checkNotNull before it is returned.
      Context context = ((ContextSource)this.contextHolder.source).context;
      Checks.checkNotNull(context);
      return context;
   }
}
