package app.di;

import android.content.SharedPreferences;

import com.prinelix.android.UULAApp;
import com.prinelix.android.db.AppDatabase;
import com.prinelix.android.screens.common.pushNotifications.PushNotificationsService;

import java.util.Objects;

import analytics.AnalyticsTracker;
import appcontext.ApplicationContextHolder;
import app.common2.BillingManager;
import app.common2.ResourceHelper;
import app.countries2.CountryListPresenter;
import images.ImageLoader;
import locale.LocalePreferences;
import api.NavigationHelper;
import notifications.NotificationHandler;
import startup.AppInitializer;

/**
 * Presents an AppComponent backed by another one. Each getter forwards to the parent and turns a
 * null into NullPointerException with the fixed message.
 */
public final class AppComponentDelegate implements AppComponent {
    public final AppComponent parent;

    public AppComponentDelegate(AppComponent appComponent, AppComponentDelegate$Builder builder) {
        this.parent = appComponent;
    }

    @Override
    public BillingManager getAnalytics() {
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
        // Settings storage and repository are checked and dropped. Either one being null stops
        // injection before localeUtil is written.
        Objects.requireNonNull(this.parent.getSettingsStorage(), "Cannot return null from a non-@Nullable component method");
        Objects.requireNonNull(this.parent.getRepository(), "Cannot return null from a non-@Nullable component method");
        LocalePreferences localePreferences = this.parent.getApiService();
        Objects.requireNonNull(localePreferences, "Cannot return null from a non-@Nullable component method");
        // A new AppInitializer is built over the parent's locale preferences on every call, so
        // calling injectApp twice gives the app two different instances.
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

    /**
     * The service receives the parent's NotificationHandler, which must be non-null or the
     * assignment is never reached.
     */
    @Override
    public void injectPushService(PushNotificationsService pushNotificationsService) {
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
