/*
 * Supplies a MainActivity, the app object and the push service with their dependencies, and
 * re-exposes the objects of an AppComponent, by forwarding every call to that parent component.
 * Each getter asks the parent once and throws NullPointerException with a fixed message when the
 * parent returns null, so a missing binding fails at the lookup rather than later at a use.
 * injectMainActivity mixes two kinds of value: some activity fields receive the parent's objects
 * as they are, while a user repository, an account source, a screen, a token view model and a
 * locale initializer are built fresh on each call and wired to parent objects.
 */
package app.di;

import android.content.SharedPreferences;

import com.prinelix.android.UULAApp;
import com.prinelix.android.db.AppDatabase;
import com.prinelix.android.screens.activity.main.presentation.MainActivity;
import com.prinelix.android.screens.common.pushNotifications.PushNotificationsService;

import java.util.Objects;

import account.AccountLocalSource;
import analytics.AnalyticsTracker;
import appcontext.ApplicationContextHolder;
import app.auth2.TokenRefreshViewModel;
import app.common2.BillingManager;
import app.common2.ResourceHelper;
import app.countries2.CountryListPresenter;
import images.ImageLoader;
import locale.LocalePreferences;
import api.NavigationHelper;
import notifications.NotificationHandler;
import screens.BaseScreen;
import startup.AppInitializer;
import app.ui2.UiUtils;
import user.UserRepository;
import util.AccountSourceFactory;

public final class ActivityInjectorImpl implements ActivityInjector {
    /**
     * The component every lookup goes to; it is set once in the constructor, and no value it
     * returns is cached here.
     */
    public final AppComponent parent;

    /**
     * Only the component is kept; everything the injector hands out is fetched from it at call
     * time.
     */
    public ActivityInjectorImpl(AppComponent appComponent, ActivityInjectorImpl$Builder builder) {
        this.parent = appComponent;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // These two lookups serve only as checks: if the parent returns null for the session or
        // the database, injection stops here before any field of the activity is set.
        Objects.requireNonNull(this.parent.getSession(), "Cannot return null from a non-@Nullable component method");
        Objects.requireNonNull(this.parent.getDatabase(), "Cannot return null from a non-@Nullable component method");
        NavigationHelper sessionManager = this.parent.getSessionManager();
        Objects.requireNonNull(sessionManager, "Cannot return null from a non-@Nullable component method");
        // From here on, fields are assigned one at a time, so a null from a later lookup throws
        // with the activity partly injected; for example, a null push service leaves
        // navigationHelper, userRepository, accountInteractor, localeUtil and fragmentHelper set
        // and intercomController unset.
        mainActivity.navigationHelper = sessionManager;
        // A new UserRepository is built on every injection, so two injected activities do not
        // share one; only its context comes from the parent.
        UserRepository userRepository = new UserRepository();
        ApplicationContextHolder applicationContextHolder = this.parent.getSession();
        Objects.requireNonNull(applicationContextHolder, "Cannot return null from a non-@Nullable component method");
        userRepository.context = applicationContextHolder;
        mainActivity.userRepository = userRepository;
        // The session is fetched from the parent again for each object that needs a context rather
        // than reused from one lookup, so each context holder receives whatever the parent returns
        // at that moment.
        AccountLocalSource accountLocalSource = AccountSourceFactory.create();
        ApplicationContextHolder applicationContextHolder2 = this.parent.getSession();
        Objects.requireNonNull(applicationContextHolder2, "Cannot return null from a non-@Nullable component method");
        accountLocalSource.context = applicationContextHolder2;
        // The token view model is finished by field assignment after construction: the empty-state
        // screen and the shared preferences are both set before it is stored as the activity's
        // accountInteractor.
        TokenRefreshViewModel tokenRefreshViewModel = new TokenRefreshViewModel(accountLocalSource);
        BaseScreen baseScreen = UiUtils.createEmptyState();
        ApplicationContextHolder applicationContextHolder3 = this.parent.getSession();
        Objects.requireNonNull(applicationContextHolder3, "Cannot return null from a non-@Nullable component method");
        baseScreen.context = applicationContextHolder3;
        tokenRefreshViewModel.screen = baseScreen;
        SharedPreferences sharedPreferences = this.parent.getPreferences();
        Objects.requireNonNull(sharedPreferences, "Cannot return null from a non-@Nullable component method");
        tokenRefreshViewModel.preferences = sharedPreferences;
        mainActivity.accountInteractor = tokenRefreshViewModel;
        LocalePreferences localePreferences = this.parent.getApiService();
        Objects.requireNonNull(localePreferences, "Cannot return null from a non-@Nullable component method");
        // A new AppInitializer over the parent's locale preferences, not an instance held by the
        // parent, so each injected activity gets its own.
        mainActivity.localeUtil = new AppInitializer(localePreferences);
        ResourceHelper resourceHelper = this.parent.getRepository();
        Objects.requireNonNull(resourceHelper, "Cannot return null from a non-@Nullable component method");
        mainActivity.fragmentHelper = resourceHelper;
        NotificationHandler notificationHandler = this.parent.getPushService();
        Objects.requireNonNull(notificationHandler, "Cannot return null from a non-@Nullable component method");
        mainActivity.intercomController = notificationHandler;
    }

