/*
 * Routes callbacks from screens, the video player, an analytics bridge and background tasks
 * through one final class that implements many listener interfaces. Each constructor pairs an
 * owner with a fixed route number. onEvent, onRequestResult and onDataLoaded switch on that
 * number, cast the owner and the incoming value to the branch's types, then write into the owner's
 * view state or navigate. The other six callbacks read no route and cast the owner directly, so an
 * instance must be registered only where its owner type matches the method called. Many branches
 * unpack nested response wrappers and fall back to false, an empty string or null when a link is
 * missing.
 */
package app.dispatch2;

import app.comment.question.CommentViewModel;
import app.comment.question.CommentViewState;

import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;

import androidx.lifecycle.MutableLiveData;

import com.prinelix.android.R;
import com.prinelix.android.screens.activity.main.presentation.MainActivity;
import com.prinelix.android.screens.common.auth.domain.dto.Verification;

import app.ui.events.VideoPlayerViewState;

import app.api.ApiResponse;

import app.crashlytics.CrashlyticsUtils;

import app.main.observers.MainViewModel;
import app.main.observers.MainViewState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import app.player.util.ListenerList;

import app.collections.EmptyConditions;

import app.player.PlayerEngine;
import app.player.PlayerEvents;

import app.player.source.MediaLoader;

import app.player.video.FrameReleaseHelper;

import app.graphql.PhoneCountry;
import app.graphql.OnboardingUserStep;
import app.graphql.LessonProgress;
import app.graphql.DrabeRex;
import app.graphql.PaymentOrder;
import app.graphql.Verification2;
import app.graphql.CommentQuestion;
import app.graphql.Lesson;

import app.codec.OnboardingSetPasswordMutation;
import app.codec.RequestLoginChangeMutation;
import app.codec.CompleteDrabeRexMutation;
import app.codec.EnterByOtpMutation;
import app.codec.UpdateCurrentUserMutation;
import app.codec.DeclineGraduationMutation;
import app.codec.SetGradeMutation;
import app.codec.PurchaseMutation;
import app.codec.SignOutMutation;
import app.codec.UpdatePasswordMutation;
import app.codec.EnterByPasswordMutation;
import app.codec.SubmitPhoneMutation;
import app.codec.ResendVerificationCodeMutation;

import app.codec2.CurrentCountryQuery;
import app.codec2.NotificationsV2Query;
import app.codec2.HasNewNotificationsQuery;
import app.codec2.DrabeRexCommentsQuery;
import app.codec2.PhoneCountriesQuery;
import app.codec2.CoursesWithLastContentQuery;

import app.graphql.input.VerificationStep;

import app.render.Renderer;

import app.ui.dialog.ValueConsumer;
import app.ui.dialog.ResultConsumer;

import app.sync.Synchronizer;
import app.callback.Callbacks;
import app.tasks.Continuation;
import app.tasks.Task;
import app.menu.ItemSelectedListener;
import app.events.EventSource;
import app.transport.EventContext;

import app.request.LoadingView;
import app.request.RequestHandler;

import app.error.ApiException;
import app.error.ErrorType;
import app.error.EventLiveData;

import app.navigation.Destination;
import api.NavigationHelper;

import app.locale2.LocaleViewModel;
import app.locale.util.LocaleUtil;
import app.greeting.GreetingPrefs;

import app.ui3.DetailState;
import app.ui3.DetailViewModel;
import app.login2.LoginValidator;

import app.form.FieldError;

import app.profile.settings.ProfileSettingsPresenter;
import app.profile.settings.ProfileSettingsViewState;
import profile.form.SubmitStateUpdater;

import app.inbox.InboxBadgeViewModel;
import app.inbox.InboxState;
import app.inbox.list.InboxViewModel;
import inbox.list.InboxViewState;

import app.onboarding.EducationViewModel;
import app.onboarding.EducationViewState;

import app.lesson.LessonViewModel;
import app.lesson.LessonViewState;

import app.account.AccountViewModel;
import app.account4.AccountViewModelFactory;
import app.account4.AccountViewState;

import payment.PaymentResultState;
import payment.PaymentResultViewModel;

import app.countrypicker.CountryPickerState;
import app.countrypicker.CountryPickerViewModel;
import app.countries.Country;
import app.search.CategoryBuilder;

import app.verification.VerificationArgs;
import app.verification.VerificationViewModel;
import app.verification.VerificationViewState;

import app.email.UpdateEmailState;
import app.email.UpdateEmailViewModel;

import app.phone.PhoneNumberState;
import phone.PhoneNumberViewModel;
import phone.verify.PhoneNumberPresenter;

import app.ui.StringLiveDataExtensionsKt;

import app.graduation.GraduationViewModel;

import app.home.HomeController;
import app.home.HomeState;
import home.visibility.HomeViewsVisibility;

import app.onboarding2.OnboardingNavigator;
import app.onboarding.password.EnterPasswordViewModel;
import app.verification4.EnterVerificationArgs;
import app.verification4.EnterVerificationViewModel;
import app.auth.password.CreateEnterPasswordPresenter;
import app.auth.password.CreateEnterPasswordViewModel;

import app.analytics.AnalyticsConnector;
import app.crashlytics.analytics.AnalyticsListener;
import app.crashlytics.analytics.AnalyticsProxy;
import app.crashlytics.breadcrumbs.BreadcrumbProxy;
import app.crashlytics.breadcrumbs.TimedEventLogger;
import app.crashlytics.breadcrumbs.handler.BreadcrumbHandler;
import app.crashlytics.events.AnalyticsEventHandler;
import app.crashlytics.logging.Logger;

/**
 * One callback object shared by many owners: the constructor stores the owner and a
 * route id, and each interface method switches on that id to run the matching handler.
 */
