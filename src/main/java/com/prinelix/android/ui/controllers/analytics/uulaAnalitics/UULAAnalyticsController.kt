/*
 * Builds analytics events and hands them to the analytics repository reached through
 * UULAAnalyticsInteractor, implementing IAnalyticsController on top of StatelessController. Two
 * entry points do real work: videoCompleteEvent forwards a ready-made VideoCompleteEventData, and
 * contentScreenView turns many loose screen and content values into a single ContentEventData.
 * Both hand off the send by launching a coroutine in coroutineScope. That scope exists only after
 * restoreState has run, so restoreState must be called before either of those entry points.
 */
package com.prinelix.android.ui.controllers.analytics.uulaAnalitics

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.amplitude.ampli.AceThisVideoBannerClick
import com.amplitude.ampli.AceThisVideoBannerView
import com.amplitude.ampli.ContentFeedbackScreenView
import com.amplitude.ampli.ContentFeedbackSubmit
import com.amplitude.ampli.HomeScreenView
import com.amplitude.ampli.JoinStreamClick
import com.amplitude.ampli.PracticeAfterVideoButtonClick
import com.amplitude.ampli.PreRollSkip
import com.amplitude.ampli.PreRollStart
import com.amplitude.ampli.PreRollWatched
import com.amplitude.ampli.QuestionAnswer
import com.amplitude.ampli.SemesterDigestExit
import com.amplitude.ampli.ShopFilterChoose
import com.amplitude.ampli.StreakToastView
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.utils.ext.formatDateTime
import com.prinelix.android.arch.utils.zoomSdk.StreamExitReason
import com.prinelix.android.models.ChapterType
import com.prinelix.android.models.Grade
import com.prinelix.android.models.SubscriptionStatus
import com.prinelix.android.models.UULALocale
import com.prinelix.android.models.analytics.AnalyticsContentType
import com.prinelix.android.models.analytics.AnalyticsSubscriptionType
import com.prinelix.android.models.analytics.ContentEventData
import com.prinelix.android.models.analytics.VideoCompleteEventData
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.models.calendar.CalendarStreamStatus
import com.prinelix.android.models.contentQuestion.ContentQuestionContentType
import com.prinelix.android.models.course.lannoZa.LannoZaKind
import com.prinelix.android.models.fasttrack.FastTrack
import com.prinelix.android.models.goals.DailyGoalsSubscription
import com.prinelix.android.models.home.BundleReminder
import com.prinelix.android.models.home.PromoBanner
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.models.notifications.PushNotificationClickEvent
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.models.search.SearchQueryType
import com.prinelix.android.models.story.Story
import com.prinelix.android.models.story.StoryListKind
import com.prinelix.android.models.toDisplayName
import com.prinelix.android.models.user.DeleteAccountReason
import com.prinelix.android.models.verification.VerificationStatus
import com.prinelix.android.ui.common.utils.UULADateFormat
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState
import com.prinelix.android.ui.controllers.analytics.amplitude.PushPermissionRequestSource
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsCoursesFilter
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsSubscriptionStatus
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsVideoSpeed
import com.prinelix.android.ui.controllers.analytics.domain.dto.CalendarViewType
import com.prinelix.android.ui.controllers.analytics.domain.dto.ContentType
import com.prinelix.android.ui.controllers.analytics.domain.dto.FixMistakesButtonLocationAnalytics
import com.prinelix.android.ui.controllers.analytics.domain.dto.LessonContentNavigationType
import com.prinelix.android.ui.controllers.analytics.domain.dto.LoginType
import com.prinelix.android.ui.controllers.analytics.domain.dto.MemorizeMethodType
import com.prinelix.android.ui.controllers.analytics.domain.dto.PracticeForgottenCardsButtonLocation
import com.prinelix.android.ui.controllers.analytics.domain.dto.PracticeInVideoInterfaceComponent
import com.prinelix.android.ui.controllers.analytics.domain.dto.SubscribeButtonLocation
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.analytics.uulaAnalitics.domain.interactors.UULAAnalyticsInteractor
import com.prinelix.android.ui.controllers.common.StatelessController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.course.domain.dto.CourseTutorialStep
import com.prinelix.android.ui.screens.course.domain.dto.FastTrackState
import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropSource
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PractiseCenterQuestionFilter
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticType
import com.prinelix.android.ui.screens.quiz.domain.dto.CoreChallengeButtonLocation
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionPillEnum
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaGroupType
import java.time.LocalDateTime
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import com.prinelix.android.models.purchase.ProductType
import com.prinelix.android.ui.controllers.analytics.domain.dto.ProfileFields
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Takes the Android Context only to pass it to StatelessController. The interactor is used solely
 * as a holder: every send goes through interactor.analyticsRepository, and this class never talks
 * to the network or storage itself.
 */
