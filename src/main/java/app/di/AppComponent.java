package app.di;

import android.content.SharedPreferences;

import com.apollographql.apollo.ApolloClient;
import com.prinelix.android.arch.presentation.AppLocalePreferences;
import com.prinelix.android.db.AppDatabase;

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
}
