/*
 * Builds the application-wide object graph once, in the constructor, as a set of InstanceProvider
 * fields, then answers every getter and inject method by calling get on one of them. The providers
 * form a chain in which later ones take earlier ones as inputs: session is built over preferences,
 * the locale preferences feed the AppInitializer provider, which in turn feeds both the
 * ResourceHelper and NotificationHandler providers, and the image loader draws on repository and
 * preferences.
 */
package app.di;

import android.content.SharedPreferences;

import androidx.fragment.app.h0_2;

import com.prinelix.android.UULAApp;
import com.prinelix.android.db.AppDatabase;
import com.prinelix.android.screens.common.pushNotifications.PushNotificationsService;

import analytics.AnalyticsTracker;
import appcontext.ApplicationContextHolder;
import caching.CachedProvider;
import app.common2.BillingManager;
import app.common2.ResourceHelper;
import app.countries2.CountryListPresenter;
import data.SessionBoundProvider;
import images.ImageLoader;
import locale.LocalePreferences;
import app.di2.ApplicationHolder;
import modules.ChainedProvider;
import modules.ModuleProvider;
import app.di2.ServiceProvider;
import modules.SessionModule;
import modules.SessionProvider;
import modules.StorageProvider;
import api.NavigationHelper;
import notifications.NotificationHandler;
import provision.InstanceProvider;
import startup.AppInitializer;

public final class AppComponentImpl implements AppComponent {
    /**
     * Provider fields are assigned only in the constructor and hold null until their turn; the
     * constructor reads several of them back as inputs, so the order of assignment matters.
     */
    public InstanceProvider<SharedPreferences> preferences;
    public InstanceProvider<ApplicationContextHolder> session;
    public InstanceProvider<AppDatabase> database;
    public InstanceProvider<LocalePreferences> apiService;
    public InstanceProvider<AppInitializer> networkClient;
    public InstanceProvider<ResourceHelper> repository;
    public InstanceProvider<NotificationHandler> pushService;
    public InstanceProvider<AnalyticsTracker> settingsStorage;
    public InstanceProvider<NavigationHelper> sessionManager;
    public InstanceProvider<BillingManager> analytics;
    public InstanceProvider<CountryListPresenter> userRepository;
    public InstanceProvider<ImageLoader> cacheStorage;