class UULAAnalyticsController @Inject constructor(
    @ApplicationContext context: Context,
    private val interactor: UULAAnalyticsInteractor,
): StatelessController(context), IAnalyticsController {

    /**
     * Assigned only in restoreState and read by every method that launches a send. Being lateinit,
     * reading it before restoreState has run throws UninitializedPropertyAccessException at the
     * launch call, so the event is dropped and the caller sees the exception.
     */
    private lateinit var coroutineScope: CoroutineScope

    override fun trackLocale(locale: UULALocale?) {
        TODO("Not yet implemented")
    }

    override fun trackOpenScreen(screenName: String?) {
        TODO("Not yet implemented")
    }

    override fun trackPracticeCenterStart(
        courseId: String?,
        courseName: String?,
        lessonId: String,
        practiceLevel: PracticeCenterLevel
    ) {
        TODO("Not yet implemented")
    }

    override fun trackAction(action: String?, target: String?) {
        TODO("Not yet implemented")
    }

    override fun trackVideoProgress(
        flashCardMistakesCount: Int?,
        flashCardProgress: Int?,
        questionMistakesCount: Int?,
        questionProgress: Int?,
        courseId: String?,
        courseName: String?,
        isPurchaseRequired: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun trackVerification(status: VerificationStatus?) {
        TODO("Not yet implemented")
    }

    override fun trackPracticeAfterVideoClick(
        videoId: String,
        isCompleted: Boolean,
        buttonLocation: PracticeAfterVideoButtonClick.PracticeButtonLocation?,
        questionsCount: Int,
        cardsCount: Int
    ) {
        TODO("Not yet implemented")
    }

    override fun trackBookmarkAdded(bookmark: ContentBookmark, source: String?) {
        TODO("Not yet implemented")
    }

    override fun logOpenAiTourShown(action: String?) {
        TODO("Not yet implemented")
    }

    override fun logInstructionClicked(name: String) {
        TODO("Not yet implemented")
    }

    override fun trackSessionStart() {
        TODO("Not yet implemented")
    }

    override fun trackFastTrackStart(
        grade: Grade?,
        courseId: String?,
        courseName: String?,
        subStatus: AnalyticsSubscriptionStatus,
        source: String?,
        isEnabled: Boolean,
        track: FastTrack?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackContentLoaded(
        screenName: String?,
        count1: Int,
        count2: Int,
        count3: Int,
        source: String?,
        lessonId: String?,
        context: String?,
        abTest: String?,
        extra: Array<String>?
    ) {
        TODO("Not yet implemented")
    }

    override fun attachNavigation(navigationController: INavigationController) {
        TODO("Not yet implemented")
    }

    override fun trackContentQuestion(
        courseId: String?,
        lessonId: String?,
        type: ContentQuestionContentType?,
        questionId: String?,
        position: Int?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackSessionEnd() {
        TODO("Not yet implemented")
    }

    override fun trackQuizPracticeStart(
        courseId: String?,
        courseName: String?,
        lessonId: String?,
        lessonName: String?,
        quizId: String,
        practiceType: QuizPracticeType,
        subscriptionStatus: AnalyticsSubscriptionStatus
    ) {
        TODO("Not yet implemented")
    }

    override fun trackCourseAction(
        courseId: String?,
        lessonId: String?,
        time: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackOnboardingComplete() {
        TODO("Not yet implemented")
    }

    override fun trackSubscribeTap(
        courseId: String?,
        courseName: String?,
        lessonId: String?,
        videoId: String,
        isAutoPlay: Boolean,
        isFullscreen: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun trackQuizAnswer(
        courseId: String?,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        practiceType: QuizPracticeType,
        lessonId: String?,
        lessonName: String?,
        isCorrect: Boolean,
        quizId: String?,
        questionId: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackVideoBannerInteraction(
        availableTrainingTypes: Array<String>,
        bannerComponent: AceThisVideoBannerView.UserInterfaceComponent?,
        questionsCount: Int?,
        cardsCount: Int?,
        videoId: String,
        courseId: String?,
        interfaceComponent: PracticeInVideoInterfaceComponent?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackApiError(error: ApiError) {
        TODO("Not yet implemented")
    }

    override fun trackErrorShown(courseId: String, source: String?) {
        TODO("Not yet implemented")
    }

    override fun trackDialogShown(
        courseId: String?,
        courseName: String?,
        lessonId: String?,
        lessonName: String?,
        questionId: String,
        isCorrect: Boolean,
        isSkipped: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun trackLannoZaGroup(groupType: LannoZaGroupType) {
        TODO("Not yet implemented")
    }

    override fun trackPracticeFilter(filterName: PractiseCenterQuestionFilter, lessonId: String) {
        TODO("Not yet implemented")
    }

    override fun trackMemoCardCollection(
        courseId: String,
        courseName: String,
        isEmpty: Boolean,
        trackingId: String?,
        type: MemoCardCollection.Type
    ) {
        TODO("Not yet implemented")
    }

    override fun trackPreRollWatched(preRollType: PreRollWatched.PreRollType, videoId: String?) {
        TODO("Not yet implemented")
    }

    override fun logRevealAnswerClicked(courseId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackLessonStep(
        courseId: String?,
        courseName: String?,
        lessonId: String?,
        lessonName: String?,
        questionId: String
    ) {
        TODO("Not yet implemented")
    }

    override fun trackAppBackground() {
        TODO("Not yet implemented")
    }

    override fun trackGradeSelect(source: String?, target: String?) {
        TODO("Not yet implemented")
    }

    override fun trackRefresh() {
        TODO("Not yet implemented")
    }

    override fun trackAccountSettingsOpen() {
        TODO("Not yet implemented")
    }

    override fun trackBulkSelection(
        courseId: String?,
        courseName: String?,
        lessonId: String?,
        questionId: String?,
        selectedAnswers: ArrayList<ProfileFields>
    ) {
        TODO("Not yet implemented")
    }

    override fun trackSubscribeButton(
        subscribeButtonLocation: SubscribeButtonLocation,
        courseName: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackShareTap(courseId: String?, action: String?, target: String?) {
        TODO("Not yet implemented")
    }

    override fun trackQuizCompleted(
        courseId: String?,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        practiceType: QuizPracticeType,
        lessonId: String?,
        lessonName: String?,
        correctAnswers: Int?,
        questionsCount: Int,
        score: Int?,
        timeSpent: Int?,
        quizId: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun attachSecondaryNavigation(navigationController: ISecondaryNavigationController) {
        TODO("Not yet implemented")
    }

    override fun trackPromoBannerShown(banner: PromoBanner) {
        TODO("Not yet implemented")
    }

    override fun trackLannoZaOpened(
        lessonId: String?,
        lessonName: String?,
        guideType: LannoZaKind,
        subStatus: AnalyticsSubscriptionStatus,
        contentId: String?,
        contentName: String,
        courseId: String
    ) {
        TODO("Not yet implemented")
    }

    override fun trackTutorialStep(route: String?) {
        TODO("Not yet implemented")
    }

    override fun trackLayoutChange(
        width: Int,
        height: Int,
        screenLabel: Int,
        existingId: Int,
        isFullScreen: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun trackSearchSubmit(title: String?) {
        TODO("Not yet implemented")
    }

    override fun trackPlacementResult(
        correctAnswers: Int,
        wrongAnswers: Int,
        skippedAnswers: Int,
        questionsCount: Int,
        courseId: String?,
        courseName: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackLoginAttempt(courseId: String, courseName: String) {
        TODO("Not yet implemented")
    }

    override fun trackStoryOpened(story: Story, kind: StoryListKind?) {
        TODO("Not yet implemented")
    }

    override fun trackTabSwitch() {
        TODO("Not yet implemented")
    }

    override fun trackCourseSelect(lessonId: String) {
        TODO("Not yet implemented")
    }

    override fun trackRatingSubmit(lessonId: String, courseId: String?, courseName: String?) {
        TODO("Not yet implemented")
    }

    override fun attachNavigationTabs(navigationController: INavigationController) {
        TODO("Not yet implemented")
    }

    override fun trackFeatureSelected(
        courseId: String?,
        courseName: String?,
        sourceVideoId: String,
        videoId: String
    ) {
        TODO("Not yet implemented")
    }

    override fun trackPurchaseFlow(
        courseId: String?,
        courseName: String?,
        fastTrackId: String,
        fastTrackName: String,
        source: String?,
        subscriptionStatus: AnalyticsSubscriptionStatus
    ) {
        TODO("Not yet implemented")
    }

    override fun trackToggleChanged(courseName: String?, eventId: String, isLive: Boolean) {
        TODO("Not yet implemented")
    }

    suspend fun getUserId(): Any {
        TODO("Not yet implemented")
    }

    override fun trackPreRollStarted(preRollType: PreRollStart.PreRollType, videoId: String) {
        TODO("Not yet implemented")
    }

    override fun trackExerciseAction(courseId: String?, lessonId: String?, source: String?) {
        TODO("Not yet implemented")
    }

    override fun trackLessonOpened(messageId: String?) {
        TODO("Not yet implemented")
    }

    override fun logVideoExplanationStarted(
        courseId: String?,
        lessonId: String?,
        source: String?,
        isEnabled: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun trackFeatureSelected(
        courseId: String?,
        source: String?,
        status: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackVideoSelected(link: String?) {
        TODO("Not yet implemented")
    }

    override fun trackSettingChanged(
        courseId: String?,
        courseName: String?,
        source: String?,
        isEnabled: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override suspend fun fetchSubscriptionStatus() {
        TODO("Not yet implemented")
    }

    override fun trackFlagChanged(courseId: String?, isEnabled: Boolean) {
        TODO("Not yet implemented")
    }

    override fun trackProfileOpen() {
        TODO("Not yet implemented")
    }

    override fun trackInAppReviewShown() {
        TODO("Not yet implemented")
    }

    override fun resolveTrackingId(name: String?, defaultValue: String?): Any {
        TODO("Not yet implemented")
    }

    override fun trackFastTrackProgress(
        courseId: String,
        courseName: String,
        fastTrackId: String?,
        fastTrackName: String,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        source: String?,
        trackState: FastTrackState.TrackState
    ) {
        TODO("Not yet implemented")
    }

    override fun trackGenericEvent(
        button: String?,
        type: String?,
        eventId: String?,
        courseId: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackLoginFailed(loginType: LoginType, error: ApiError) {
        TODO("Not yet implemented")
    }

    override fun logOpenAiReaction(questionId: String, isBookmarked: Boolean) {
        TODO("Not yet implemented")
    }

    override fun trackCardAction(
        courseId: String,
        courseName: String,
        lessonId: String,
        questionId: String
    ) {
        TODO("Not yet implemented")
    }

    override fun trackPaywallShown(topic: String?) {
        TODO("Not yet implemented")
    }

    override fun trackRatingPrompt(score: Int, courseId: String?, lessonId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackNotificationsToggle(isEnabled: Boolean) {
        TODO("Not yet implemented")
    }

    override fun trackNotificationClick(
        notificationType: PushNotificationClickEvent.NotificationType,
        notificationId: String?
    ) {
        // The in-house analytics has no push-click event (Amplitude records it); the provider's
        // fan-out of a notification tap ends here.
    }

    override fun trackBannerTap(screenName: String?) {
        TODO("Not yet implemented")
    }

    override fun trackLevelReached(level: Int, courseId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackSearch(
        query: String?,
        screenName: String?,
        hasResults: Boolean,
        resultsCount: Int,
        searchQueryType: SearchQueryType,
        isSuggestion: Boolean,
        previousQuery: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackMultiSelect(
        questionId: String?,
        answerDislikeReasons: Array<String>,
        comment: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackQuestionPill(
        courseId: String?,
        lessonId: String?,
        questionPill: QuestionPillEnum?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackCheckoutStarted(
        courseId: String?,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        grade: String?,
        courseName: String?,
        source: String?,
        isTrial: Boolean?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackScoreUpdate(current: Int, total: Int, courseId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackTutorialStepShown(courseId: String?, step: CourseTutorialStep, courseName: String?) {
        TODO("Not yet implemented")
    }

    override fun trackMemorizeMethod(
        courseId: String?,
        courseName: String?,
        memorizeMethod: MemorizeMethodType
    ) {
        TODO("Not yet implemented")
    }

    override fun trackLoginStarted(loginType: LoginType) {
        TODO("Not yet implemented")
    }

    override fun trackSectionViewed(tab: String?) {
        TODO("Not yet implemented")
    }

    override fun trackBookmarkRemoved(bookmark: ContentBookmark, source: String?) {
        TODO("Not yet implemented")
    }

    override fun trackVideoTraining(
        trainingType: AceThisVideoBannerClick.TrainingType,
        videoId: String,
        interfaceComponent: PracticeInVideoInterfaceComponent,
        questionsCount: Int?,
        cardsCount: Int?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackScreenLeave(cardTitle: String) {
        TODO("Not yet implemented")
    }

    override fun trackProgressRating(
        courseId: String?,
        lessonId: String?,
        rating: Float?,
        ratingType: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackContentShare(
        courseId: String?,
        courseName: String?,
        lessonId: String?,
        lessonName: String?,
        questionId: String,
        isLiked: Boolean
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Launches the send and returns at once, so the caller is never suspended and does not wait
     * for the repository call to finish. Any failure inside the launched coroutine goes to the
     * context coroutineScope was built with, not back to the caller.
     */
    override fun trackVideoCompleted(data: VideoCompleteEventData) {
        coroutineScope.launch {
            interactor.analyticsRepository.sendVideoCompleteEvent(data)
        }
    }

    override fun trackTimerStats(
        memorizeMistakes: Int?,
        memorizeProgress: Int?,
        questionsMistakes: Int?,
        questionsProgress: Int?,
        courseId: String?,
        courseName: String?,
        isLocked: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun trackAppResume() {
        TODO("Not yet implemented")
    }

    override fun trackSelectionChange(courseId: String?, teacherSlug: String) {
        TODO("Not yet implemented")
    }

    override fun trackOnboardingStart() {
        TODO("Not yet implemented")
    }

    override fun trackSplashShown() {
        TODO("Not yet implemented")
    }

    override fun trackHomeOpen() {
        TODO("Not yet implemented")
    }

    override fun trackStreakCount(
        position: Int?,
        courseId: String?,
        courseName: String?,
        lessonId: String?,
        videoId: String
    ) {
        TODO("Not yet implemented")
    }

    override fun trackCommentButtonClick(videoId: String?, buttonState: FullscreenCommentButtonState) {
        TODO("Not yet implemented")
    }

    override fun trackDownload(courseId: String?, lessonId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackPageLoad(source: String?) {
        TODO("Not yet implemented")
    }

    override fun trackFilterApplied(courseName: String?, eventId: String, isEnabled: Boolean) {
        TODO("Not yet implemented")
    }

    override fun trackUploadResult(courseId: String?, lessonId: String?, isEnabled: Boolean) {
        TODO("Not yet implemented")
    }

    override fun trackAchievement(event: DailyGoalsSubscription.AchievementEvent) {
        TODO("Not yet implemented")
    }

    override fun trackItemSelected(contentId: String, problemText: String) {
        TODO("Not yet implemented")
    }

    override fun trackTimestampClicked() {
        TODO("Not yet implemented")
    }

    override fun trackSignOut() {
        TODO("Not yet implemented")
    }

    override fun trackChapterStarted(
        courseId: String?,
        courseName: String?,
        subStatus: AnalyticsSubscriptionStatus,
        lessonId: String?,
        lessonName: String?,
        chapterName: String?,
        chapterType: ChapterType
    ) {
        TODO("Not yet implemented")
    }

    override fun trackBookmarkOpened(bookmark: ContentBookmark) {
        TODO("Not yet implemented")
    }

    override fun logAttachImage(source: String?, imageSource: ImageCropSource) {
        TODO("Not yet implemented")
    }

    override fun trackOnboardingSkip() {
        TODO("Not yet implemented")
    }

    override fun trackBookmarkShared(bookmark: ContentBookmark, source: String?) {
        TODO("Not yet implemented")
    }

    override fun trackCalendarEvent(courseId: String?, courseName: String?, lessonId: String) {
        TODO("Not yet implemented")
    }

    override fun trackCalendarToggle(
        courseId: String?,
        lessonId: String?,
        contentId: String?,
        isSuccess: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun trackBatchRating(
        answers: List<String>,
        questionTexts: List<String>,
        questionIds: List<ProductType>,
        subscriptionStatus: String?,
        rating: Float?,
        source: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackOptionChanged(
        courseId: String?,
        isEnabled: Boolean,
        isDefault: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun trackNextMaterialClick(courseId: String, videoId: String) {
        TODO("Not yet implemented")
    }

    override fun trackCalendarStream(
        courseName: String?,
        eventId: String,
        isLive: Boolean,
        eventType: CalendarEventKind,
        streamStatus: CalendarStreamStatus?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackContentQuestionAnswer(
        courseId: String?,
        courseName: String?,
        subStatus: AnalyticsSubscriptionStatus,
        lessonId: String?,
        lessonName: String?,
        contentType: ContentQuestionContentType?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackStreamExit(
        courseId: String?,
        eventId: String?,
        exitType: StreamExitReason
    ) {
        TODO("Not yet implemented")
    }

    override fun trackMessage(contentQuestionId: String) {
        TODO("Not yet implemented")
    }

    override fun trackLessonVideoFullScreenOpen(
        courseId: String?,
        courseName: String?,
        subStatus: AnalyticsSubscriptionStatus,
        contentId: String?,
        contentName: String
    ) {
        TODO("Not yet implemented")
    }

    override fun trackVideoInfoOpened(tooltip: String?) {
        TODO("Not yet implemented")
    }

    override fun trackCountUpdate(count: Int) {
        TODO("Not yet implemented")
    }

    override fun trackOpenResponseResultScreenView(
        courseId: String?,
        intentAction: String?,
        isSuccess: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun trackMenuOpen() {
        TODO("Not yet implemented")
    }

    override fun trackSelection(courseId: String?, lessonId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackStoryChallengeFinish(current: Int, target: Int, source: String?) {
        TODO("Not yet implemented")
    }

    override fun getAnonymousId(): String? {
        TODO("Not yet implemented")
    }

    override fun trackShopFilterChoose(filter: ShopFilterChoose.ShopFilterName) {
        TODO("Not yet implemented")
    }

    override fun trackQuizAnimation(
        isCorrect: Boolean,
        isRetry: Boolean,
        practiceType: QuizPracticeType,
        questionId: String,
        questionType: QuestionAnswer.QuestionType,
        animationType: QuestionAnswer.AnimationType?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackOpenBundleReminder(reminder: BundleReminder) {
        TODO("Not yet implemented")
    }

    override fun trackCourseOpen() {
        TODO("Not yet implemented")
    }

    override fun trackFeedScroll() {
        TODO("Not yet implemented")
    }

    override fun trackPracticeLevelSelected(
        courseId: String,
        courseName: String,
        lessonId: String,
        practiceLevel: PracticeCenterLevel
    ) {
        TODO("Not yet implemented")
    }

    override fun trackLessonVideoSpeedChange(
        courseId: String?,
        courseName: String?,
        subStatus: AnalyticsSubscriptionStatus,
        contentId: String?,
        contentName: String,
        speed: AnalyticsVideoSpeed
    ) {
        TODO("Not yet implemented")
    }

    override fun trackCoursesFilter(filter: AnalyticsCoursesFilter) {
        TODO("Not yet implemented")
    }

    override fun trackForgottenCardsPractice(
        buttonLocation: PracticeForgottenCardsButtonLocation,
        courseId: String?,
        courseName: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackFeedbackSubmit(
        contentDislikeReasons: Array<String>,
        contentId: String,
        contentType: ContentFeedbackSubmit.ContentType
    ) {
        TODO("Not yet implemented")
    }

    override fun trackModalAction(courseId: String?, lessonId: String?, exerciseName: String?) {
        TODO("Not yet implemented")
    }

    override fun trackPageExit(section: String?) {
        TODO("Not yet implemented")
    }

    override fun trackDigestExit(exitType: SemesterDigestExit.ExitType, source: String?) {
        TODO("Not yet implemented")
    }

    override fun trackOnboardingFinished() {
        TODO("Not yet implemented")
    }

    override fun trackTopicSelected(quizId: String) {
        TODO("Not yet implemented")
    }

    override fun trackLinkOpened(quizId: String) {
        TODO("Not yet implemented")
    }

    override fun trackSubscriptionPanelShown(courseId: String?, lessonId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackLessonContentView(
        screenName: String?,
        previousScreenName: String?,
        courseId: String?,
        courseName: String?,
        lessonId: String?,
        lessonName: String?,
        content: LessonContent?,
        contentId: String?,
        contentName: String?,
        chapterId: String?,
        subscriptionStatus: SubscriptionStatus?,
        navigationType: LessonContentNavigationType?,
        chapterType: ChapterType,
        chapterName: String?,
        chapterNumber: Int?,
        source: String?,
        isFirstOpen: Boolean?,
        questionsCount: Int?,
        correctAnswersCount: Int?,
        cardsCount: Int?,
        cardsViewed: Int?,
        videoWatchPercent: Int?,
        progressRating: Int?,
        timeSpent: Int?,
        isCompleted: Boolean?,
        askedQuestionsQuantity: Int?,
        sessionId: String?,
        deviceId: String?,
        userId: String?
    ) {
        // Maps the concrete LessonContent subtype to an analytics content kind and then takes its
        // type value. For example, a QuizContent gives AnalyticsContentType.QUIZ.type. Any other
        // subtype, or a null content, makes the whole expression null through the safe call; the
        // constructor below then turns that null into an empty string.
        val contentType = when (content) {
            is LessonContent.VideoContent -> AnalyticsContentType.VIDEO
            is LessonContent.QuizContent -> AnalyticsContentType.QUIZ
            is LessonContent.DrabeRexContent -> AnalyticsContentType.OFFLINE_MATERIAL
            else -> null
        }?.type
        // Unknown or missing subscription statuses are reported as free
        val subscriptionType = when (subscriptionStatus) {
            // The trailing .type applies to the result of the whole when expression, so every
            // branch ends up as its type value. For example, SubscriptionStatus.EXPIRED gives
            // AnalyticsSubscriptionType.EXPIRED.type, and a null status falls into else and gives
            // FREE.type.
            SubscriptionStatus.ACTIVE -> AnalyticsSubscriptionType.ACTIVE
            SubscriptionStatus.EXPIRED -> AnalyticsSubscriptionType.EXPIRED
            else -> AnalyticsSubscriptionType.FREE
        }.type
        // The arguments are positional, so their order must match the ContentEventData constructor
        // exactly. Many neighbours share a type (String?, Int?), so swapping two of them still
        // compiles but sends values under the wrong fields. Null handling is split: chapterName,
        // screenName, lessonName, the content type, contentId, courseName, courseId, deviceId,
        // lessonId and sessionId are replaced by an empty string when null (their fields are
        // non-null); contentName, chapterId, userId and all the counts and flags are passed as
        // given, nulls included.
        val data = ContentEventData(
            chapterName ?: "",
            chapterType.toDisplayName(),
            screenName ?: "",
            lessonName ?: "",
            contentType ?: "",
            contentId ?: "",
            courseName ?: "",
            courseId ?: "",
            deviceId ?: "",
            LocalDateTime.now().formatDateTime(UULADateFormat.ISO),
            contentName,
            chapterId,
            lessonId ?: "",
            sessionId ?: "",
            subscriptionType,
            userId,
            askedQuestionsQuantity,
            progressRating,
            timeSpent,
            cardsCount,
            questionsCount,
            correctAnswersCount,
            isCompleted,
            cardsViewed,
            videoWatchPercent
        )
        // The data object is fully built before this launch, so the values it holds are fixed at
        // call time even if the send runs later. If restoreState has not run yet, reading
        // coroutineScope throws here after the data has been built, and nothing is sent.
        coroutineScope.launch {
            interactor.analyticsRepository.contentEvent(data)
        }
    }

    override fun trackHelpOpened() {
        TODO("Not yet implemented")
    }

    override fun trackContentOpened(
        courseId: String?,
        lessonId: String?,
        contentType: ContentType?,
        source: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackCalendarViewChanged(viewType: CalendarViewType) {
        TODO("Not yet implemented")
    }

    override fun trackBannerDismissed(screenName: String?, step: String?, context: String?) {
        TODO("Not yet implemented")
    }

    override fun trackPreRollSkipped(
        preRollSkipReason: PreRollSkip.PreRollSkipReason,
        preRollType: PreRollSkip.PreRollType,
        videoId: String
    ) {
        TODO("Not yet implemented")
    }

    override fun trackFriendsTooltipView() {
        TODO("Not yet implemented")
    }

    override fun trackStreakToast(type: StreakToastView.Type, streakCount: Int) {
        TODO("Not yet implemented")
    }

    override fun attachNavigationRoot(navigationController: INavigationController) {
        TODO("Not yet implemented")
    }

    override fun trackTabSelected(screenName: String) {
        TODO("Not yet implemented")
    }

    /**
     * Combines the view model's viewModelScope with the model's exceptionHandler through
     * CoroutineScope.plus. Sends launched from this controller are therefore cancelled together
     * with that view model's scope, and their failures reach that handler. Calling this again
     * replaces the stored scope: later launches use the newest model's scope, while coroutines
     * already started keep running in the scope they were launched in. The saved-state handle is
     * not read.
     */
    override fun restoreState(model: CommonViewModel<*>?, savedState: SavedStateHandle) {
        coroutineScope = model!!.viewModelScope + model.exceptionHandler
    }

    override fun trackPracticeSessionStart(
        courseId: String,
        courseName: String,
        flag1: Boolean,
        flag2: Boolean,
        flag3: Boolean,
        lessonId: String,
        flag4: Boolean?,
        flag5: Boolean?,
        level: PracticeCenterLevel?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackPairAction(courseId: String, lessonId: String) {
        TODO("Not yet implemented")
    }

    override fun trackEmptyStateShown(storyId: String) {
        TODO("Not yet implemented")
    }

    override fun trackRetry() {
        TODO("Not yet implemented")
    }

    override fun trackLessonContentLoaded(content: LessonContent, isCompleted: Boolean) {
        TODO("Not yet implemented")
    }

    override fun trackResultViewed(courseId: String?, lessonId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackFeatureLinkClicked(feature: String) {
        TODO("Not yet implemented")
    }

    override fun trackQuestionPillTap(
        courseId: String,
        lessonId: String,
        questionPill: QuestionPillEnum?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackSettingOpened(source: String) {
        TODO("Not yet implemented")
    }

    override fun trackPointsEarned(rating: Int, maxRating: Int, source: String) {
        TODO("Not yet implemented")
    }

    override fun trackBadgeTap(courseId: String, courseName: String?) {
        TODO("Not yet implemented")
    }

    override fun trackReady() {
        TODO("Not yet implemented")
    }

    override fun trackPlayerStart() {
        TODO("Not yet implemented")
    }

    override fun trackStoryShared(bannerId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackPhotoUpload() {
        TODO("Not yet implemented")
    }

    override fun trackFixMistakes(
        courseId: String?,
        buttonLocation: FixMistakesButtonLocationAnalytics
    ) {
        TODO("Not yet implemented")
    }

    override fun trackTagsSet(filters: Set<CalendarEventKind>) {
        TODO("Not yet implemented")
    }

    override fun trackCalendarEventUpdate(
        eventId: String,
        eventType: CalendarEventKind,
        isReminderSet: Boolean?,
        isLive: Boolean?,
        isRecorded: Boolean?,
        streamStatus: CalendarStreamStatus?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackPracticeLevelCompleted(
        courseId: String,
        courseName: String,
        lessonId: String,
        practiceLevel: PracticeCenterLevel
    ) {
        TODO("Not yet implemented")
    }

    override fun trackExtraInfo(
        courseId: String?,
        courseName: String?,
        lessonId: String?,
        lessonName: String?,
        questionId: String
    ) {
        TODO("Not yet implemented")
    }

    override fun trackSurveyAnswered(
        storyId: String,
        storyQuestionAnswerText: String,
        storyQuestionTitle: String
    ) {
        TODO("Not yet implemented")
    }

    override fun trackQuizResult(
        courseId: String?,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        practiceType: QuizPracticeType,
        lessonId: String?,
        lessonName: String?,
        quizId: String?,
        isPassed: Boolean,
        source: String?,
        correctAnswers: Int?,
        questionsCount: Int?,
        resultText: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun getSessionId(): String? {
        TODO("Not yet implemented")
    }

    override fun trackPushPermissionRequest(source: PushPermissionRequestSource) {
        TODO("Not yet implemented")
    }

    override fun onNotificationPermissionAsked() {
        TODO("Not yet implemented")
    }

    override fun trackConsentChanged(courseName: String?, eventId: String, isLive: Boolean) {
        TODO("Not yet implemented")
    }

    override fun getDeviceId(): String? {
        TODO("Not yet implemented")
    }

    /**
     * The body is empty, so this returns without sending anything and never touches
     * coroutineScope. It is the one tracking call here that can be made before restoreState
     * without throwing.
     */
    override fun trackWidgetTap(screenName: String?) {}

    override fun trackHeaderTap(videoId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackBundleReminderShown(reminder: BundleReminder) {
        TODO("Not yet implemented")
    }

    override fun trackCategorySelected(quizId: String) {
        TODO("Not yet implemented")
    }

    override fun trackStreakStatus(
        courseIds: List<String>,
        streakCount: Int,
        status: HomeScreenView.StreakStatus?,
        loginStreakCount: Int?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackOverlayAction(courseId: String?, lessonId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackAccountDeleted(reason: DeleteAccountReason) {
        TODO("Not yet implemented")
    }

    override fun trackDetailOpen(status: String?, eventId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackBackPressed() {
        TODO("Not yet implemented")
    }

    override fun trackVideoChapter(
        courseId: String?,
        key: String?,
        value: String?,
        isEnabled: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun trackPullToRefresh() {
        TODO("Not yet implemented")
    }

    override fun trackLinkTap(itemId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackJoinStreamClick(
        eventId: String,
        courseName: String,
        buttonLocation: JoinStreamClick.ButtonLocation,
        isLive: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun trackPlayerSettings(
        isEnabled: Boolean,
        isDefault: Boolean,
        key: String?,
        value: String?,
        isSynced: Boolean,
        source: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackCoreChallenge(
        buttonLocation: CoreChallengeButtonLocation,
        courseId: String?,
        subscriptionStatus: String?,
        courseName: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackStatisticViewed(type: StatisticType) {
        TODO("Not yet implemented")
    }

    override fun trackContentFeedbackView(contentId: String, contentType: ContentFeedbackScreenView.ContentType) {
        TODO("Not yet implemented")
    }

    override fun trackPracticeCenterClick(storyId: String?, stepId: String?, source: String?) {
        TODO("Not yet implemented")
    }
}
