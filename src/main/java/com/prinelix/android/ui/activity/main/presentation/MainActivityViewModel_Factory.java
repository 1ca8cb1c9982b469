/*
 * Dagger factory for MainActivityViewModel whose working path is the static newInstance. That
 * method takes fifty-six dependencies and passes them, in the same order, to the view model's
 * constructor. They range from a SavedStateHandle and the navigation, user, course and lesson
 * controllers to analytics, billing, cookies, four preference objects, and global progress,
 * callback and API-error handlers. The factory holds no state and needs no call order; the caller
 * supplies every dependency on each call. The only coupling to watch is that the parameter list
 * mirrors the constructor exactly.
 */
package com.prinelix.android.ui.activity.main.presentation;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import com.prinelix.android.arch.domain.interactor.implementation.GlobalApiErrorCallback;
import com.prinelix.android.arch.domain.interactor.implementation.GlobalCallbackHandler;
import com.prinelix.android.arch.domain.interactor.implementation.GlobalProgressVisualizationCallback;
import com.prinelix.android.arch.utils.ResourceUtils;
import com.prinelix.android.controller.featureController.IFeatureController;
import com.prinelix.android.controller.remoteConfig.presentation.RemoteConfigController;
import com.prinelix.android.ui.activity.main.domain.interactor.AccountInteractor;
import com.prinelix.android.ui.common.utils.locale.LocaleUtil;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.UULADrmSessionManager;
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController;
import com.prinelix.android.ui.controllers.analytics.provider.IAnalyticsProvider;
import com.prinelix.android.ui.controllers.appLocale.presentation.ILocaleController;
import com.prinelix.android.ui.controllers.appVersionController.presentation.IAppVersionController;
import com.prinelix.android.ui.controllers.bookmark.controller.IBookmarkController;
import com.prinelix.android.ui.controllers.cacheController.ICacheController;
import com.prinelix.android.ui.controllers.calendar.presentation.ICalendarController;
import com.prinelix.android.ui.controllers.captcha.ICaptchaController;
import com.prinelix.android.ui.controllers.community.presentation.ICommunityController;
import com.prinelix.android.ui.controllers.contentQuestion.presentation.IContentQuestionController;
import com.prinelix.android.ui.controllers.course.presentation.ICourseController;
import com.prinelix.android.ui.controllers.cssStyleCache.presentation.ICSSStyleCacheController;
import com.prinelix.android.ui.controllers.debug.presentation.IDebugController;
import com.prinelix.android.ui.controllers.deeplink.IDeeplinkController;
import com.prinelix.android.ui.controllers.inbox.presentation.IInboxController;
import com.prinelix.android.ui.controllers.intercom.IIntercomController;
import com.prinelix.android.ui.controllers.keyboard.IKeyboardController;
import com.prinelix.android.ui.controllers.layout.ILayoutController;
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController;
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController;
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController;
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController;
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController;
import com.prinelix.android.ui.controllers.notification.INotificationController;
import com.prinelix.android.ui.controllers.notificationChecker.INotificationCheckerController;
import com.prinelix.android.ui.controllers.pushNotifications.IPushNotificationController;
import com.prinelix.android.ui.controllers.questions.presentation.IQuestionsController;
import com.prinelix.android.ui.controllers.sockets.presentation.ISocketsController;
import com.prinelix.android.ui.controllers.story.presentation.IStoryController;
import com.prinelix.android.ui.controllers.subscriptionBilling.ISubscriptionBillingController;
import com.prinelix.android.ui.controllers.user.domain.interactor.UserGraduationInteractor;
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor;
import com.prinelix.android.ui.controllers.user.presentation.IUserController;
import com.prinelix.android.ui.controllers.userQR.presentation.IUserQRController;
import com.prinelix.android.ui.controllers.videoContent.data.FullscreenCommentButtonPreferences;
import com.prinelix.android.ui.dialogs.questionInVideo.data.QuestionInVideoPreferences;
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.interactor.CheckContentDiscussionInteractor;
import com.prinelix.android.ui.screens.course.domain.interactor.TermInteractor;
import com.prinelix.android.ui.screens.goals.main.data.GoalsPreferences;
import com.prinelix.android.utils.cookie.UULACookieManager;
import com.prinelix.android.utils.cookie.UULACookieStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Apart from newInstance, the only member is get() from Dagger's Factory interface. The class
 * keeps no fields, so nothing carries over from one newInstance call to the next.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  @Override
  public final MainActivityViewModel get() {
    throw null;
  }

  /**
   * Being static, this method builds a MainActivityViewModel without a factory instance, from
   * dependencies passed explicitly. The parameter order must match the constructor call below one
   * for one. Most parameters have distinct types, so a misordered pair fails to compile. The five
   * ISecondaryNavigationController parameters share one type: jobNav, teamNav, bookmarkNav,
   * documentNav and accountiNav, in positions 48 to 52. Swapping, say, teamNavController and
   * bookmarkNavController still compiles and hands the view model the wrong controller. pref0 to
   * pref3 are SharedPreferences, QuestionInVideoPreferences, FullscreenCommentButtonPreferences
   * and GoalsPreferences in that order, so a swap there is caught by type.
   */
  public static MainActivityViewModel newInstance(SavedStateHandle savedStateHandle,
      IIntercomController intercomController, INavigationController navigationController,
      ResourceUtils resourceUtils, ILocaleController localeController,
      ISocketsController socketsController, IKeyboardController keyboardController,
      ILayoutController layoutController, IUserController userController,
      ICourseController courseController, IBookmarkController bookmarkController,
      IStoryController storyController, ISubscriptionBillingController subscriptionBillingController,
      LocaleUtil localeUtil, ILessonController lessonController,
      ILessonContentController lessonContentController, ICalendarController calendarController,
      INotificationCheckerController notificationCheckerController,
      IInboxController inboxController, RemoteConfigController remoteConfigController,
      IQuestionsController questionsController, IAnalyticsController analyticsController,
      IAnalyticsProvider analyticsProvider, IAppVersionController appVersionController,
      IContentQuestionController contentQuestionController, AccountInteractor accountInteractor,
      CheckContentDiscussionInteractor checkContentDiscussionInteractor, SharedPreferences pref0,
      QuestionInVideoPreferences pref1, FullscreenCommentButtonPreferences pref2,
      GoalsPreferences pref3, INotificationController notificationController,
      IPushNotificationController pushNotificationController,
      GlobalProgressVisualizationCallback globalProgressVisualizationCallback,
      GlobalCallbackHandler globalCallBack, GlobalApiErrorCallback globalApiErrorCallback,
      UULACookieStore cookieStore, UULACookieManager cookieManager,
      IFeatureController featureController, ICSSStyleCacheController cssStyleCacheController,
      ICaptchaController captchaController, UserInteractor userInteractor,
      UULADrmSessionManager drmSessionManager, TermInteractor termInteractor,
      UserGraduationInteractor userGraduationInteractor, ICacheController cacheController,
      IDebugController debugController, ISecondaryNavigationController jobNavController,
      ISecondaryNavigationController teamNavController,
      ISecondaryNavigationController bookmarkNavController,
      ISecondaryNavigationController documentNavController,
      ISecondaryNavigationController accountiNavController, IUserQRController userQRController,
      ICommunityController communityController,
      INetworkConnectionController networkConnectionController,
      IDeeplinkController deeplinkController) {
    // Forwards all fifty-six arguments unchanged, with no null checks or conversion here, and
    // returns a new view model on every call; nothing is cached. When the constructor gains, loses
    // or reorders a dependency, the parameter list above and this argument list must change
    // together at the same position. For example, a new dependency added after deeplinkController
    // becomes both the fifty-seventh parameter and the fifty-seventh argument.
    return new MainActivityViewModel(savedStateHandle, intercomController, navigationController, resourceUtils, localeController, socketsController, keyboardController, layoutController, userController, courseController, bookmarkController, storyController, subscriptionBillingController, localeUtil, lessonController, lessonContentController, calendarController, notificationCheckerController, inboxController, remoteConfigController, questionsController, analyticsController, analyticsProvider, appVersionController, contentQuestionController, accountInteractor, checkContentDiscussionInteractor, pref0, pref1, pref2, pref3, notificationController, pushNotificationController, globalProgressVisualizationCallback, globalCallBack, globalApiErrorCallback, cookieStore, cookieManager, featureController, cssStyleCacheController, captchaController, userInteractor, drmSessionManager, termInteractor, userGraduationInteractor, cacheController, debugController, jobNavController, teamNavController, bookmarkNavController, documentNavController, accountiNavController, userQRController, communityController, networkConnectionController, deeplinkController);
  }
}