public final class CallbackDispatcher implements Synchronizer.Listener, ListenerList.Event,
        MediaLoader.Callback, FrameReleaseHelper.DisplayHelper.Listener, Callbacks.Callback, Continuation,
        ItemSelectedListener, EventSource.Listener, ResultConsumer, ValueConsumer {

    /**
     * The owner this dispatcher acts on, stored as Object. Each branch casts it to the type its
     * route implies, so an owner of any other type fails with ClassCastException at the cast.
     */
    public final Object target;
    /**
     * Chooses the branch inside the switching methods. It is fixed by the constructor and never
     * changed, so one instance always follows the same branch. Values without their own case fall
     * to that method's default branch.
     */
    public final int routeId;

    /**
     * Route 7 appears in no switch. onItemSelected casts the owner to MainActivity without reading
     * routeId, so that method needs an instance built here.
     */
    public CallbackDispatcher(MainActivity target) {
        this.routeId = 7;
        this.target = target;
    }

    /**
     * Stores a Renderer under route 2, a value that none of the switches in this class lists as a
     * case.
     */
    public CallbackDispatcher(Renderer target) {
        this.routeId = 2;
        this.target = target;
    }

    /**
     * Has two outcomes. Route 6 finishes an API request for a RequestHandler owner, and every
     * other route treats the owner as a video player view state.
     */
    @Override
    public void onEvent(Object value) {
        switch (routeId) {
            case 6:
                {
                    RequestHandler handler = (RequestHandler) this.target;
                    ApiResponse response = (ApiResponse) value;
                    LoadingView loadingView = handler.loadingView;
                    // The loading indicator is turned off first, before the response is read, so
                    // it is cleared even when parsing fails. A handler without a loading view
                    // skips this step.
                    if (loadingView != null) {
                        LoadingView.DefaultImpls.setLoading$default(loadingView, false, 1, null);
                    }
                    // Anything thrown while building the error or inside onResult goes to
                    // onFailure instead of reaching the caller. If onResult itself throws,
                    // onFailure runs after it.
                    try {
                        ApiException error;
                        // With data present, the handler's parseError decides the error. Without
                        // data, the error is built from the response's error list.
                        if (response.data != null) {
                            error = handler.parseError(response);
                        } else {
                            error = new ApiException(response.errors);
                            // An error list that yields type NONE is raised to ERROR, so a
                            // response without data never reaches onResult looking error-free.
                            if (error.type == ErrorType.NONE) {
                                error.type = ErrorType.ERROR;
                            }
                        }
                        // onResult receives the error together with the raw response, so it can
                        // still read the data when an error was found.
                        handler.onResult(error, response);
                    } catch (Exception e) {
                        handler.onFailure(e);
                    }
                    return;
                }
            default:
                {
                    // Every route except 6 lands here, so the owner must be a
                    // VideoPlayerViewState, which the route-8 constructor supplies. The value must
                    // be a Long or null for the cast to pass.
                    VideoPlayerViewState target = (VideoPlayerViewState) this.target;
                    Long elapsed = (Long) value;
                    Intrinsics.checkNotNullParameter(target, "$this_with");
                    // The spinner flag receives FALSE whatever the value holds.
                    target.isLoadingSpinner.k(Boolean.FALSE);
                    return;
                }
        }
    }

    /**
     * Reads no route, so the owner must be a PlayerEngine, as given by the route-1 constructor.
     * Each call hands the engine's current parameters to the listener passed in, so that listener
     * sees whatever parameters the engine holds at that moment.
     */
    @Override
    public void invoke(Object value) {
        PlayerEngine player = (PlayerEngine) this.target;
        ((PlayerEvents.Listener) value).onParametersChanged(player.parameters);
    }

    @Override
    public boolean onItemSelected(MenuItem item) {
        MainActivity activity = (MainActivity) this.target;
        int stable = MainActivity.stable;
        // checkNotNullParameter throws when its first argument is null. The string is only the
        // name used in the error message. The same check guards the owner in most branches below.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(item, "it");
        int destId;
        // Courses maps straight to a fragment id, while home and inbox come from the Destination
        // enum. Any other item id opens home.
        switch (item.getItemId()) {
            case R.id.bottom_menu_courses:
                destId = R.id.coursesFragment;
                break;
            case R.id.bottom_menu_home:
                destId = Destination.HOME.getDestId();
                break;
            case R.id.bottom_menu_inbox:
                destId = Destination.INBOX.getDestId();
                break;
            default:
                destId = Destination.HOME.getDestId();
                break;
        }
        androidx.navigation.l_2 destination = activity.getNavigationController().getNavController().d();
        // Navigation happens only when the controller reports no current destination, or one whose
        // r_3 differs from destId. Otherwise the reselect event fires and no navigate call is
        // made.
        if (destination == null || destination.r_3 != destId) {
            NavigationHelper.navigate(activity.getNavigationController(), destId, null, null, false, 14);
        } else {
            // The selected tab is already shown.
            ((MainViewState) ((MainViewModel) activity.getViewModel()).viewState).tabReselected.j(null);
        }
        // Returns true for every item, including unknown ids that fell back to home.
        return true;
    }

    /**
     * Reads no route, so the owner must be the Dispatcher from the route-0 constructor. Returns
     * null once every active context has been passed to the scheduler.
     */
    @Override
    public Object execute() {
        Dispatcher target = (Dispatcher) this.target;
        // Each context returned by the event store is scheduled again with a second argument of 1.
        // An empty store schedules nothing.
        for (EventContext event : target.eventStore.loadActiveContexts()) {
            target.scheduler.schedule(event, 1);
        }
        return null;
    }

    /**
     * Reads no route, so the owner must be the CountDownLatch from the route-5 constructor. The
     * task is never inspected, so the latch drops by one whether the task succeeded or failed, and
     * a waiter is released either way once the count reaches zero.
     */
    @Override
    public Object releaseLatch(Task task) {
        CountDownLatch latch = (CountDownLatch) this.target;
        ExecutorService executorService = CrashlyticsUtils.taskContinuationExecutor;
        latch.countDown();
        return null;
    }

    /**
     * Reads no route, so the owner must be the AnalyticsProxy from the route-4 constructor. It
     * logs that the connector is available and registers a listener. On success it moves the
     * proxy's pending handlers into a new breadcrumb proxy that the listener shares.
     */
    @Override
    public void handle(app.callback.Result analyticsConnectorHandleResult) {
        AnalyticsProxy target = (AnalyticsProxy) this.target;
        Objects.requireNonNull(target);
        Logger logger = Logger.DEFAULT;
        logger.debug("AnalyticsConnector now available.");
        // get() must yield an AnalyticsConnector, because the result object is cast without a
        // check.
        AnalyticsConnector analyticsConnector = (AnalyticsConnector) analyticsConnectorHandleResult.get();
        AnalyticsEventHandler analyticsConnectorEventsFwr_AnalyticsConnectorEventsHandler = new AnalyticsEventHandler(analyticsConnector);
        AnalyticsListener analyticsListener = new AnalyticsListener();
        // Registration is tried first under the origin clx and, when that returns null, under
        // crash. A null handle after both attempts means no listener was registered.
        AnalyticsConnector.Handle analyticsConnectorRegistrationResult_registerAnalyticsConnectorListener = analyticsConnector.registerListener("clx", analyticsListener);
        if (analyticsConnectorRegistrationResult_registerAnalyticsConnectorListener == null) {
            // Level 3 is Log.DEBUG, so this line is written only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            analyticsConnectorRegistrationResult_registerAnalyticsConnectorListener = analyticsConnector.registerListener("crash", analyticsListener);
            if (analyticsConnectorRegistrationResult_registerAnalyticsConnectorListener != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // On success the new breadcrumb proxy and event logger are built outside the lock, and
        // only the hand-over below is locked.
        if (analyticsConnectorRegistrationResult_registerAnalyticsConnectorListener != null) {
            logger.debug("Registered Firebase Analytics listener.");
            BreadcrumbProxy analyticsConnectorEventsFwr_AnaliticsConnectorEventsProxy = new BreadcrumbProxy();
            // Events reach the AnalyticsEventHandler through a TimedEventLogger, which is given
            // 500 milliseconds as its time argument.
            TimedEventLogger analyticsConnectorEventsFwr_ConcurrentAnalyticsConnectorEventsHandler = new TimedEventLogger(analyticsConnectorEventsFwr_AnalyticsConnectorEventsHandler, 500, TimeUnit.MILLISECONDS);
            // The owner's monitor is held while pending handlers are copied and the four fields
            // are set. Code that locks the same proxy therefore sees either the old fields or the
            // full new set, never a partial hand-over.
            synchronized (target) {
                Iterator it = target.pendingHandlers.iterator();
                while (it.hasNext()) {
                    analyticsConnectorEventsFwr_AnaliticsConnectorEventsProxy.addHandler((BreadcrumbHandler) it.next());
                }
                // The listener and the proxy receive the same two objects, so both hold one shared
                // breadcrumb proxy and one shared event logger.
                analyticsListener.breadcrumbProxy = analyticsConnectorEventsFwr_AnaliticsConnectorEventsProxy;
                analyticsListener.eventLogger = analyticsConnectorEventsFwr_ConcurrentAnalyticsConnectorEventsHandler;
                target.breadcrumbProxy = analyticsConnectorEventsFwr_AnaliticsConnectorEventsProxy;
                target.eventLogger = analyticsConnectorEventsFwr_ConcurrentAnalyticsConnectorEventsHandler;
            }
        } else {
            // When neither origin registers, the pending handlers stay on the proxy and its
            // breadcrumb and logger fields are left as they were.
            logger.warning("Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }

    /**
     * Reads no route, so the owner must be the FrameReleaseHelper from the route-3 constructor.
     * Each time the display changes, it recomputes the refresh interval and the release offset
     * from the display's refresh rate.
     */
    public void onDisplayChanged(Display display) {
        FrameReleaseHelper target = (FrameReleaseHelper) this.target;
        Objects.requireNonNull(target);
        if (display != null) {
            // The interval in nanoseconds is one billion divided by the rate, truncated to long,
            // and the offset is 80 percent of it. At 60 Hz, 1e9 / 60 gives 16,666,666 ns, and
            // 16,666,666 * 80 / 100 gives 13,333,332 ns.
            long sampledRefreshIntervalNs = (long) (1E09d / display.getRefreshRate());
            target.refreshIntervalNs = sampledRefreshIntervalNs;
            target.releaseOffsetNs = (sampledRefreshIntervalNs * 80) / 100;
            return;
        }
        // Without a display, a warning is logged and both fields are set to the same large
        // negative constant instead of a computed interval.
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        target.refreshIntervalNs = -9223372036854775807L;
        target.releaseOffsetNs = -9223372036854775807L;
    }

    /**
     * Switches on routes 9, 19, 21 and 24. Any other route, such as 29 from the EducationViewModel
     * constructor, takes the default branch. Routes 19 and 21 check the error with
     * checkNotNullExpressionValue, so those routes need a non-null error.
     */
    @Override
    public void onRequestResult(ApiException error, Object value) {
        switch (routeId) {
            case 9:
                {
                    // Route 9 ignores the country data and only decides where the app goes next.
                    LocaleViewModel this_subscribeToCurrentCountryLiveData = (LocaleViewModel) this.target;
                    CurrentCountryQuery.Data currentCountryData = (CurrentCountryQuery.Data) value;
                    Intrinsics.checkNotNullParameter(this_subscribeToCurrentCountryLiveData, "this$0");
                    NavigationHelper navigationHelper = this_subscribeToCurrentCountryLiveData.navigationController;
                    // Both lateinit fields must be set before this result arrives.
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached.
                    if (navigationHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationController");
                        throw null;
                    }
                    GreetingPrefs greetingPrefs = this_subscribeToCurrentCountryLiveData.greetingPreferences;
                    if (greetingPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("greetingPreferences");
                        throw null;
                    }
                    // The greeting flag is read through the first delegated property. While it is
                    // false the greeting screen opens, and once it is true the flow goes straight
                    // to authentication.
                    if (!(Boolean) greetingPrefs.greetingShown.getValue(greetingPrefs, GreetingPrefs.delegatedProperties[0])) {
                        NavigationHelper.navigate(navigationHelper, R.id.greetingFragment, null, null, false, 14);
                    } else {
                        NavigationHelper.navigateToDestination(navigationHelper, Destination.AUTHENTICATION, null, null, 6);
                    }
                    return;
                }
            case 19:
                {
                    // Route 19 closes a password change. The mutation data is never read, only the
                    // error.
                    DetailViewModel this_changePassword = (DetailViewModel) this.target;
                    UpdatePasswordMutation.Data result = (UpdatePasswordMutation.Data) value;
                    int stable = DetailViewModel.stable;
                    Intrinsics.checkNotNullParameter(this_changePassword, "this$0");
                    ((DetailState) this_changePassword.viewState).submitted.j(Boolean.TRUE);
                    DetailState state = (DetailState) this_changePassword.viewState;
                    Intrinsics.checkNotNullExpressionValue(error, "error");
                    // Only FIELD errors are spread over the three inputs. A field with no entry in
                    // fieldErrors, or a null map, gets a FieldError with a null message. Other
                    // error types leave the field errors untouched.
                    if (state != null && error.type == ErrorType.FIELD) {
                        HashMap<String, String> fieldErrors;
                        state.currentPasswordError.j(new FieldError((fieldErrors = error.fieldErrors) == null ? null : (String) fieldErrors.get("current_password"), null, 2));
                        HashMap<String, String> fieldErrors1;
                        state.passwordError.j(new FieldError((fieldErrors1 = error.fieldErrors) == null ? null : (String) fieldErrors1.get("password"), null, 2));
                        HashMap<String, String> fieldErrors2;
                        state.passwordConfirmationError.j(new FieldError((fieldErrors2 = error.fieldErrors) == null ? null : (String) fieldErrors2.get("password_confirmation"), null, 2));
                    }
                    // Validation runs on every outcome, after the field errors are in place.
                    LoginValidator.validate((DetailState) this_changePassword.viewState);
                    return;
                }
            case 21:
                {
                    // Route 21 handles the profile update result and, like route 19, reads only
                    // the error.
                    ProfileSettingsPresenter this_changeAccountPassword = (ProfileSettingsPresenter) this.target;
                    UpdateCurrentUserMutation.Data data = (UpdateCurrentUserMutation.Data) value;
                    int stable = ProfileSettingsPresenter.stable;
                    Intrinsics.checkNotNullParameter(this_changeAccountPassword, "this$0");
                    ProfileSettingsViewState state = (ProfileSettingsViewState) this_changeAccountPassword.viewState;
                    Intrinsics.checkNotNullExpressionValue(error, "error");
                    // Unlike route 19, missing entries become empty strings, and the grade is
                    // looked up under grade_id. For example, when fieldErrors holds only a country
                    // message, fullNameError gets the empty string, countryError gets that
                    // message, and gradeError gets the empty string.
                    if (state != null && error.type == ErrorType.FIELD) {
                        MutableLiveData<String> fullNameError = state.fullNameError;
                        HashMap<String, String> fieldErrors = error.fieldErrors;
                        String grade = "";
                        String fullName;
                        if (fieldErrors == null || (fullName = fieldErrors.get("full_name")) == null) {
                            fullName = "";
                        }
                        fullNameError.k(fullName);
                        MutableLiveData<String> countryError = state.countryError;
                        HashMap<String, String> fieldErrors1 = error.fieldErrors;
                        String country;
                        if (fieldErrors1 == null || (country = fieldErrors1.get("country")) == null) {
                            country = "";
                        }
                        countryError.k(country);
                        MutableLiveData<String> gradeError = state.gradeError;
                        HashMap<String, String> fieldErrors2 = error.fieldErrors;
                        if (fieldErrors2 != null) {
                            String gradeId = fieldErrors2.get("grade_id");
                            if (gradeId != null) {
                                grade = gradeId;
                            }
                        }
                        gradeError.k(grade);
                    }
                    // The submit state is refreshed on every outcome, whether or not field errors
                    // were written.
                    SubmitStateUpdater.update((ProfileSettingsViewState) this_changeAccountPassword.viewState);
                    return;
                }
            case 24:
                {
                    // Route 24 ignores the notifications data and clears loading on the inbox view
                    // state. That state is cast and used without a null check.
                    InboxViewModel this_checkNewNotifications = (InboxViewModel) this.target;
                    NotificationsV2Query.Data data = (NotificationsV2Query.Data) value;
                    int stable = InboxViewModel.stable;
                    Intrinsics.checkNotNullParameter(this_checkNewNotifications, "this$0");
                    ((InboxViewState) this_checkNewNotifications.viewState).loading = false;
                    return;
                }
            default:
                {
                    // Default branch, reached by route 29. It records that the grade was set and
                    // which onboarding step the server returned.
                    EducationViewModel this_bindViewModelToView = (EducationViewModel) this.target;
                    SetGradeMutation.Data data1 = (SetGradeMutation.Data) value;
                    int stable = EducationViewModel.stable;
                    Intrinsics.checkNotNullParameter(this_bindViewModelToView, "this$0");
                    EducationViewState vs = (EducationViewState) this_bindViewModelToView.viewState;
                    // account and onboarding are read without null checks and must be present. A
                    // null anywhere from setGrade down to its fragments leaves the step null.
                    SetGradeMutation.SetGrade setGrade = data1.account.onboarding.setGrade;
                    OnboardingUserStep graduation;
                    SetGradeMutation.AsAccountOnboardingSetGradeSuccess success;
                    SetGradeMutation.User user;
                    SetGradeMutation.User.Fragments fragments;
                    if (setGrade != null && (success = setGrade.asSuccess) != null && (user = success.user) != null
                            && (fragments = user.fragments) != null) {
                        graduation = fragments.onboardingStep;
                    } else {
                        graduation = null;
                    }
                    Intrinsics.checkNotNullParameter(vs, "vs");
                    // completed receives null first. gradeSet then becomes true even when no step
                    // came back, and in that case onboardingStep is null.
                    vs.completed.j(null);
                    vs.gradeSet = true;
                    vs.onboardingStep = graduation;
                    return;
                }
        }
    }

    /**
     * Route 4 appears in no switch. handle casts the owner to AnalyticsProxy without reading
     * routeId.
     */
    public CallbackDispatcher(AnalyticsProxy target) {
        this.routeId = 4;
        this.target = target;
    }

    /**
     * Route 8 has no case of its own, so onEvent's default branch handles it.
     */
    public CallbackDispatcher(VideoPlayerViewState target) {
        this.routeId = 8;
        this.target = target;
    }

    /**
     * Switches on routes 10 to 27, except 19, 21 and 24. Any other route, such as 28 from the
     * CreateEnterPasswordPresenter constructor, takes the default branch. Each branch casts the
     * value to its own response type.
     */
    @Override
    public void onDataLoaded(Object value) {
        int i = this.routeId;
        // These locals are the shared fallbacks. flag is false for any missing boolean and text is
        // the empty cursor. verification, step, collection and result stay null unless a branch
        // fills them.
        boolean flag = false;
        Verification2 verification = null;
        OnboardingUserStep step = null;
        Collection collection = null;
        Object result = null;
        String text = "";
        switch (i) {
            case 10:
                {
                    // Route 10 applies a completed-material response to the lesson screen. Lesson
                    // completion, the material's status and the lesson progress are each updated
                    // from their own path in the response.
                    LessonViewState this_bindToLessonProgress = (LessonViewState) this.target;
                    CompleteDrabeRexMutation.Data data = (CompleteDrabeRexMutation.Data) value;
                    int stable = LessonViewModel.stable;
                    Intrinsics.checkNotNullParameter(this_bindToLessonProgress, "$this_apply");
                    Lesson lesson_ = this_bindToLessonProgress.lesson.getValue();
                    // Completion is written only when the holder has a lesson. A missing link
                    // anywhere down to completion leaves flag false, so the lesson is then marked
                    // not completed.
                    if (lesson_ != null) {
                        CompleteDrabeRexMutation.Content content = data.content;
                        if (content != null) {
                            CompleteDrabeRexMutation.CompleteDrabeRex complete = content.completeDrabeRex;
                            if (complete != null) {
                                CompleteDrabeRexMutation.AsSuccess success = complete.asSuccess;
                                if (success != null) {
                                    CompleteDrabeRexMutation.Result materialResult = success.result;
                                    if (materialResult != null) {
                                        CompleteDrabeRexMutation.Lesson lesson = materialResult.lesson;
                                        if (lesson != null) {
                                            CompleteDrabeRexMutation.LessonContent lessonContent = lesson.content;
                                            if (lessonContent != null) {
                                                CompleteDrabeRexMutation.Completion completion = lessonContent.completion;
                                                if (completion != null) {
                                                    flag = completion.completed;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        lesson_.completed = flag;
                    }
                    Lesson.Item.Material item = this_bindToLessonProgress.material.getValue();
                    DrabeRex drabeRex;
                    // The material's status is always overwritten when the current item has a
                    // DrabeRex. It gets the returned status, or null when the response lacks the
                    // updated material.
                    if (item == null) {
                        drabeRex = null;
                    } else {
                        drabeRex = item.drabeRex;
                    }
                    if (drabeRex != null) {
                        CompleteDrabeRexMutation.Content content2 = data.content;
                        CompleteDrabeRexMutation.CompleteDrabeRex complete2;
                        CompleteDrabeRexMutation.AsSuccess success2;
                        CompleteDrabeRexMutation.Result materialResult2;
                        CompleteDrabeRexMutation.DrabeRex materialNode;
                        CompleteDrabeRexMutation.DrabeRex.Fragments materialFragments;
                        DrabeRex updatedMaterial;
                        DrabeRex.Status status;
                        if (content2 != null && (complete2 = content2.completeDrabeRex) != null
                                && (success2 = complete2.asSuccess) != null && (materialResult2 = success2.result) != null
                                && (materialNode = materialResult2.drabeRex) != null
                                && (materialFragments = materialNode.fragments) != null
                                && (updatedMaterial = materialFragments.drabeRex) != null) {
                            status = updatedMaterial.status;
                        } else {
                            status = null;
                        }
                        drabeRex.status = status;
                    }
                    CompleteDrabeRexMutation.Content content3 = data.content;
                    if (content3 != null) {
                        CompleteDrabeRexMutation.CompleteDrabeRex complete3 = content3.completeDrabeRex;
                        if (complete3 != null) {
                            CompleteDrabeRexMutation.AsSuccess success3 = complete3.asSuccess;
                            if (success3 != null) {
                                CompleteDrabeRexMutation.Result materialResult3 = success3.result;
                                if (materialResult3 != null) {
                                    CompleteDrabeRexMutation.Lesson lesson3 = materialResult3.lesson;
                                    if (lesson3 != null) {
                                        CompleteDrabeRexMutation.LessonContent lessonContent3 = lesson3.content;
                                        if (lessonContent3 != null) {
                                            CompleteDrabeRexMutation.Completion completion3 = lessonContent3.completion;
                                            if (completion3 != null) {
                                                CompleteDrabeRexMutation.Progress progress = completion3.progress;
                                                if (progress != null) {
                                                    CompleteDrabeRexMutation.Progress.Fragments fragments4 = progress.fragments;
                                                    if (fragments4 != null) {
                                                        LessonProgress lessonProgress2 = fragments4.lessonProgress;
                                                        if (lessonProgress2 != null) {
                                                            // Progress is replaced only when the full path down
                                                            // to lessonProgress exists. Otherwise the lesson
                                                            // keeps its previous progress.
                                                            Lesson s1 = this_bindToLessonProgress.lesson.getValue();
                                                            if (s1 != null) {
                                                                s1.progress = new Lesson.Progress(null, new Lesson.Progress.Fragments(lessonProgress2), 1);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The edits above changed objects that the holders already store. The lesson
                    // holder is then given its own current value back, and updated receives null.
                    MutableLiveData mutableLiveData = this_bindToLessonProgress.lesson;
                    mutableLiveData.j(mutableLiveData.getValue());
                    this_bindToLessonProgress.updated.j(null);
                    return;
                }
            case 11:
                {
                    // Route 11 ignores the value and reloads the account with true.
                    AccountViewModel this_bind = (AccountViewModel) this.target;
                    int stable = AccountViewModel.stable;
                    Intrinsics.checkNotNullParameter(this_bind, "this$0");
                    this_bind.reload(true);
                    return;
                }
            case 12:
                {
                    InboxBadgeViewModel this_checkNewNotifications = (InboxBadgeViewModel) this.target;
                    HasNewNotificationsQuery.Data data = (HasNewNotificationsQuery.Data) value;
                    int stable = InboxBadgeViewModel.stable;
                    Objects.requireNonNull(this_checkNewNotifications);
                    HasNewNotificationsQuery.Notifications inbox = data.notifications;
                    // A missing notifications object counts as no news, because flag is still
                    // false here. When notifications are present, hasNew is used as is.
                    boolean hasNew = inbox != null ? inbox.hasNew : flag;
                    ((InboxState) this_checkNewNotifications.viewState).hasNewNotifications.j(hasNew);
                    return;
                }
            case 13:
                {
                    // Route 13 turns a purchase response into either a result display or a
                    // navigation.
                    PaymentResultViewModel this_paymentStatus = (PaymentResultViewModel) this.target;
                    PurchaseMutation.Data data = (PurchaseMutation.Data) value;
                    int stable = PaymentResultViewModel.stable;
                    Intrinsics.checkNotNullParameter(this_paymentStatus, "this$0");
                    PurchaseMutation.PaymentStatus paymentStatus = data.paymentStatus;
                    PurchaseMutation.Result paymentStatus1;
                    PurchaseMutation.AsSuccess paymentStatus2;
                    PurchaseMutation.Payment paymentStatus3;
                    PurchaseMutation.Metadata metadata;
                    PurchaseMutation.Order order;
                    PurchaseMutation.Order.Fragments orderFragments;
                    PaymentOrder paymentOrder;
                    if (paymentStatus != null && (paymentStatus1 = paymentStatus.result) != null
                            && (paymentStatus2 = paymentStatus1.asSuccess) != null
                            && (paymentStatus3 = paymentStatus2.payment) != null
                            && (metadata = paymentStatus3.metadata) != null && (order = metadata.order) != null
                            && (orderFragments = order.fragments) != null) {
                        paymentOrder = orderFragments.paymentOrder;
                    } else {
                        paymentOrder = null;
                    }
                    // A present order wins. The result is shown with a null first argument and no
                    // navigation happens.
                    if (paymentOrder != null) {
                        // Walking the path again here cannot meet a null link, because
                        // paymentOrder is non-null only when every link was present.
                        this_paymentStatus.showResult(null, paymentStatus.result.asSuccess.payment.metadata.order.fragments.paymentOrder);
                    } else {
                        // Without an order, the card-detail message and title are copied when the
                        // success path exists, and the cyraLioFragment destination opens.
                        // Nothing happens when the view state is null.
                        PaymentResultState r1 = (PaymentResultState) this_paymentStatus.viewState;
                        NavigationHelper navigationController = this_paymentStatus.getNavigationController();
                        if (r1 != null) {
                            if (paymentStatus != null) {
                                PurchaseMutation.Result statusResult = paymentStatus.result;
                                if (statusResult != null) {
                                    PurchaseMutation.AsSuccess success = statusResult.asSuccess;
                                    if (success != null) {
                                        PurchaseMutation.Payment payment = success.payment;
                                        if (payment != null) {
                                            PurchaseMutation.CardDetails cardDetails = payment.cardDetails;
                                            r1.message = cardDetails == null ? null : cardDetails.message;
                                            ((EventLiveData) r1.title).j(cardDetails != null ? cardDetails.title : result);
                                        }
                                    }
                                }
                            }
                            NavigationHelper.navigate(navigationController, R.id.cyraLioFragment, null, null, false, 14);
                        }
                    }
                    return;
                }
            case 14:
                {
                    // Route 14 appends one page of comments and records paging state on the
                    // comment view state.
                    CommentViewModel this_bindCommentListViewModelToView = (CommentViewModel) this.target;
                    DrabeRexCommentsQuery.Data response = (DrabeRexCommentsQuery.Data) value;
                    int stable = CommentViewModel.stable;
                    Intrinsics.checkNotNullParameter(this_bindCommentListViewModelToView, "this$0");
                    CommentViewState vs5 = (CommentViewState) this_bindCommentListViewModelToView.viewState;
                    Intrinsics.checkNotNullExpressionValue(response, "response");
                    Intrinsics.checkNotNullParameter(vs5, "viewState");
                    // response.content is read without a null check. Each later link is checked,
                    // and a null asDrabeRex sends every field to its fallback.
                    DrabeRexCommentsQuery.AsDrabeRex b = response.content.asDrabeRex;
                    DrabeRexCommentsQuery.Material b1;
                    DrabeRexCommentsQuery.Discussion b2;
                    DrabeRexCommentsQuery.Permissions b3;
                    boolean canComment;
                    if (b != null && (b1 = b.material) != null && (b2 = b1.discussion) != null && (b3 = b2.permissions) != null) {
                        canComment = b3.canComment;
                    } else {
                        canComment = false;
                    }
                    // canComment is false when any link down to permissions is missing.
                    vs5.canComment = canComment;
                    if (b != null) {
                        DrabeRexCommentsQuery.Material material = b.material;
                        if (material != null) {
                            DrabeRexCommentsQuery.Discussion discussion = material.discussion;
                            if (discussion != null) {
                                DrabeRexCommentsQuery.Comments data5 = discussion.comments;
                                if (data5 != null) {
                                    DrabeRexCommentsQuery.PageInfo data6 = data5.pageInfo;
                                    if (data6 != null) {
                                        flag = data6.hasNextPage;
                                    }
                                }
                            }
                        }
                    }
                    // hasNextPage stays false unless the page info is present.
                    vs5.hasNextPage = flag;
                    if (b != null) {
                        DrabeRexCommentsQuery.Material material = b.material;
                        if (material != null) {
                            DrabeRexCommentsQuery.Discussion discussion = material.discussion;
                            if (discussion != null) {
                                DrabeRexCommentsQuery.Comments data5 = discussion.comments;
                                if (data5 != null) {
                                    DrabeRexCommentsQuery.PageInfo data6 = data5.pageInfo;
                                    if (data6 != null) {
                                        String f = data6.endCursor;
                                        if (f != null) {
                                            text = f;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // endCursor becomes the empty string when the page info or its cursor is
                    // missing.
                    vs5.endCursor = text;
                    if (b != null) {
                        DrabeRexCommentsQuery.Material material = b.material;
                        if (material != null) {
                            DrabeRexCommentsQuery.Discussion discussion = material.discussion;
                            if (discussion != null) {
                                DrabeRexCommentsQuery.Comments data5 = discussion.comments;
                                if (data5 != null) {
                                    Iterable edges = data5.edges;
                                    if (edges != null) {
                                        // Edges that are null or have no commentQuestion are
                                        // skipped. For example, three edges with one of them null
                                        // give a page of two comments.
                                        ArrayList comments1 = new ArrayList<>();
                                        for (DrabeRexCommentsQuery.Edge node : (Iterable<DrabeRexCommentsQuery.Edge>) edges) {
                                            DrabeRexCommentsQuery.Edge.Fragments fragment1;
                                            CommentQuestion comment1;
                                            if (node != null && (fragment1 = node.fragments) != null) {
                                                comment1 = fragment1.commentQuestion;
                                            } else {
                                                comment1 = null;
                                            }
                                            if (comment1 != null) {
                                                comments1.add(comment1);
                                            }
                                        }
                                        collection = comments1;
                                        result = collection;
                                    }
                                }
                            }
                        }
                    }
                    // With no edge list, EmptyConditions.INSTANCE is used as the page, so addAll
                    // below still receives a collection.
                    if (result == null) {
                        collection = EmptyConditions.INSTANCE;
                        result = collection;
                    }
                    // The page is appended to the existing list rather than replacing it. With 20
                    // comments held and a page of 10, the holder ends up with 30. When the holder
                    // has no list, a new one is started.
                    List<Object> list = vs5.comments.getValue();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.addAll(collection);
                    vs5.comments.j(list);
                    return;
                }
            case 15:
                {
                    // Route 15 passes the loaded country list and the picker state to
                    // CategoryBuilder.build.
                    CountryPickerViewModel this_getCountries = (CountryPickerViewModel) this.target;
                    List countries = (List) value;
                    int stable = CountryPickerViewModel.stable;
                    Intrinsics.checkNotNullParameter(this_getCountries, "this$0");
                    CategoryBuilder.build((CountryPickerState) this_getCountries.viewState, countries);
                    return;
                }
            case 16:
                {
                    // Route 16 ignores the sign-out data and gives signedOut TRUE.
                    AccountViewModelFactory this_bindToSignOutRequest = (AccountViewModelFactory) this.target;
                    SignOutMutation.Data data = (SignOutMutation.Data) value;
                    int stable = AccountViewModelFactory.stable;
                    Intrinsics.checkNotNullParameter(this_bindToSignOutRequest, "this$0");
                    ((AccountViewState) this_bindToSignOutRequest.viewState).signedOut.j(Boolean.TRUE);
                    return;
                }
            case 17:
                {
                    // Route 17 stores a resent verification and may clear the code error.
                    VerificationViewModel this_resendVerificationCode = (VerificationViewModel) this.target;
                    ResendVerificationCodeMutation.Data data = (ResendVerificationCodeMutation.Data) value;
                    int stable = VerificationViewModel.stable;
                    Intrinsics.checkNotNullParameter(this_resendVerificationCode, "this$0");
                    if (data != null) {
                        ResendVerificationCodeMutation.ResendCode resendCode = data.resendCode;
                        if (resendCode != null) {
                            ResendVerificationCodeMutation.Verification verification1 = resendCode.verification;
                            if (verification1 != null) {
                                ResendVerificationCodeMutation.Verification.Fragments fragments = verification1.fragments;
                                if (fragments != null) {
                                    verification = fragments.verification;
                                    result = verification;
                                }
                            }
                        }
                    }
                    // setVerification runs even when the response lacks a verification, and in
                    // that case it wraps null.
                    this_resendVerificationCode.setVerification(new Verification(verification));
                    VerificationViewState vs2 = (VerificationViewState) this_resendVerificationCode.viewState;
                    if (vs2 != null) {
                        VerificationStep.Companion companion = VerificationStep.Companion;
                        Verification current = vs2.verification;
                        String status;
                        if (current == null || (status = current.status) == null) {
                            status = "";
                        }
                        // The status comes from the view state's verification and is empty when
                        // the verification or its status is missing. safeValueOf turns it into a
                        // VerificationStep.
                        VerificationStep verificationStep = companion.safeValueOf(status);
                        switch (verificationStep) {
                            // Only these two steps clear the code error with an empty string. Any
                            // other step leaves it as it was.
                            case SUPPORT_REQUEST_SENT:
                            case REQUEST_SUPPORT_LINK:
                                vs2.codeError.k("");
                                break;
                            default:
                                break;
                        }
                    }
                    return;
                }
            case 18:
                {
                    // Route 18 handles a login change request. It marks the form submitted and
                    // opens the account verification screen.
                    UpdateEmailViewModel this_submitVerifyEmailRequest = (UpdateEmailViewModel) this.target;
                    RequestLoginChangeMutation.MutationData data = (RequestLoginChangeMutation.MutationData) value;
                    int stable = UpdateEmailViewModel.stable;
                    Intrinsics.checkNotNullParameter(this_submitVerifyEmailRequest, "this$0");
                    ((UpdateEmailState) this_submitVerifyEmailRequest.viewState).submitted.j(Boolean.TRUE);
                    RequestLoginChangeMutation.RequestLoginChangeData loginChangeRequestData = data.requestLoginChange;
                    RequestLoginChangeMutation.VerificationData verificationData;
                    RequestLoginChangeMutation.VerificationData.VerificationFragments fragments9;
                    Verification2 verificationData11;
                    // The verification is null when any link is missing, and it is wrapped either
                    // way.
                    if (loginChangeRequestData != null && (verificationData = loginChangeRequestData.verification) != null
                            && (fragments9 = verificationData.fragments) != null) {
                        verificationData11 = fragments9.verification;
                    } else {
                        verificationData11 = null;
                    }
                    Verification newVerification = new Verification(verificationData11);
                    // The email is taken from the view state, not from the response, before the
                    // verification is packed into the bundle.
                    newVerification.email = ((UpdateEmailState) this_submitVerifyEmailRequest.viewState).email;
                    Bundle bundle = new VerificationArgs(newVerification).toBundle();
                    NavigationHelper navigationController = this_submitVerifyEmailRequest.navigationController;
                    if (navigationController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigationController");
                        throw null;
                    }
                    NavigationHelper.navigate(navigationController, R.id.accountVerificationFragment, bundle, null, false, 12);
                    return;
                }
            case 20:
                {
                    // Route 20 preselects a phone country that matches the device locale when none
                    // is selected yet.
                    PhoneNumberViewModel this_initViews = (PhoneNumberViewModel) this.target;
                    PhoneCountriesQuery.Data data = (PhoneCountriesQuery.Data) value;
                    int stable = PhoneNumberViewModel.stable;
                    Intrinsics.checkNotNullParameter(this_initViews, "this$0");
                    PhoneCountriesQuery.System system = data.system;
                    Iterable phoneCountries;
                    if (system == null) {
                        phoneCountries = null;
                    } else {
                        phoneCountries = system.phoneCountries;
                    }
                    if (phoneCountries != null) {
                        Iterator it = phoneCountries.iterator();
                        Object element;
                        String isoCode;
                        LocaleUtil localeUtil;
                        // Find the country that matches the device locale.
                        do {
                            if (!it.hasNext()) {
                                element = null;
                                break;
                            }
                            element = it.next();
                            isoCode = ((PhoneCountriesQuery.PhoneCountry) element).fragments.phoneCountry.isoCode;
                            // localeUtil is checked on every pass of the loop. With an empty list
                            // it is never checked, and the loop ends with element null.
                            localeUtil = this_initViews.localeUtil;
                            if (localeUtil == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("localeUtil");
                                throw null;
                            }
                        } while (!Intrinsics.areEqual(isoCode, localeUtil.localeProvider.getCountryCode()));
                        PhoneCountriesQuery.PhoneCountry country = (PhoneCountriesQuery.PhoneCountry) element;
                        // When no country matches, the state is left untouched.
                        if (country == null) {
                            return;
                        }
                        PhoneNumberState state = (PhoneNumberState) this_initViews.viewState;
                        // An existing selection is kept, and only an empty one is filled.
                        if (state.selectedCountry == null) {
                            PhoneCountry rawCountry = country.fragments.phoneCountry;
                            Country country12 = new Country(rawCountry);
                            state.selectedCountry = country12;
                            StringBuilder selectedContryDialingCode = new StringBuilder();
                            String name = country12.getName();
                            // The label is the formatted name, a space, a plus sign and the
                            // dialing code. For example, a dialing code of 44 gives the formatted
                            // name followed by +44.
                            String label = selectedContryDialingCode.append(name != null ? StringLiveDataExtensionsKt.format(name) : result)
                                    .append(" +").append((Object) country12.getDialingCode()).toString();
                            state.countryLabel.j(label);
                        }
                        return;
                    }
                    return;
                }
            case 22:
                {
                    // Route 22 ignores the decline data and calls onDeclined.
                    GraduationViewModel this_bindToDeclineGraduationRequest = (GraduationViewModel) this.target;
                    DeclineGraduationMutation.Data data = (DeclineGraduationMutation.Data) value;
                    int stable = GraduationViewModel.stable;
                    Intrinsics.checkNotNullParameter(this_bindToDeclineGraduationRequest, "this$0");
                    this_bindToDeclineGraduationRequest.onDeclined();
                    return;
                }
            case 23:
                {
                    // Route 23 sets the home screen's visibility and lists from one response.
                    HomeController this_getCoursesWithLastContent = (HomeController) this.target;
                    CoursesWithLastContentQuery.Data data = (CoursesWithLastContentQuery.Data) value;
                    int stable = HomeController.stable;
                    Intrinsics.checkNotNullParameter(this_getCoursesWithLastContent, "this$0");
                    HomeState vs10 = (HomeState) this_getCoursesWithLastContent.viewState;
                    CoursesWithLastContentQuery.Home home = data.home;
                    // home is read without a null check, and either list may be null.
                    Collection collection2 = home.lastContents;
                    Collection courses = home.courses;
                    if (vs10 != null) {
                        // For example, no courses and two last contents give
                        // HomeViewsVisibility(false, true, true). Courses present and no last
                        // contents give (true, false, false).
                        boolean courseList = !(courses == null || courses.isEmpty());
                        boolean noLastContents = collection2 == null || collection2.isEmpty() ? true : flag;
                        vs10.visibility = new HomeViewsVisibility(courseList, !noLastContents, !courseList);
                        ((MutableLiveData) vs10.courses).j(courses);
                        ((MutableLiveData) vs10.lastContents).j(collection2);
                    }
                    return;
                }
            case 25:
                {
                    // Route 25 leaves password entry for the onboarding step the server returned.
                    // account and enter are read without null checks.
                    EnterPasswordViewModel this_navigateAfterSetPassword = (EnterPasswordViewModel) this.target;
                    EnterByPasswordMutation.Data data = (EnterByPasswordMutation.Data) value;
                    int stable = EnterPasswordViewModel.stable;
                    Intrinsics.checkNotNullParameter(this_navigateAfterSetPassword, "this$0");
                    OnboardingNavigator navigator = OnboardingNavigator.INSTANCE;
                    EnterByPasswordMutation.ByPassword orError = data.account.enter.byPassword;
                    if (orError != null) {
                        EnterByPasswordMutation.AsAccountEnterByPasswordSuccess success = orError.asSuccess;
                        if (success != null) {
                            EnterByPasswordMutation.User user = success.user;
                            if (user != null) {
                                EnterByPasswordMutation.User.Fragments fragments3 = user.fragments;
                                if (fragments3 != null) {
                                    step = fragments3.onboardingStep;
                                    result = step;
                                }
                            }
                        }
                    }
                    // step is null when any link below byPassword is missing, and it is passed to
                    // the navigator as null in that case.
                    navigator.navigate(step, this_navigateAfterSetPassword.getNavigationController());
                    return;
                }
            case 26:
                {
                    // Route 26 opens the verification code screen after a phone number is
                    // accepted.
                    PhoneNumberPresenter this_submitNewPhone = (PhoneNumberPresenter) this.target;
                    SubmitPhoneMutation.Data data = (SubmitPhoneMutation.Data) value;
                    int stable = PhoneNumberPresenter.stable;
                    Intrinsics.checkNotNullParameter(this_submitNewPhone, "this$0");
                    SubmitPhoneMutation.SubmitPhone submitPhone = data.account.enter.submitPhone;
                    SubmitPhoneMutation.AsAccountEnterSubmitPhoneSuccess phoneSubmitSuccess;
                    if (submitPhone == null) {
                        phoneSubmitSuccess = null;
                    } else {
                        phoneSubmitSuccess = submitPhone.asSuccess;
                    }
                    // When submitPhone or its success is missing, nothing is shown and no
                    // navigation happens.
                    if (phoneSubmitSuccess != null) {
                        // Within a success, verification, its fragments and its status are
                        // dereferenced without checks and must be present.
                        Verification2 verificationData13 = phoneSubmitSuccess.verification.fragments.verification;
                        Verification2.Phone phone = verificationData13.phone;
                        Object countryCode;
                        String phoneCountryCode;
                        // The country code can be any object and is turned into text with
                        // toString. A missing phone or code gives an empty string.
                        if (phone == null || (countryCode = phone.countryCode) == null || (phoneCountryCode = countryCode.toString()) == null) {
                            phoneCountryCode = "";
                        }
                        Verification2.Phone phone2 = verificationData13.phone;
                        String phoneNumber;
                        if (phone2 == null || (phoneNumber = phone2.number) == null) {
                            phoneNumber = "";
                        }
                        // The status travels as its raw string value, while delay and token are
                        // copied unchanged.
                        String status = verificationData13.status.getRawValue();
                        int delay = verificationData13.delay;
                        String token = verificationData13.token;
                        boolean hasPassword = phoneSubmitSuccess.userHasPassword;
                        EnterVerificationArgs verificationArgs = new EnterVerificationArgs(phoneCountryCode, phoneNumber, status, delay,
                                token, hasPassword);
                        // The bundle is filled field by field from the args, so the receiving
                        // screen has to read the same key strings.
                        Bundle bundle = new Bundle();
                        bundle.putString("phoneCountryCode", verificationArgs.phoneCountryCode);
                        bundle.putString("phoneNumber", verificationArgs.phoneNumber);
                        bundle.putString("verificationStatus", verificationArgs.verificationStatus);
                        bundle.putInt("verificationDelay", verificationArgs.verificationDelay);
                        bundle.putString("token", verificationArgs.token);
                        bundle.putBoolean("userHasPassword", verificationArgs.userHasPassword);
                        NavigationHelper navigationController = this_submitNewPhone.navigationController;
                        if (navigationController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navigationController");
                            throw null;
                        }
                        NavigationHelper.navigate(navigationController, R.id.enterVerificationFragment, bundle, null, false, 12);
                    }
                    return;
                }
            case 27:
                {
                    // Route 27 sends the user on to the onboarding step returned after an OTP
                    // login.
                    EnterVerificationViewModel this_resendPhoneVerification = (EnterVerificationViewModel) this.target;
                    EnterByOtpMutation.Data data = (EnterByOtpMutation.Data) value;
                    int stable = EnterVerificationViewModel.stable;
                    Intrinsics.checkNotNullParameter(this_resendPhoneVerification, "this$0");
                    EnterByOtpMutation.ByOtp byOtp = data.account.enter.byOtp;
                    EnterByOtpMutation.AsAccountEnterByOtpSuccess orThrow;
                    if (byOtp == null) {
                        orThrow = null;
                    } else {
                        orThrow = byOtp.asSuccess;
                    }
                    OnboardingNavigator navigator1 = OnboardingNavigator.INSTANCE;
                    if (orThrow != null) {
                        EnterByOtpMutation.User v = orThrow.user;
                        if (v != null) {
                            EnterByOtpMutation.User.Fragments fragments = v.fragments;
                            if (fragments != null) {
                                step = fragments.onboardingStep;
                                result = step;
                            }
                        }
                    }
                    // A missing success or user leaves step null, and the navigator is then called
                    // with null.
                    navigator1.navigate(step, this_resendPhoneVerification.getNavigationController());
                    return;
                }
            default:
                {
                    // Default branch, reached by route 28. It publishes the onboarding step
                    // returned after a password was set, through the onboardingStep holder of the
                    // view state cast to CreateEnterPasswordViewModel.
                    CreateEnterPasswordPresenter this_bindCreateEnterPasswordViewModelToView = (CreateEnterPasswordPresenter) this.target;
                    OnboardingSetPasswordMutation.Data data = (OnboardingSetPasswordMutation.Data) value;
                    int stable = CreateEnterPasswordPresenter.stable;
                    Intrinsics.checkNotNullParameter(this_bindCreateEnterPasswordViewModelToView, "this$0");
                    MutableLiveData onboardingStepLiveData = ((CreateEnterPasswordViewModel) this_bindCreateEnterPasswordViewModelToView.viewState).onboardingStep;
                    OnboardingSetPasswordMutation.SetPassword setPasswordData = data.account.onboarding.setPassword;
                    if (setPasswordData != null) {
                        OnboardingSetPasswordMutation.AsAccountOnboardingSetPasswordSuccess onboardingSetPasswordSuccess = setPasswordData.asSuccess;
                        if (onboardingSetPasswordSuccess != null) {
                            OnboardingSetPasswordMutation.User setPasswordUserData = onboardingSetPasswordSuccess.user;
                            if (setPasswordUserData != null) {
                                OnboardingSetPasswordMutation.User.Fragments fragments2 = setPasswordUserData.fragments;
                                if (fragments2 != null) {
                                    result = fragments2.onboardingStep;
                                }
                            }
                        }
                    }
                    // result is null when any link below setPassword is missing, and the holder
                    // receives null in that case.
                    onboardingStepLiveData.j(result);
                    return;
                }
        }
    }

    /**
     * Route 14, where onDataLoaded appends comment pages for this owner.
     */
    public CallbackDispatcher(CommentViewModel target) {
        this.routeId = 14;
        this.target = target;
    }

    /**
     * Route 10, where the owner is the lesson view state itself rather than a view model.
     */
    public CallbackDispatcher(LessonViewState target) {
        this.routeId = 10;
        this.target = target;
    }

    /**
     * Route 17, where onDataLoaded stores resent verifications.
     */
    public CallbackDispatcher(VerificationViewModel target) {
        this.routeId = 17;
        this.target = target;
    }

    /**
     * Route 29 has no case of its own, so onRequestResult's default branch handles it.
     */
    public CallbackDispatcher(EducationViewModel target) {
        this.routeId = 29;
        this.target = target;
    }

    /**
     * Route 11, where onDataLoaded reloads the account.
     */
    public CallbackDispatcher(AccountViewModel target) {
        this.routeId = 11;
        this.target = target;
    }

    /**
     * Route 18, where onDataLoaded opens account verification.
     */
    public CallbackDispatcher(UpdateEmailViewModel target) {
        this.routeId = 18;
        this.target = target;
    }

    /**
     * Route 15, where onDataLoaded builds the picker's categories.
     */
    public CallbackDispatcher(CountryPickerViewModel target) {
        this.routeId = 15;
        this.target = target;
    }

    /**
     * Route 12, where onDataLoaded updates the inbox badge.
     */
    public CallbackDispatcher(InboxBadgeViewModel target) {
        this.routeId = 12;
        this.target = target;
    }

    /**
     * Route 5, where releaseLatch counts this latch down once per call.
     */
    public CallbackDispatcher(CountDownLatch target) {
        this.routeId = 5;
        this.target = target;
    }

    /**
     * Route 19, where onRequestResult applies password change errors.
     */
    public CallbackDispatcher(DetailViewModel target) {
        this.routeId = 19;
        this.target = target;
    }

    /**
     * Route 22, where onDataLoaded reports a declined graduation.
     */
    public CallbackDispatcher(GraduationViewModel target) {
        this.routeId = 22;
        this.target = target;
    }

    /**
     * Route 0, where execute reschedules this dispatcher's active contexts.
     */
    public CallbackDispatcher(Dispatcher target) {
        this.routeId = 0;
        this.target = target;
    }

    /**
     * Route 13, where onDataLoaded handles purchase results.
     */
    public CallbackDispatcher(PaymentResultViewModel target) {
        this.routeId = 13;
        this.target = target;
    }

    /**
     * Route 20, where onDataLoaded preselects a phone country.
     */
    public CallbackDispatcher(PhoneNumberViewModel target) {
        this.routeId = 20;
        this.target = target;
    }

    /**
     * Route 3, where onDisplayChanged updates this helper's timing fields.
     */
    public CallbackDispatcher(FrameReleaseHelper target) {
        this.routeId = 3;
        this.target = target;
    }

    /**
     * Route 21, where onRequestResult applies profile field errors.
     */
    public CallbackDispatcher(ProfileSettingsPresenter target) {
        this.routeId = 21;
        this.target = target;
    }

    /**
     * Route 25, where onDataLoaded navigates after a password login.
     */
    public CallbackDispatcher(EnterPasswordViewModel target) {
        this.routeId = 25;
        this.target = target;
    }

    /**
     * Route 23, where onDataLoaded fills the home lists.
     */
    public CallbackDispatcher(HomeController target) {
        this.routeId = 23;
        this.target = target;
    }

    /**
     * Route 1, where invoke passes this engine's parameters to listeners.
     */
    public CallbackDispatcher(PlayerEngine target) {
        this.routeId = 1;
        this.target = target;
    }

    /**
     * Route 9, where onRequestResult picks the greeting or authentication screen.
     */
    public CallbackDispatcher(LocaleViewModel target) {
        this.routeId = 9;
        this.target = target;
    }

    /**
     * Route 26, where onDataLoaded opens code entry after a phone submit.
     */
    public CallbackDispatcher(PhoneNumberPresenter target) {
        this.routeId = 26;
        this.target = target;
    }

    /**
     * Route 24, where onRequestResult clears the inbox loading flag.
     */
    public CallbackDispatcher(InboxViewModel target) {
        this.routeId = 24;
        this.target = target;
    }

    /**
     * Route 27, where onDataLoaded navigates after an OTP login.
     */
    public CallbackDispatcher(EnterVerificationViewModel target) {
        this.routeId = 27;
        this.target = target;
    }

    /**
     * Route 6, where onEvent finishes requests for this handler.
     */
    public CallbackDispatcher(RequestHandler target) {
        this.routeId = 6;
        this.target = target;
    }

    /**
     * Route 16, where onDataLoaded marks the account signed out.
     */
    public CallbackDispatcher(AccountViewModelFactory target) {
        this.routeId = 16;
        this.target = target;
    }

    /**
     * Route 28 has no case of its own, so onDataLoaded's default branch handles it.
     */
    public CallbackDispatcher(CreateEnterPasswordPresenter target) {
        this.routeId = 28;
        this.target = target;
    }
}
