/*
 * Builds repositories, view models and helpers on demand for a child dependency component, and
 * forwards every shared-object request to the parent component it wraps. Each create method makes
 * new instances on every call. Most builders construct the object first and then assign its Apollo
 * client, interceptor and preferences to public fields. The Apollo client, shared preferences and
 * locale preferences all come from the parent, and each read is checked with
 * Objects.requireNonNull, so a null from the parent throws NullPointerException at once. The two
 * inject methods fill fields on objects that were created elsewhere and handed in.
 */
package app.di;

import app.content.FeedViewModel;
import app.content.PlaylistViewModel;

import android.content.Context;
import android.content.SharedPreferences;

import com.prinelix.android.UULAApp;
import com.prinelix.android.db.AppDatabase;
import com.prinelix.android.ui.common.pushNotifications.PushNotificationsService;
import com.prinelix.android.ui.common.utils.locale.LocaleUtil;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.UULADrmSessionManager;
import com.prinelix.android.ui.controllers.intercom.IIntercomController;
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.interactor.PhoneCountryInteractor;

import java.util.Objects;

import api.NavigationHelper;

import app.comments.EditCommentRequest;
import app.comments.MaterialRequest;
import app.comments.PostCommentRequest;
import app.comments.PostReplyRequest;
import app.common2.BillingManager;
import app.common2.ResourceHelper;
import app.countries2.FetchViewModel;
import app.fallback.NoOpBase;
import app.greeting.GreetingPrefs;
import app.legacy.LegacyViewModel;
import app.refreshtoken.RefreshTokenViewModel;
import app.stubs.PlaceholderOne;
import app.stubs.PlaceholderTwo;
import app.typesig.SessionResumer;
import base.DefaultBase;
import base.request.PlaceholderRequest;
import lessonviewmodel.ItemsViewModel;
import com.prinelix.android.arch.presentation.AppLocalePreferences;
import com.prinelix.android.dagger.moduls.AppModule;
import analytics.AnalyticsTracker;
import account.AccountLocalSource;
import com.apollographql.apollo.ApolloClient;
import app.reporting.ReportingModule;
import items.ItemsDataSource;

public final class AppComponentImpl2 implements AppComponentApi, AppComponent {

	/**
	 * The only source of shared objects: every getter, builder and injector reads from it, and
	 * nothing in this class caches what it returns, so each call asks the parent again.
	 */
	public final AppComponent parentComponent;

	/**
	 * The parent must be non-null, since every method dereferences parentComponent and would
	 * otherwise throw NullPointerException.
	 */
	public AppComponentImpl2(AppComponent appComponent, AppModule appModule) {
		this.parentComponent = appComponent;
	}

	/**
	 * Builds a fresh PostReplyRequest around a new PlaceholderRequest, then fills its interceptor
	 * and preferences fields. One call reads the parent's Apollo client twice (once for the
	 * request, once for the interceptor) and its preferences once. A null preferences value throws
	 * after both inner objects are already built, and they are dropped.
	 */
	public final PostReplyRequest createPasswordRepository() {
		PlaceholderRequest placeholderRequest = createPlaceholderRequest();
		PostReplyRequest postReplyRequest = new PostReplyRequest(placeholderRequest);
		postReplyRequest.retrofitInterceptor = createRetrofitInterceptor();
		SharedPreferences preferences = parentComponent.getPreferences();
		// Throws NullPointerException with this message when the parent yields null, so the
		// preferences field is never assigned null.
		Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
		postReplyRequest.preferences = preferences;
		return postReplyRequest;
	}

	/**
	 * Same three steps as createPasswordRepository, with MaterialRequest. The two never share a
	 * PlaceholderRequest or interceptor, because each call builds new ones.
	 */
	public final MaterialRequest createAuthRepository() {
		PlaceholderRequest placeholderRequest = createPlaceholderRequest();
		MaterialRequest materialRequest = new MaterialRequest(placeholderRequest);
		materialRequest.retrofitInterceptor = createRetrofitInterceptor();
		SharedPreferences preferences = parentComponent.getPreferences();
		Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
		materialRequest.preferences = preferences;
		return materialRequest;
	}