    /**
     * All bindings are made from applicationHolder and sessionModule; each provider is created
     * exactly once here.
     */
    public AppComponentImpl(ApplicationHolder applicationHolder, SessionModule sessionModule, AppComponentImpl$Builder builder) {
        // Each binding is wrapped in a caching provider unless it already is one
        InstanceProvider preferencesProvider = new ModuleProvider(applicationHolder, 1);
        Object noValue = CachedProvider.NO_VALUE;
        if (!(preferencesProvider instanceof CachedProvider)) {
            preferencesProvider = new CachedProvider<>(preferencesProvider);
        }
        preferences = preferencesProvider;
        // The session provider receives the local preferencesProvider after wrapping, so it reads
        // preferences through the same wrapper that the preferences field holds.
        InstanceProvider sessionProvider = new SessionProvider(sessionModule, preferencesProvider);
        this.session = !(sessionProvider instanceof CachedProvider) ? new CachedProvider<>(sessionProvider) : sessionProvider;
        InstanceProvider databaseProvider = new StorageProvider(applicationHolder, 0);
        database = !(databaseProvider instanceof CachedProvider) ? new CachedProvider<>(databaseProvider) : databaseProvider;
        // Reads the field assigned just above; if this step ran before that assignment, the
        // ChainedProvider would receive null.
        InstanceProvider<SharedPreferences> preferencesSource = preferences;
        InstanceProvider localeProvider = new ChainedProvider(applicationHolder, preferencesSource, 0);
        if (!(localeProvider instanceof CachedProvider)) {
            localeProvider = new CachedProvider<>(localeProvider);
        }
        apiService = localeProvider;
        // Chained on the wrapped locale provider; the repository provider below uses this local
        // and the push service provider reads it back from networkClient, so both must come after
        // this assignment or they would get null.
        InstanceProvider initializerProvider = new ChainedProvider(applicationHolder, localeProvider, 2);
        if (!(initializerProvider instanceof CachedProvider)) {
            initializerProvider = new CachedProvider<>(initializerProvider);
        }
        this.networkClient = initializerProvider;
        InstanceProvider resourceProvider = new ChainedProvider(applicationHolder, initializerProvider, 4);
        this.repository = !(resourceProvider instanceof CachedProvider) ? new CachedProvider<>(resourceProvider) : resourceProvider;
        if ((Object) new ModuleProvider(applicationHolder, 0) instanceof CachedProvider) {
        }
        InstanceProvider<AppInitializer> initializerSource = this.networkClient;
        InstanceProvider notificationProvider = new ChainedProvider(applicationHolder, initializerSource, 1);
        pushService = !(notificationProvider instanceof CachedProvider) ? new CachedProvider<>(notificationProvider) : notificationProvider;
        InstanceProvider analyticsProvider = new StorageProvider(applicationHolder, 1);
        settingsStorage = !(analyticsProvider instanceof CachedProvider) ? new CachedProvider<>(analyticsProvider) : analyticsProvider;
        InstanceProvider navigationProvider = new ServiceProvider(applicationHolder, 1);
        sessionManager = !(navigationProvider instanceof CachedProvider) ? new CachedProvider<>(navigationProvider) : navigationProvider;
        InstanceProvider billingProvider = new ServiceProvider(applicationHolder, 0);
        analytics = !(billingProvider instanceof CachedProvider) ? new CachedProvider<>(billingProvider) : billingProvider;
        // The country list provider is not given the session provider directly but a
        // SessionBoundProvider built over it, which is then chained through the application
        // holder.
        InstanceProvider<ApplicationContextHolder> sessionSource = this.session;
        SessionBoundProvider sessionBoundProvider = new SessionBoundProvider(sessionSource);
        InstanceProvider countriesProvider = new ChainedProvider(applicationHolder, sessionBoundProvider, 3);
        userRepository = !(countriesProvider instanceof CachedProvider) ? new CachedProvider<>(countriesProvider) : countriesProvider;
        InstanceProvider<ResourceHelper> resourceSource = this.repository;
        InstanceProvider<SharedPreferences> imagePreferencesSource = preferences;
        // Depends on both repository and preferences, so it is created last, once both fields hold
        // their wrapped providers.
        InstanceProvider imageProvider = new h0_2(applicationHolder, resourceSource, imagePreferencesSource);
        cacheStorage = !(imageProvider instanceof CachedProvider) ? new CachedProvider<>(imageProvider) : imageProvider;
    }

    @Override
    public BillingManager getAnalytics() {
        // Each getter delegates to its provider's get; whether a new or a repeated instance comes
        // back is decided by the provider, not here.
        return this.analytics.get();
    }

    @Override
    public ImageLoader getCacheStorage() {
        return this.cacheStorage.get();
    }

    @Override
    public CountryListPresenter getUserRepository() {
        return this.userRepository.get();
    }

    @Override
    public AppDatabase getDatabase() {
        return this.database.get();
    }

    @Override
    public AnalyticsTracker getSettingsStorage() {
        return this.settingsStorage.get();
    }

    @Override
    public void injectApp(UULAApp uULAApp) {
        AnalyticsTracker analyticsTracker = this.settingsStorage.get();
        ResourceHelper resourceHelper = this.repository.get();
        // The app's localeUtil comes from the networkClient provider, the same one the push
        // service provider was chained on, rather than being constructed in this method.
        uULAApp.localeUtil = this.networkClient.get();
    }

    @Override
    public SharedPreferences getPreferences() {
        return this.preferences.get();
    }

    @Override
    public ResourceHelper getRepository() {
        return this.repository.get();
    }

    @Override
    public ApplicationContextHolder getSession() {
        return this.session.get();
    }

    @Override
    public void injectPushService(PushNotificationsService pushNotificationsService) {
        // The push service receives the value of the pushService provider, which was built over
        // networkClient in the constructor.
        pushNotificationsService.notificationHandler = this.pushService.get();
    }

    @Override
    public NavigationHelper getSessionManager() {
        return this.sessionManager.get();
    }

    @Override
    public NotificationHandler getPushService() {
        // Same provider as injectPushService uses, so both see whatever it yields on each get.
        return this.pushService.get();
    }

    @Override
    public LocalePreferences getApiService() {
        return this.apiService.get();
    }
}
