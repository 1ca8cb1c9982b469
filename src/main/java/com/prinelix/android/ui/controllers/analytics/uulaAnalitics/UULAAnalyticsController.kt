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

    override fun trackAction(courseName: String?, courseId: String?) {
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
        isFinished: Boolean,
        location: PracticeAfterVideoButtonClick.PracticeButtonLocation?,
        availableQuantity: Int,
        solvedQuantity: Int
    ) {
        TODO("Not yet implemented")
    }

    override fun trackBookmarkAdded(bookmark: ContentBookmark, semesterName: String?) {
        TODO("Not yet implemented")
    }

    override fun logOpenAiTourShown(questionId: String?) {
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
        courseName: String?,
        courseId: String?,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        semesterName: String?,
        isFastTrack: Boolean,
        fastTrack: FastTrack?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackContentLoaded(
        courseName: String?,
        cardsCount: Int,
        totalCards: Int,
        totalHints: Int,
        collectionId: String?,
        termId: String?,
        lessonId: String?,
        videoId: String?,
        nextStepOptions: Array<String>?
    ) {
        TODO("Not yet implemented")
    }

    override fun attachNavigation(navigation: INavigationController) {
        TODO("Not yet implemented")
    }

    override fun trackContentQuestion(
        course: String?,
        lessonId: String?,
        contentType: ContentQuestionContentType?,
        contentId: String?,
        discussionId: Int?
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
        questionId: String?,
        quizId: String,
        practiceType: QuizPracticeType,
        subscriptionStatus: AnalyticsSubscriptionStatus
    ) {
        TODO("Not yet implemented")
    }

    override fun trackCourseAction(
        courseId: String?,
        lessonId: String?,
        quizId: String?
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
        course: String?,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        practiceType: QuizPracticeType,
        lessonId: String?,
        quizName: String?,
        isRepeat: Boolean,
        quizId: String?,
        courseId: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackVideoBannerInteraction(
        availableTrainingTypes: Array<String>,
        component: AceThisVideoBannerView.UserInterfaceComponent?,
        memorizeProgress: Int?,
        practiceProgress: Int?,
        videoId: String,
        courseName: String?,
        practiceInVideoInterfaceComponent: PracticeInVideoInterfaceComponent?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackApiError(error: ApiError) {
        TODO("Not yet implemented")
    }

    override fun trackErrorShown(courseId: String, courseName: String?) {
        TODO("Not yet implemented")
    }

    override fun trackDialogShown(
        contentId: String?,
        courseId: String?,
        courseName: String?,
        lessonId: String?,
        questionId: String,
        answerCorrect: Boolean,
        rewatchAvailable: Boolean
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
        restart: Boolean,
        semesterName: String?,
        type: MemoCardCollection.Type
    ) {
        TODO("Not yet implemented")
    }

    override fun trackPreRollWatched(preRollType: PreRollWatched.PreRollType, videoId: String?) {
        TODO("Not yet implemented")
    }

    override fun logRevealAnswerClicked(questionId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackLessonStep(
        contentId: String?,
        courseId: String?,
        courseName: String?,
        lessonId: String?,
        questionId: String
    ) {
        TODO("Not yet implemented")
    }

    override fun trackAppBackground() {
        TODO("Not yet implemented")
    }

    override fun trackGradeSelect(grade: String?, screenName: String?) {
        TODO("Not yet implemented")
    }

    override fun trackRefresh() {
        TODO("Not yet implemented")
    }

    override fun trackAccountSettingsOpen() {
        TODO("Not yet implemented")
    }

    override fun trackBulkSelection(
        country: String?,
        grade: String?,
        school: String?,
        avatar: String?,
        changedFields: ArrayList<ProfileFields>
    ) {
        TODO("Not yet implemented")
    }

    override fun trackSubscribeButton(
        subscribeButtonLocation: SubscribeButtonLocation,
        courseName: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackShareTap(courseId: String?, courseName: String?, lessonId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackQuizCompleted(
        course: String?,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        practiceType: QuizPracticeType,
        lessonId: String?,
        quizId: String?,
        duration: Int?,
        totalQuestionsCount: Int,
        questionsAnswered: Int?,
        questionsAnsweredCorrectly: Int?,
        courseId: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun attachSecondaryNavigation(navigation: ISecondaryNavigationController) {
        TODO("Not yet implemented")
    }

    override fun trackPromoBannerShown(banner: PromoBanner) {
        TODO("Not yet implemented")
    }

    override fun trackLannoZaOpened(
        grade: String?,
        courseName: String?,
        guideType: LannoZaKind,
        subStatus: AnalyticsSubscriptionStatus,
        semester: String?,
        contentName: String,
        courseId: String
    ) {
        TODO("Not yet implemented")
    }

    override fun trackTutorialStep(answerId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackLayoutChange(
        orientation: Int,
        height: Int,
        width: Int,
        screenActiveTab: Int,
        isTablet: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun trackSearchSubmit(sourceScreen: String?) {
        TODO("Not yet implemented")
    }

    override fun trackPlacementResult(
        finishedCardsCount: Int,
        rememberCardsCount: Int,
        totalCardsCount: Int,
        totalHintsCount: Int,
        courseName: String?,
        collectionId: String?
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

    override fun trackCourseSelect(questionId: String) {
        TODO("Not yet implemented")
    }

    override fun trackRatingSubmit(lessonId: String, courseId: String?, courseName: String?) {
        TODO("Not yet implemented")
    }

    override fun attachNavigationTabs(navigation: INavigationController) {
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

    override fun trackToggleChanged(courseName: String?, eventId: String, freeStream: Boolean) {
        TODO("Not yet implemented")
    }

    suspend fun getUserId(): Any {
        TODO("Not yet implemented")
    }

    override fun trackPreRollStarted(type: PreRollStart.PreRollType, videoId: String) {
        TODO("Not yet implemented")
    }

    override fun trackExerciseAction(courseId: String?, courseName: String?, semesterName: String?) {
        TODO("Not yet implemented")
    }

    override fun trackLessonOpened(questionId: String?) {
        TODO("Not yet implemented")
    }

    override fun logVideoExplanationStarted(
        questionId: String?,
        lessonId: String?,
        quizId: String?,
        answerCorrect: Boolean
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

    override fun trackVideoSelected(collectionId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackSettingChanged(
        courseId: String?,
        courseName: String?,
        searchQuery: String?,
        didUserLikeSearch: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override suspend fun fetchSubscriptionStatus() {
        TODO("Not yet implemented")
    }

    override fun trackFlagChanged(storyId: String?, restart: Boolean) {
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
        semesterName: String,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        fastTrackName: String?,
        state: FastTrackState.TrackState
    ) {
        TODO("Not yet implemented")
    }

    override fun trackGenericEvent(
        grade: String?,
        department: String?,
        education: String?,
        sourceScreen: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackLoginFailed(loginType: LoginType, error: ApiError) {
        TODO("Not yet implemented")
    }

    override fun logOpenAiReaction(questionId: String, didUserLikeAnswer: Boolean) {
        TODO("Not yet implemented")
    }

    override fun trackCardAction(
        action: String,
        cardId: String,
        context: String,
        source: String
    ) {
        TODO("Not yet implemented")
    }

    override fun trackPaywallShown(topic: String?) {
        TODO("Not yet implemented")
    }

    override fun trackRatingPrompt(totalPairsCount: Int, collectionId: String?, courseName: String?) {
        TODO("Not yet implemented")
    }

    override fun trackNotificationsToggle(allowPushNotifications: Boolean) {
        TODO("Not yet implemented")
    }

    override fun trackNotificationClick(
        notificationType: PushNotificationClickEvent.NotificationType,
        notificationId: String?
    ) {
        // The in-house analytics has no push-click event (Amplitude records it); the provider's
        // fan-out of a notification tap ends here.
    }

    override fun trackBannerTap(grade: String?) {
        TODO("Not yet implemented")
    }

    override fun trackLevelReached(tutorialStep: Int, collectionId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackSearch(
        courseId: String?,
        courseName: String?,
        noResultsFound: Boolean,
        numberOfDisplayedResults: Int,
        searchQueryType: SearchQueryType,
        showUnavailableMaterials: Boolean,
        searchQuery: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackMultiSelect(
        answerId: String?,
        answerDislikeReasons: Array<String>,
        questionId: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackQuestionPill(
        courseName: String?,
        questionId: String?,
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

    override fun trackScoreUpdate(questionsAnswered: Int, questionsAnsweredCorrectly: Int, storyId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackTutorialStepShown(courseName: String?, step: CourseTutorialStep, courseId: String?) {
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

    override fun trackSectionViewed(collectionId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackBookmarkRemoved(bookmark: ContentBookmark, semester: String?) {
        TODO("Not yet implemented")
    }

    override fun trackVideoTraining(
        type: AceThisVideoBannerClick.TrainingType,
        videoId: String,
        component: PracticeInVideoInterfaceComponent,
        memorizeProgress: Int?,
        practiceProgress: Int?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackScreenLeave(screen: String) {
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
        contentId: String?,
        courseId: String?,
        courseName: String?,
        lessonId: String?,
        questionId: String,
        fullscreen: Boolean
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

    override fun trackSelectionChange(questionId: String?, problemText: String) {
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
        askedQuestions: Int?,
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

    override fun trackDownload(courseName: String?, questionId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackPageLoad(courseId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackFilterApplied(courseName: String?, eventId: String, free: Boolean) {
        TODO("Not yet implemented")
    }

    override fun trackUploadResult(courseName: String?, questionId: String?, correct: Boolean) {
        TODO("Not yet implemented")
    }

    override fun trackAchievement(event: DailyGoalsSubscription.AchievementEvent) {
        TODO("Not yet implemented")
    }

    override fun trackItemSelected(courseId: String, teacherSlug: String) {
        TODO("Not yet implemented")
    }

    override fun trackTimestampClicked() {
        TODO("Not yet implemented")
    }

    override fun trackSignOut() {
        TODO("Not yet implemented")
    }

    override fun trackChapterStarted(
        grade: String?,
        courseName: String?,
        subStatus: AnalyticsSubscriptionStatus,
        lessonId: String?,
        fastTrackId: String?,
        fastTrackName: String?,
        chapterType: ChapterType
    ) {
        TODO("Not yet implemented")
    }

    override fun trackBookmarkOpened(bookmark: ContentBookmark) {
        TODO("Not yet implemented")
    }

    override fun logAttachImage(questionId: String?, imageSource: ImageCropSource) {
        TODO("Not yet implemented")
    }

    override fun trackOnboardingSkip() {
        TODO("Not yet implemented")
    }

    override fun trackBookmarkShared(bookmark: ContentBookmark, semester: String?) {
        TODO("Not yet implemented")
    }

    override fun trackCalendarEvent(courseName: String?, courseId: String?, lessonId: String) {
        TODO("Not yet implemented")
    }

    override fun trackCalendarToggle(
        questionId: String?,
        courseId: String?,
        lessonId: String?,
        isRight: Boolean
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
        answerId: String?,
        liked: Boolean,
        isPublic: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun trackNextMaterialClick(courseId: String, videoId: String) {
        TODO("Not yet implemented")
    }

    override fun trackCalendarStream(
        courseName: String?,
        eventId: String,
        freeStream: Boolean,
        eventType: CalendarEventKind,
        status: CalendarStreamStatus?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackContentQuestionAnswer(
        grade: String?,
        courseName: String?,
        subStatus: AnalyticsSubscriptionStatus,
        lessonId: String?,
        contentId: String?,
        type: ContentQuestionContentType?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackStreamExit(
        courseName: String?,
        eventId: String?,
        exitType: StreamExitReason
    ) {
        TODO("Not yet implemented")
    }

    override fun trackMessage(contentQuestionId: String) {
        TODO("Not yet implemented")
    }

    override fun trackLessonVideoFullScreenOpen(
        grade: String?,
        course: String?,
        subStatus: AnalyticsSubscriptionStatus,
        lessonId: String?,
        contentName: String
    ) {
        TODO("Not yet implemented")
    }

    override fun trackVideoInfoOpened(videoId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackCountUpdate(count: Int) {
        TODO("Not yet implemented")
    }

    override fun trackOpenResponseResultScreenView(
        questionId: String?,
        feedback: String?,
        correct: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun trackMenuOpen() {
        TODO("Not yet implemented")
    }

    override fun trackSelection(courseId: String?, courseEnglishName: String?) {
        TODO("Not yet implemented")
    }

    override fun trackStoryChallengeFinish(count: Int, total: Int, storyId: String?) {
        TODO("Not yet implemented")
    }

    override fun getAnonymousId(): String? {
        TODO("Not yet implemented")
    }

    override fun trackShopFilterChoose(filter: ShopFilterChoose.ShopFilterName) {
        TODO("Not yet implemented")
    }

    override fun trackQuizAnimation(
        isLastQuestion: Boolean,
        isClassRoomChallenge: Boolean,
        practiceType: QuizPracticeType,
        questionId: String,
        questionType: QuestionAnswer.QuestionType,
        feedbackTime: QuestionAnswer.AnimationType?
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
        subjectId: String,
        topicId: String,
        level: PracticeCenterLevel
    ) {
        TODO("Not yet implemented")
    }

    override fun trackLessonVideoSpeedChange(
        grade: String?,
        course: String?,
        subStatus: AnalyticsSubscriptionStatus,
        lessonId: String?,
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
        reasons: Array<String>,
        contentId: String,
        contentType: ContentFeedbackSubmit.ContentType
    ) {
        TODO("Not yet implemented")
    }

    override fun trackModalAction(courseId: String?, lessonId: String?, contentName: String?) {
        TODO("Not yet implemented")
    }

    override fun trackPageExit(sourceScreen: String?) {
        TODO("Not yet implemented")
    }

    override fun trackDigestExit(exitType: SemesterDigestExit.ExitType, storyId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackOnboardingFinished() {
        TODO("Not yet implemented")
    }

    override fun trackTopicSelected(value: String) {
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
        contentId: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackCalendarViewChanged(viewType: CalendarViewType) {
        TODO("Not yet implemented")
    }

    override fun trackBannerDismissed(courseId: String?, lessonId: String?, quizId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackPreRollSkipped(
        reason: PreRollSkip.PreRollSkipReason,
        type: PreRollSkip.PreRollType,
        videoId: String
    ) {
        TODO("Not yet implemented")
    }

    override fun trackFriendsTooltipView() {
        TODO("Not yet implemented")
    }

    override fun trackStreakToast(type: StreakToastView.Type, streakLength: Int) {
        TODO("Not yet implemented")
    }

    override fun attachNavigationRoot(navigation: INavigationController) {
        TODO("Not yet implemented")
    }

    override fun trackTabSelected(previousSourceScreen: String) {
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
        hasFlashcards: Boolean,
        hasMemoryGame: Boolean,
        hasQuestions: Boolean,
        lessonId: String,
        flashcardsFinished: Boolean?,
        memoryGameFinished: Boolean?,
        level: PracticeCenterLevel?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackPairAction(action: String, targetId: String) {
        TODO("Not yet implemented")
    }

    override fun trackEmptyStateShown(screen: String) {
        TODO("Not yet implemented")
    }

    override fun trackRetry() {
        TODO("Not yet implemented")
    }

    override fun trackLessonContentLoaded(content: LessonContent, didUserLike: Boolean) {
        TODO("Not yet implemented")
    }

    override fun trackResultViewed(courseId: String?, courseName: String?) {
        TODO("Not yet implemented")
    }

    override fun trackFeatureLinkClicked(storyId: String) {
        TODO("Not yet implemented")
    }

    override fun trackQuestionPillTap(
        courseName: String,
        questionId: String,
        qpe: QuestionPillEnum?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackSettingOpened(previousSourceScreen: String) {
        TODO("Not yet implemented")
    }

    override fun trackPointsEarned(matchedPairsCount: Int, totalPairsCount: Int, collectionId: String) {
        TODO("Not yet implemented")
    }

    override fun trackBadgeTap(newGrade: String, department: String?) {
        TODO("Not yet implemented")
    }

    override fun trackReady() {
        TODO("Not yet implemented")
    }

    override fun trackPlayerStart() {
        TODO("Not yet implemented")
    }

    override fun trackStoryShared(storyId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackPhotoUpload() {
        TODO("Not yet implemented")
    }

    override fun trackFixMistakes(
        quizId: String?,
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
        freeStream: Boolean?,
        microphoneEnabled: Boolean?,
        recordAvailable: Boolean?,
        status: CalendarStreamStatus?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackPracticeLevelCompleted(
        courseId: String,
        subjectId: String,
        topicId: String,
        level: PracticeCenterLevel
    ) {
        TODO("Not yet implemented")
    }

    override fun trackExtraInfo(
        contentId: String?,
        courseId: String?,
        courseName: String?,
        lessonId: String?,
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
        course: String?,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        practiceType: QuizPracticeType,
        lessonId: String?,
        quizId: String?,
        quizName: String?,
        timeout: Boolean,
        mark: String?,
        correctScore: Int?,
        duration: Int?,
        courseId: String?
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

    override fun trackConsentChanged(courseName: String?, eventId: String, isFreeStream: Boolean) {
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

    override fun trackHeaderTap(previousScreen: String?) {
        TODO("Not yet implemented")
    }

    override fun trackBundleReminderShown(reminder: BundleReminder) {
        TODO("Not yet implemented")
    }

    override fun trackCategorySelected(quizId: String) {
        TODO("Not yet implemented")
    }

    override fun trackStreakStatus(
        subscribedCourses: List<String>,
        subscribedCoursesCount: Int,
        status: HomeScreenView.StreakStatus?,
        streakCounter: Int?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackOverlayAction(courseName: String?, courseId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackAccountDeleted(reason: DeleteAccountReason) {
        TODO("Not yet implemented")
    }

    override fun trackDetailOpen(courseName: String?, courseId: String?) {
        TODO("Not yet implemented")
    }

    override fun trackBackPressed() {
        TODO("Not yet implemented")
    }

    override fun trackVideoChapter(
        courseId: String?,
        courseName: String?,
        semesterName: String?,
        isEmpty: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun trackPullToRefresh() {
        TODO("Not yet implemented")
    }

    override fun trackLinkTap(country: String?) {
        TODO("Not yet implemented")
    }

    override fun trackJoinStreamClick(
        streamId: String,
        source: String,
        location: JoinStreamClick.ButtonLocation,
        isLive: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun trackPlayerSettings(
        hasPrivateQuestion: Boolean,
        hasPublishedQuestion: Boolean,
        questionId: String?,
        lessonId: String?,
        isCorrect: Boolean,
        quizId: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackCoreChallenge(
        location: CoreChallengeButtonLocation,
        quizId: String?,
        courseId: String?,
        lessonId: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun trackStatisticViewed(type: StatisticType) {
        TODO("Not yet implemented")
    }

    override fun trackContentFeedbackView(contentId: String, contentType: ContentFeedbackScreenView.ContentType) {
        TODO("Not yet implemented")
    }

    override fun trackPracticeCenterClick(courseId: String?, courseName: String?, lessonId: String?) {
        TODO("Not yet implemented")
    }
}