	public final PostCommentRequest createProfileRepository() {
		PlaceholderRequest placeholderRequest = createPlaceholderRequest();
		PostCommentRequest postCommentRequest = new PostCommentRequest(placeholderRequest);
		postCommentRequest.retrofitInterceptor = createRetrofitInterceptor();
		SharedPreferences preferences = parentComponent.getPreferences();
		Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
		postCommentRequest.preferences = preferences;
		return postCommentRequest;
	}

	/**
	 * EditCommentRequest gets the same wiring. Its constructor sees only the PlaceholderRequest,
	 * because the interceptor and preferences fields are set after it returns.
	 */
	public final EditCommentRequest createOrderRepository() {
		PlaceholderRequest placeholderRequest = createPlaceholderRequest();
		EditCommentRequest editCommentRequest = new EditCommentRequest(placeholderRequest);
		editCommentRequest.retrofitInterceptor = createRetrofitInterceptor();
		SharedPreferences preferences = parentComponent.getPreferences();
		Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
		editCommentRequest.preferences = preferences;
		return editCommentRequest;
	}

	/**
	 * The Apollo client is set on the field after new AccountLocalSource(1) returns, so nothing in
	 * that constructor can use it.
	 */
	public final AccountLocalSource createAccountLocalSource() {
		AccountLocalSource accountLocalSource = new AccountLocalSource(1);
		ApolloClient contextHolder = parentComponent.getContext();
		Objects.requireNonNull(contextHolder, "Cannot return null from a non-@Nullable component method");
		accountLocalSource.apolloClient = contextHolder;
		return accountLocalSource;
	}

	/**
	 * Two-level build. The DefaultBase gets the Apollo client before it is handed to the view model, and
	 * the view model then gets its own NoOpBase and preferences.
	 */
	public final RefreshTokenViewModel createSettingsRepository() {
		DefaultBase defaultBase = new DefaultBase(0);
		ApolloClient contextHolder = parentComponent.getContext();
		Objects.requireNonNull(contextHolder, "Cannot return null from a non-@Nullable component method");
		defaultBase.apolloClient = contextHolder;
		RefreshTokenViewModel refreshTokenViewModel = new RefreshTokenViewModel(defaultBase);
		// The interceptor comes from its own createRetrofitInterceptor call, so it is a different
		// NoOpBase from any built elsewhere. It also reads the parent's Apollo client a second
		// time within this method.
		refreshTokenViewModel.retrofitInterceptor = createRetrofitInterceptor();
		SharedPreferences preferences = parentComponent.getPreferences();
		Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
		refreshTokenViewModel.preferences = preferences;
		return refreshTokenViewModel;
	}

	/**
	 * PlaceholderTwo(0) plus the Apollo client is the whole build; no interceptor or preferences
	 * are attached.
	 */
	public final PlaceholderTwo createTokenStore() {
		PlaceholderTwo placeholderTwo = new PlaceholderTwo(0);
		ApolloClient contextHolder = parentComponent.getContext();
		Objects.requireNonNull(contextHolder, "Cannot return null from a non-@Nullable component method");
		placeholderTwo.apolloClient = contextHolder;
		return placeholderTwo;
	}

	/**
	 * Differs from createLoggingInterceptor only in the int given to NoOpBase: 7 here, 3 there.
	 * Both get the Apollo client after construction.
	 */
	public final NoOpBase createHttpHelper() {
		NoOpBase noOpBase = new NoOpBase(7);
		ApolloClient contextHolder = parentComponent.getContext();
		Objects.requireNonNull(contextHolder, "Cannot return null from a non-@Nullable component method");
		noOpBase.apolloClient = contextHolder;
		return noOpBase;
	}