    @Override
    public BillingManager getAnalytics() {
        // Getters like this one only add the null check to the parent's result; nothing is
        // remembered, so every call reaches the parent again.
        BillingManager analytics = this.parent.getAnalytics();
        Objects.requireNonNull(analytics, "Cannot return null from a non-@Nullable component method");
        return analytics;
    }

    @Override
    public ImageLoader getCacheStorage() {
        ImageLoader cacheStorage = this.parent.getCacheStorage();
        Objects.requireNonNull(cacheStorage, "Cannot return null from a non-@Nullable component method");
        return cacheStorage;
    }

    @Override
    public CountryListPresenter getUserRepository() {
        CountryListPresenter userRepository = this.parent.getUserRepository();
        Objects.requireNonNull(userRepository, "Cannot return null from a non-@Nullable component method");
        return userRepository;
    }

    @Override
    public AppDatabase getDatabase() {
        AppDatabase database = this.parent.getDatabase();
        Objects.requireNonNull(database, "Cannot return null from a non-@Nullable component method");
        return database;
    }

    @Override
    public AnalyticsTracker getSettingsStorage() {
        AnalyticsTracker settingsStorage = this.parent.getSettingsStorage();
        Objects.requireNonNull(settingsStorage, "Cannot return null from a non-@Nullable component method");
        return settingsStorage;
    }

    @Override
    public void injectApp(UULAApp app) {
        // Settings storage and repository are fetched only to be checked; the app receives just a
        // newly built AppInitializer, so calling injectApp twice replaces its localeUtil with a
        // second instance.
        Objects.requireNonNull(this.parent.getSettingsStorage(), "Cannot return null from a non-@Nullable component method");
        Objects.requireNonNull(this.parent.getRepository(), "Cannot return null from a non-@Nullable component method");
        LocalePreferences localePreferences = this.parent.getApiService();
        Objects.requireNonNull(localePreferences, "Cannot return null from a non-@Nullable component method");
        app.localeUtil = new AppInitializer(localePreferences);
    }

    @Override
    public SharedPreferences getPreferences() {
        SharedPreferences preferences = this.parent.getPreferences();
        Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
        return preferences;
    }

    @Override
    public ResourceHelper getRepository() {
        ResourceHelper repository = this.parent.getRepository();
        Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
        return repository;
    }

    @Override
    public ApplicationContextHolder getSession() {
        ApplicationContextHolder session = this.parent.getSession();
        Objects.requireNonNull(session, "Cannot return null from a non-@Nullable component method");
        return session;
    }

    @Override
    public void injectPushService(PushNotificationsService pushNotificationsService) {
        // The push service gets the very object the parent returns for its push service; unlike
        // injectMainActivity, nothing is constructed here.
        NotificationHandler notificationHandler = this.parent.getPushService();
        Objects.requireNonNull(notificationHandler, "Cannot return null from a non-@Nullable component method");
        pushNotificationsService.notificationHandler = notificationHandler;
    }

    @Override
    public NavigationHelper getSessionManager() {
        NavigationHelper sessionManager = this.parent.getSessionManager();
        Objects.requireNonNull(sessionManager, "Cannot return null from a non-@Nullable component method");
        return sessionManager;
    }

    @Override
    public NotificationHandler getPushService() {
        NotificationHandler pushService = this.parent.getPushService();
        Objects.requireNonNull(pushService, "Cannot return null from a non-@Nullable component method");
        return pushService;
    }

    @Override
    public LocalePreferences getApiService() {
        LocalePreferences apiService = this.parent.getApiService();
        Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable component method");
        return apiService;
    }
}
