/*
 * Forwards each AppComponent method to another AppComponent, adding a null check that throws
 * NullPointerException with a fixed message whenever the parent yields null. The getters return
 * the parent's object unchanged; the two inject methods are the only ones that do more, with
 * injectApplication building a LocaleUtil from the parent's locale preferences and the app, and
 * injectPushService copying the parent's Intercom controller into the service.
 */
package app.di;

import android.content.SharedPreferences;

import com.apollographql.apollo.ApolloClient;
import com.prinelix.android.UULAApp;
import com.prinelix.android.arch.presentation.AppLocalePreferences;
import com.prinelix.android.db.AppDatabase;
import com.prinelix.android.ui.common.pushNotifications.PushNotificationsService;
import com.prinelix.android.ui.common.utils.locale.LocaleUtil;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.UULADrmSessionManager;
import com.prinelix.android.ui.controllers.intercom.IIntercomController;
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.interactor.PhoneCountryInteractor;

import java.util.Objects;

import analytics.AnalyticsTracker;
import app.common2.BillingManager;
import app.common2.ResourceHelper;
import api.NavigationHelper;

public final class AppComponentDelegate implements AppComponent {
    /**
     * The wrapped component; it is fixed at construction, and every method consults it on each
     * call because this class keeps no values of its own.
     */
    public final AppComponent parent;

    public AppComponentDelegate(AppComponent appComponent) {
        this.parent = appComponent;
    }

    @Override
    public BillingManager getApiConfig() {
        // The parent is asked once per call and its result returned as is when non-null; every
        // other getter below follows the same pattern, differing only in which parent method it
        // calls.
        BillingManager analytics = this.parent.getApiConfig();
        Objects.requireNonNull(analytics, "Cannot return null from a non-@Nullable component method");
        return analytics;
    }

    @Override
    public UULADrmSessionManager getImageLoader() {
        // The local is named cacheStorage but holds the parent's getImageLoader result, of type
        // UULADrmSessionManager; names in these getters do not follow the types.
        UULADrmSessionManager cacheStorage = this.parent.getImageLoader();
        Objects.requireNonNull(cacheStorage, "Cannot return null from a non-@Nullable component method");
        return cacheStorage;
    }

    @Override
    public PhoneCountryInteractor getCrashReporter() {
        PhoneCountryInteractor userRepository = this.parent.getCrashReporter();
        Objects.requireNonNull(userRepository, "Cannot return null from a non-@Nullable component method");
        return userRepository;
    }

    @Override
    public AppDatabase getAppDatabase() {
        AppDatabase database = this.parent.getAppDatabase();
        Objects.requireNonNull(database, "Cannot return null from a non-@Nullable component method");
        return database;
    }

    @Override
    public AnalyticsTracker getLocalStorage() {
        AnalyticsTracker settingsStorage = this.parent.getLocalStorage();
        Objects.requireNonNull(settingsStorage, "Cannot return null from a non-@Nullable component method");
        return settingsStorage;
    }

    @Override
    public void injectApplication(UULAApp app) {
        // Local storage and remote config are looked up only to be checked; if either is null, the
        // exception is thrown before localeUtil is touched, so the app keeps its previous value.
        Objects.requireNonNull(this.parent.getLocalStorage(), "Cannot return null from a non-@Nullable component method");
        Objects.requireNonNull(this.parent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method");
        // The locale preferences come from getSessionManager, which in this component yields
        // AppLocalePreferences, the same lookup the getSessionManager getter below performs.
        AppLocalePreferences localePreferences = this.parent.getSessionManager();
        Objects.requireNonNull(localePreferences, "Cannot return null from a non-@Nullable component method");
        // A new LocaleUtil is built over the parent's locale preferences on every call, so
        // calling injectApplication twice gives the app two different instances.
        app.localeUtil = new LocaleUtil(localePreferences, app);
    }

    @Override
    public SharedPreferences getPreferences() {
        SharedPreferences preferences = this.parent.getPreferences();
        Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
        return preferences;
    }

    @Override
    public ResourceHelper getRemoteConfig() {
        ResourceHelper repository = this.parent.getRemoteConfig();
        Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
        return repository;
    }

    @Override
    public ApolloClient getContext() {
        // The ApolloClient is whatever the parent holds under getContext; this class neither
        // builds nor configures it.
        ApolloClient session = this.parent.getContext();
        Objects.requireNonNull(session, "Cannot return null from a non-@Nullable component method");
        return session;
    }

    /**
     * The service receives the parent's Intercom controller, which must be non-null or the
     * assignment is never reached.
     */
    @Override
    public void injectPushService(PushNotificationsService pushNotificationsService) {
        IIntercomController notificationHandler = this.parent.getNotificationHandler();
        Objects.requireNonNull(notificationHandler, "Cannot return null from a non-@Nullable component method");
        pushNotificationsService.intercomController = notificationHandler;
    }

    @Override
    public NavigationHelper getApiClient() {
        // As with the other getters, a null from the parent ends here with NullPointerException
        // instead of returning to the caller.
        NavigationHelper sessionManager = this.parent.getApiClient();
        Objects.requireNonNull(sessionManager, "Cannot return null from a non-@Nullable component method");
        return sessionManager;
    }

    @Override
    public IIntercomController getNotificationHandler() {
        // Performs the same parent lookup as injectPushService, so both hand out what the parent
        // returns for getNotificationHandler at that call.
        IIntercomController pushService = this.parent.getNotificationHandler();
        Objects.requireNonNull(pushService, "Cannot return null from a non-@Nullable component method");
        return pushService;
    }

    @Override
    public AppLocalePreferences getSessionManager() {
        // Source for the LocaleUtil built in injectApplication; a null here makes both this getter
        // and that inject method throw.
        AppLocalePreferences apiService = this.parent.getSessionManager();
        Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable component method");
        return apiService;
    }
}