	/**
	 * SessionResumer takes no constructor argument, so only the interceptor and preferences fields
	 * are set. The Apollo client reaches it only inside the interceptor.
	 */
	public final SessionResumer createSessionStore() {
		SessionResumer sessionResumer = new SessionResumer();
		sessionResumer.retrofitInterceptor = createRetrofitInterceptor();
		SharedPreferences preferences = parentComponent.getPreferences();
		Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
		sessionResumer.preferences = preferences;
		return sessionResumer;
	}

	/**
	 * Builds a new PlaceholderOne(0) with the Apollo client for the playlist model.
	 * createProfileManager repeats this for FeedViewModel, and createTokenProvider uses
	 * PlaceholderOne(1) instead, so none of the three share an instance.
	 */
	public final PlaylistViewModel createAuthManager() {
		PlaceholderOne placeholderOne = new PlaceholderOne(0);
		ApolloClient contextHolder = parentComponent.getContext();
		Objects.requireNonNull(contextHolder, "Cannot return null from a non-@Nullable component method");
		placeholderOne.apolloClient = contextHolder;
		PlaylistViewModel playlistViewModel = new PlaylistViewModel(placeholderOne);
		playlistViewModel.retrofitInterceptor = createRetrofitInterceptor();
		SharedPreferences preferences = parentComponent.getPreferences();
		Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
		playlistViewModel.preferences = preferences;
		return playlistViewModel;
	}

	public final FeedViewModel createProfileManager() {
		PlaceholderOne placeholderOne = new PlaceholderOne(0);
		ApolloClient contextHolder = parentComponent.getContext();
		Objects.requireNonNull(contextHolder, "Cannot return null from a non-@Nullable component method");
		placeholderOne.apolloClient = contextHolder;
		FeedViewModel feedViewModel = new FeedViewModel(placeholderOne);
		feedViewModel.retrofitInterceptor = createRetrofitInterceptor();
		SharedPreferences preferences = parentComponent.getPreferences();
		Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
		feedViewModel.preferences = preferences;
		return feedViewModel;
	}

	/**
	 * Each forwarding getter returns exactly what the parent returns, checked for null, and keeps
	 * nothing, so repeated calls see whatever the parent gives at that time.
	 */
	@Override
	public BillingManager getApiConfig() {
		BillingManager billingManager = parentComponent.getApiConfig();
		Objects.requireNonNull(billingManager, "Cannot return null from a non-@Nullable component method");
		return billingManager;
	}

	@Override
	public UULADrmSessionManager getImageLoader() {
		UULADrmSessionManager imageLoader = parentComponent.getImageLoader();
		Objects.requireNonNull(imageLoader, "Cannot return null from a non-@Nullable component method");
		return imageLoader;
	}

	@Override
	public PhoneCountryInteractor getCrashReporter() {
		PhoneCountryInteractor countryListPresenter = parentComponent.getCrashReporter();
		Objects.requireNonNull(countryListPresenter, "Cannot return null from a non-@Nullable component method");
		return countryListPresenter;
	}

	@Override
	public AppDatabase getAppDatabase() {
		AppDatabase appDatabase = parentComponent.getAppDatabase();
		Objects.requireNonNull(appDatabase, "Cannot return null from a non-@Nullable component method");
		return appDatabase;
	}

	@Override
	public AnalyticsTracker getLocalStorage() {
		AnalyticsTracker analyticsTracker = parentComponent.getLocalStorage();
		Objects.requireNonNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
		return analyticsTracker;
	}

	/**
	 * Overwrites the service's intercomController with the parent's handler. A null service throws
	 * NullPointerException on the assignment, after the handler has already been fetched.
	 */
	@Override
	public void injectPushService(PushNotificationsService pushNotificationsService) {
		IIntercomController notificationHandler = parentComponent.getNotificationHandler();
		Objects.requireNonNull(notificationHandler, "Cannot return null from a non-@Nullable component method");
		pushNotificationsService.intercomController = notificationHandler;
	}

	@Override
	public NavigationHelper getApiClient() {
		NavigationHelper navigationHelper = parentComponent.getApiClient();
		Objects.requireNonNull(navigationHelper, "Cannot return null from a non-@Nullable component method");
		return navigationHelper;
	}

