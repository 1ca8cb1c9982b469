package app.di;

import android.content.SharedPreferences;

import com.apollographql.apollo.ApolloClient;
import com.prinelix.android.UULAApp;
import com.prinelix.android.arch.presentation.AppLocalePreferences;
import com.prinelix.android.db.AppDatabase;
import com.prinelix.android.ui.common.pushNotifications.PushNotificationsService;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.UULADrmSessionManager;
import com.prinelix.android.ui.controllers.intercom.IIntercomController;
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.interactor.PhoneCountryInteractor;

import analytics.AnalyticsTracker;
import api.NavigationHelper;
import app.common2.BillingManager;
import app.common2.ResourceHelper;

/**
 * The application-level component AppComponentImpl2 reads its shared dependencies from.
 */
public interface AppComponent {

	SharedPreferences getPreferences();

	/** The Apollo client every repository built by AppComponentImpl2 sends through. */
	ApolloClient getContext();

	BillingManager getApiConfig();

	AppDatabase getAppDatabase();

	AnalyticsTracker getLocalStorage();

	NavigationHelper getApiClient();

	ResourceHelper getRemoteConfig();

	AppLocalePreferences getSessionManager();

	/** The video player's DRM session manager, which also keeps the offline licenses. */
	UULADrmSessionManager getImageLoader();

	/** Serves the countries phone sign-in is available for. */
	PhoneCountryInteractor getCrashReporter();

	/** The Intercom client: push handling, the user's registration and the support screens. */
	IIntercomController getNotificationHandler();

	void injectPushService(PushNotificationsService pushNotificationsService);

	void injectApplication(UULAApp application);
}
