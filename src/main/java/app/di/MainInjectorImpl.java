/*
 * Injects MainActivity, the app object and the push service, and re-exposes each object of an
 * ActivityInjector, by passing every request on to that parent injector. Since
 * ActivityInjectorImpl is itself an ActivityInjector, this class can sit on top of it, and a
 * request then passes two null checks before reaching an AppComponent. Each getter throws
 * NullPointerException with the same fixed message if the parent yields null. injectMainActivity
 * copies some parent objects into the activity unchanged and constructs others, such as the token
 * view model and its account source, afresh on each call.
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

public final class MainInjectorImpl implements MainInjector {
    /**
     * The injector all requests go to; set once in the constructor, with no values cached in this
     * class.
     */
    public final ActivityInjector parent;

    /**
     * Only the parent injector is kept; every dependency is fetched from it when a method runs.
     */
    public MainInjectorImpl(ActivityInjector activityInjector, MainInjectorImpl$Builder builder) {
        this.parent = activityInjector;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // Session and database are fetched only as checks, so a null from either throws before the
        // activity is modified at all.
        Objects.requireNonNull(this.parent.getSession(), "Cannot return null from a non-@Nullable component method");
        Objects.requireNonNull(this.parent.getDatabase(), "Cannot return null from a non-@Nullable component method");
        NavigationHelper sessionManager = this.parent.getSessionManager();
        Objects.requireNonNull(sessionManager, "Cannot return null from a non-@Nullable component method");
        // Assignments start here and run in a fixed order; if a later parent lookup returns null,
        // the exception leaves earlier fields such as navigationHelper set and later ones such as
        // intercomController untouched.
        mainActivity.navigationHelper = sessionManager;
        // Built new for each activity; only its context is a parent object, asked for separately
        // from the check above.
        UserRepository userRepository = new UserRepository();
        ApplicationContextHolder applicationContextHolder = this.parent.getSession();
        Objects.requireNonNull(applicationContextHolder, "Cannot return null from a non-@Nullable component method");
        userRepository.context = applicationContextHolder;
        mainActivity.userRepository = userRepository;
        // The factory supplies the account source, which then receives the session as context; the
        // session is requested from the parent once more rather than reusing the previous lookup.
        AccountLocalSource accountLocalSource = AccountSourceFactory.create();
        ApplicationContextHolder applicationContextHolder2 = this.parent.getSession();
        Objects.requireNonNull(applicationContextHolder2, "Cannot return null from a non-@Nullable component method");
        accountLocalSource.context = applicationContextHolder2;
        // The view model is created over the account source, then given the empty-state screen and
        // the shared preferences by field assignment, both before the activity receives it as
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
        // A fresh AppInitializer per injection, built over the parent's locale preferences, so no
        // two activities share one through this method.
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
        // This getter and those after it return the parent's object unchanged once it passes the
        // null check; each call goes to the parent again.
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
        // Settings storage and repository are requested only for the null check; the app then
        // receives a new AppInitializer, so a second call to injectApp replaces the first
        // instance.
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
        // The service gets exactly the object the parent returns for its push service, with
        // nothing constructed in between.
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
        // Also the source of the AppInitializer built in injectMainActivity and injectApp, so a
        // null here makes all three methods throw.
        LocalePreferences apiService = this.parent.getApiService();
        Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable component method");
        return apiService;
    }
}