	@Override
	public ResourceHelper getRemoteConfig() {
		ResourceHelper resourceHelper = parentComponent.getRemoteConfig();
		Objects.requireNonNull(resourceHelper, "Cannot return null from a non-@Nullable component method");
		return resourceHelper;
	}

	/**
	 * The builders call parentComponent.getContext() themselves rather than this method, with the
	 * same null check, so both paths yield the parent's client.
	 */
	@Override
	public ApolloClient getContext() {
		ApolloClient contextHolder = parentComponent.getContext();
		Objects.requireNonNull(contextHolder, "Cannot return null from a non-@Nullable component method");
		return contextHolder;
	}

	@Override
	public IIntercomController getNotificationHandler() {
		IIntercomController notificationHandler = parentComponent.getNotificationHandler();
		Objects.requireNonNull(notificationHandler, "Cannot return null from a non-@Nullable component method");
		return notificationHandler;
	}

	@Override
	public AppLocalePreferences getSessionManager() {
		AppLocalePreferences localePreferences = parentComponent.getSessionManager();
		Objects.requireNonNull(localePreferences, "Cannot return null from a non-@Nullable component method");
		return localePreferences;
	}

	/**
	 * This is the same object the builders assign to their preferences fields, since they also
	 * read the parent's getPreferences directly.
	 */
	@Override
	public SharedPreferences getPreferences() {
		SharedPreferences preferences = parentComponent.getPreferences();
		Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
		return preferences;
	}

	/**
	 * Each call makes a new LocaleUtil holding whatever LocalePreferences the parent returns
	 * at that moment, over the running application's context.
	 */
	public final LocaleUtil createAppInitializer() {
		return createAppInitializer(UULAApp.Companion.getContext());
	}

	/**
	 * Both entry points share this method and differ only in the Context passed in. The public
	 * overload passes the application context holder, and injectApplication passes the application
	 * instance itself.
	 */
	private LocaleUtil createAppInitializer(Context context) {
		AppLocalePreferences localePreferences = parentComponent.getSessionManager();
		Objects.requireNonNull(localePreferences, "Cannot return null from a non-@Nullable component method");
		return new LocaleUtil(localePreferences, context);
	}

	@Override
	public void injectApplication(UULAApp application) {
		// These two checks run before anything is assigned: if either parent object is null,
		// NullPointerException is thrown and localeUtil keeps its previous value.
		Objects.requireNonNull(parentComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method");
		Objects.requireNonNull(parentComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method");
		// The application receives a fresh LocaleUtil on each injection, not a shared one. It is
		// built over the application itself, which UULAApp.instance is not yet set to.
		application.localeUtil = createAppInitializer(application);
	}

	/**
	 * Builds ItemsDataSource(1) with the Apollo client. createOtpRepository builds its own
	 * ItemsDataSource(0) instead of calling this, so the items view model never receives an
	 * instance from here.
	 */
	public final ItemsDataSource createItemsDataSource() {
		ItemsDataSource itemsDataSource = new ItemsDataSource(1);
		ApolloClient contextHolder = parentComponent.getContext();
		Objects.requireNonNull(contextHolder, "Cannot return null from a non-@Nullable component method");
		itemsDataSource.apolloClient = contextHolder;
		return itemsDataSource;
	}

	/**
	 * Same steps as createRetrofitInterceptor, but with 3 instead of 0. Every view model here gets
	 * the 0 variant, never this one.
	 */
	public final NoOpBase createLoggingInterceptor() {
		NoOpBase noOpBase = new NoOpBase(3);
		ApolloClient contextHolder = parentComponent.getContext();
		Objects.requireNonNull(contextHolder, "Cannot return null from a non-@Nullable component method");
		noOpBase.apolloClient = contextHolder;
		return noOpBase;
	}

	/**
	 * The ReportingModule gets its Apollo client before it is passed to the FetchViewModel constructor,
	 * matching the order used by the other two-level builders.
	 */
	public final FetchViewModel createReportingClient() {
		// ReportingModule takes no constructor argument, so the Apollo field is its only wiring
		// before it goes into the view model.
		ReportingModule reportingModule = new ReportingModule();
		ApolloClient contextHolder = parentComponent.getContext();
		Objects.requireNonNull(contextHolder, "Cannot return null from a non-@Nullable component method");
		reportingModule.apolloClient = contextHolder;
		FetchViewModel fetchViewModel = new FetchViewModel(reportingModule);
		fetchViewModel.retrofitInterceptor = createRetrofitInterceptor();
		SharedPreferences preferences = parentComponent.getPreferences();
		Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
		fetchViewModel.preferences = preferences;
		return fetchViewModel;
	}

	/**
	 * Two-level build like createSettingsRepository: a new ItemsDataSource(0) with the Apollo
	 * client goes into ItemsViewModel, which then gets its interceptor and preferences. One call
	 * reads the parent's Apollo client twice and its preferences once.
	 */
	public final ItemsViewModel createOtpRepository() {
		ItemsDataSource itemsDataSource = new ItemsDataSource(0);
		ApolloClient contextHolder = parentComponent.getContext();
		Objects.requireNonNull(contextHolder, "Cannot return null from a non-@Nullable component method");
		itemsDataSource.apolloClient = contextHolder;
		ItemsViewModel itemsViewModel = new ItemsViewModel(itemsDataSource);
		itemsViewModel.retrofitInterceptor = createRetrofitInterceptor();
		SharedPreferences preferences = parentComponent.getPreferences();
		Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
		itemsViewModel.preferences = preferences;
		return itemsViewModel;
	}

	/**
	 * The only builder that passes SharedPreferences through a constructor rather than a field. No
	 * Apollo client or interceptor is involved.
	 */
	public final GreetingPrefs createEncryptedStore() {
		SharedPreferences preferences = parentComponent.getPreferences();
		Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
		return new GreetingPrefs(preferences);
	}

	/**
	 * Differs from the PlaceholderOne built for createAuthManager and createProfileManager only in
	 * the int: 1 here, 0 there.
	 */
	public final PlaceholderOne createTokenProvider() {
		PlaceholderOne placeholderOne = new PlaceholderOne(1);
		ApolloClient contextHolder = parentComponent.getContext();
		Objects.requireNonNull(contextHolder, "Cannot return null from a non-@Nullable component method");
		placeholderOne.apolloClient = contextHolder;
		return placeholderOne;
	}

	/**
	 * LegacyViewModel gets only the Apollo client field. The other view models here also receive
	 * an interceptor and preferences.
	 */
	public final LegacyViewModel createUserRepository() {
		LegacyViewModel legacyViewModel = new LegacyViewModel(3);
		ApolloClient contextHolder = parentComponent.getContext();
		Objects.requireNonNull(contextHolder, "Cannot return null from a non-@Nullable component method");
		legacyViewModel.apolloClient = contextHolder;
		return legacyViewModel;
	}

	/**
	 * Called by every view-model and request builder in this class, once per built object. This
	 * class shares nothing between them. The Apollo client is assigned after the NoOpBase(0) is
	 * built.
	 */
	public final NoOpBase createRetrofitInterceptor() {
		NoOpBase noOpBase = new NoOpBase(0);
		ApolloClient contextHolder = parentComponent.getContext();
		Objects.requireNonNull(contextHolder, "Cannot return null from a non-@Nullable component method");
		noOpBase.apolloClient = contextHolder;
		return noOpBase;
	}

	/**
	 * Shared first step of the four comment-request builders. The Apollo client is attached before the
	 * request reaches their constructors.
	 */
	public final PlaceholderRequest createPlaceholderRequest() {
		PlaceholderRequest placeholderRequest = new PlaceholderRequest(1);
		ApolloClient contextHolder = parentComponent.getContext();
		Objects.requireNonNull(contextHolder, "Cannot return null from a non-@Nullable component method");
		placeholderRequest.apolloClient = contextHolder;
		return placeholderRequest;
	}
}
