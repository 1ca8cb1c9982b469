/*
 * Declares the contract that screens use to report user activity for analytics: a long set of
 * track methods, each taking plain identifiers, free-form source or screen strings, and typed
 * values from the app's models, the analytics DTOs and nested types of Amplitude's generated Ampli
 * event classes. Beyond tracking, the contract lets navigation controllers be handed to an
 * existing instance, exposes anonymous, device and session identifiers, reads experiment variants
 * by flag key, and offers a suspending flush. The track methods return Unit and are not suspend,
 * so callers report an event and continue; how events are delivered is left to implementations.
 */
package com.prinelix.android.ui.controllers.analytics.presentation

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
import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.arch.utils.zoomSdk.StreamExitReason
import com.prinelix.android.models.ChapterType
import com.prinelix.android.models.Grade
import com.prinelix.android.models.SubscriptionStatus
import com.prinelix.android.models.UULALocale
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
import com.prinelix.android.models.user.DeleteAccountReason
import com.prinelix.android.models.verification.VerificationStatus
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
import com.prinelix.android.ui.controllers.common.ICommonController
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
import com.prinelix.android.models.purchase.ProductType
import com.prinelix.android.ui.controllers.analytics.domain.dto.ProfileFields

/**
 * Extends the common controller contract typed with CommonControllerSharedFlow, so an
 * implementation must also meet ICommonController for that flow type; every member here is
 * abstract, and only trackScreenView supplies default argument values.
 */
interface IAnalyticsController : ICommonController<CommonControllerSharedFlow> {
    fun trackLocale(locale: UULALocale?)

    fun trackOpenScreen(screenName: String?)

    fun trackPracticeCenterStart(courseId: String?, courseName: String?, lessonId: String, practiceLevel: PracticeCenterLevel)

    fun trackAction(courseName: String?, courseId: String?)

    fun trackVideoProgress(flashCardMistakesCount: Int?, flashCardProgress: Int?, questionMistakesCount: Int?, questionProgress: Int?, courseId: String?, courseName: String?, isPurchaseRequired: Boolean)

    fun trackVerification(status: VerificationStatus?)

    fun trackPracticeAfterVideoClick(videoId: String, isFinished: Boolean, location: PracticeAfterVideoButtonClick.PracticeButtonLocation?, availableQuantity: Int, solvedQuantity: Int)

    fun trackBookmarkAdded(bookmark: ContentBookmark, semesterName: String?)

    fun logOpenAiTourShown(questionId: String?)

    fun logInstructionClicked(name: String)

    /**
     * Takes no arguments, like trackSessionEnd; getSessionId is the member that exposes a session
     * identifier.
     */
    fun trackSessionStart()

    fun trackFastTrackStart(grade: Grade?, courseName: String?, courseId: String?, subscriptionStatus: AnalyticsSubscriptionStatus, semesterName: String?, isFastTrack: Boolean, fastTrack: FastTrack?)

    fun trackContentLoaded(courseName: String?, cardsCount: Int, totalCards: Int, totalHints: Int, collectionId: String?, termId: String?, lessonId: String?, videoId: String?, nextStepOptions: Array<String>?)

    /**
     * Hands an INavigationController to an already created controller; attachNavigationRoot and
     * attachNavigationTabs accept the same type and attachSecondaryNavigation accepts
     * ISecondaryNavigationController, so each navigation controller reaches analytics through its
     * own method.
     */
    fun attachNavigation(navigation: INavigationController)

    fun trackContentQuestion(course: String?, lessonId: String?, contentType: ContentQuestionContentType?, contentId: String?, discussionId: Int?)

    fun trackSessionEnd()

    fun trackQuizPracticeStart(courseId: String?, courseName: String?, lessonId: String?, questionId: String?, quizId: String, practiceType: QuizPracticeType, subscriptionStatus: AnalyticsSubscriptionStatus)

    fun trackCourseAction(courseId: String?, lessonId: String?, quizId: String?)

    fun trackOnboardingComplete()

    fun trackSubscribeTap(courseId: String?, courseName: String?, lessonId: String?, videoId: String, hasDescription: Boolean, hasVideo: Boolean)

    fun trackQuizAnswer(course: String?, subscriptionStatus: AnalyticsSubscriptionStatus, practiceType: QuizPracticeType, lessonId: String?, quizName: String?, isRepeat: Boolean, quizId: String?, courseId: String?)

    fun trackVideoBannerInteraction(availableTrainingTypes: Array<String>, component: AceThisVideoBannerView.UserInterfaceComponent?, memorizeProgress: Int?, practiceProgress: Int?, videoId: String, courseName: String?, practiceInVideoInterfaceComponent: PracticeInVideoInterfaceComponent?)

    /**
     * Receives the ApiError DTO as is; trackLoginFailed takes an ApiError too, paired with the
     * LoginType.
     */
    fun trackApiError(error: ApiError)

    fun trackErrorShown(courseId: String, courseName: String?)

    fun trackDialogShown(contentId: String?, courseId: String?, courseName: String?, lessonId: String?, questionId: String, answerCorrect: Boolean, rewatchAvailable: Boolean)

    fun trackLannoZaGroup(groupType: LannoZaGroupType)

    fun trackPracticeFilter(filterName: PractiseCenterQuestionFilter, lessonId: String)

    fun trackMemoCardCollection(courseId: String, courseName: String, restart: Boolean, semesterName: String?, type: MemoCardCollection.Type)

    fun trackPreRollWatched(preRollType: PreRollWatched.PreRollType, videoId: String?)

    fun logRevealAnswerClicked(questionId: String?)

    fun trackLessonStep(contentId: String?, courseId: String?, courseName: String?, lessonId: String?, questionId: String)

    fun trackAppBackground()

    fun trackGradeSelect(grade: String?, screenName: String?)

    fun trackRefresh()

    fun trackAccountSettingsOpen()

    fun trackBulkSelection(country: String?, grade: String?, school: String?, avatar: String?, changedFields: ArrayList<ProfileFields>)

    fun trackSubscribeButton(subscribeButtonLocation: SubscribeButtonLocation, courseId: String?)

    fun trackShareTap(courseId: String?, courseName: String?, lessonId: String?)

    fun trackQuizCompleted(course: String?, subscriptionStatus: AnalyticsSubscriptionStatus, practiceType: QuizPracticeType, lessonId: String?, quizId: String?, duration: Int?, totalQuestionsCount: Int, questionsAnswered: Int?, questionsAnsweredCorrectly: Int?, courseId: String?)

    /**
     * Takes ISecondaryNavigationController, a different interface from the one the other attach
     * methods accept.
     */
    fun attachSecondaryNavigation(navigation: ISecondaryNavigationController)

    /**
     * Takes the PromoBanner model, unlike trackBannerTap and trackBannerDismissed, which take id
     * strings.
     */
    fun trackPromoBannerShown(banner: PromoBanner)

    fun trackLannoZaOpened(grade: String?, courseName: String?, guideType: LannoZaKind, subStatus: AnalyticsSubscriptionStatus, semester: String?, contentName: String, courseId: String)

    fun trackTutorialStep(answerId: String?)

    fun trackLayoutChange(orientation: Int, height: Int, width: Int, screenActiveTab: Int, isTablet: Boolean)

    fun trackSearchSubmit(sourceScreen: String?)

    fun trackPlacementResult(finishedCardsCount: Int, rememberCardsCount: Int, totalCardsCount: Int, totalHintsCount: Int, courseName: String?, collectionId: String?)

    fun trackLoginAttempt(courseId: String, courseName: String)

    fun trackStoryOpened(story: Story, kind: StoryListKind?)

    fun trackTabSwitch()

    fun trackCourseSelect(questionId: String)

    fun trackRatingSubmit(lessonId: String, courseId: String?, courseName: String?)

    fun attachNavigationTabs(navigation: INavigationController)

    fun trackFeatureSelected(lessonId: String?, sourceLessonId: String?, sourceVideoId: String, videoId: String)

    suspend fun fetchSubscriptionStatus()

    fun resolveTrackingId(courseId: String?, semester: String?): Any

    fun trackPurchaseFlow(courseId: String?, courseName: String?, fastTrackId: String, fastTrackName: String, semesterName: String?, subscriptionStatus: AnalyticsSubscriptionStatus)

    fun trackToggleChanged(courseName: String?, eventId: String, freeStream: Boolean)

    fun trackVideoSelected(collectionId: String?)

    fun trackFeatureSelected(courseId: String?, courseName: String?, lessonId: String?)

    fun trackExerciseAction(courseId: String?, courseName: String?, semesterName: String?)

    fun trackLessonOpened(questionId: String?)

    fun logVideoExplanationStarted(questionId: String?, lessonId: String?, quizId: String?, answerCorrect: Boolean)

    fun trackFlagChanged(storyId: String?, restart: Boolean)

    fun trackSettingChanged(courseId: String?, courseName: String?, searchQuery: String?, didUserLikeSearch: Boolean)

    fun trackPreRollStarted(
        type: PreRollStart.PreRollType,
        videoId: String,
    )

    fun trackProfileOpen()

    fun trackInAppReviewShown()

    fun trackOnboardingStart()

    fun trackFastTrackProgress(courseId: String, courseName: String, fastTrackId: String?, semesterName: String, subscriptionStatus: AnalyticsSubscriptionStatus, fastTrackName: String?, state: FastTrackState.TrackState)

    fun trackGenericEvent(grade: String?, department: String?, education: String?, sourceScreen: String?)

    /**
     * Pairs a LoginType with the ApiError; trackLoginSucceeded takes the LoginType alone.
     */
    fun trackLoginFailed(
        loginType: LoginType,
        error: ApiError,
    )

    fun logOpenAiReaction(questionId: String, didUserLikeAnswer: Boolean)

    fun trackCardAction(
        action: String,
        cardId: String,
        context: String,
        source: String,
    )

    fun trackPaywallShown(previousGrade: String?)

    fun trackRatingPrompt(totalPairsCount: Int, collectionId: String?, courseName: String?)

    fun trackNotificationsToggle(allowPushNotifications: Boolean)

    fun trackNotificationClick(notificationType: PushNotificationClickEvent.NotificationType, deeplinkUrl: String?)

    fun trackBannerTap(grade: String?)

    fun trackLevelReached(tutorialStep: Int, collectionId: String?)

    fun trackSearch(courseId: String?, courseName: String?, noResultsFound: Boolean, numberOfDisplayedResults: Int, searchQueryType: SearchQueryType, showUnavailableMaterials: Boolean, searchQuery: String?)

    fun trackMultiSelect(answerId: String?, answerDislikeReasons: Array<String>, questionId: String?)

    fun trackQuestionPill(courseName: String?, questionId: String?, questionPill: QuestionPillEnum?)

    fun trackCheckoutStarted(courseId: String?, subscriptionStatus: AnalyticsSubscriptionStatus, lessonId: String?, questionId: String?, quizId: String?, isCorrect: Boolean?)

    fun trackScoreUpdate(questionsAnswered: Int, questionsAnsweredCorrectly: Int, storyId: String?)

    fun trackTutorialStepShown(courseName: String?, step: CourseTutorialStep, courseId: String?)

    fun trackMemorizeMethod(courseId: String?, courseName: String?, memorizeMethod: MemorizeMethodType)

    fun trackLoginStarted(loginType: LoginType)

    fun trackSectionViewed(collectionId: String?)

    fun trackBookmarkRemoved(bookmark: ContentBookmark, semester: String?)

    fun trackVideoTraining(type: AceThisVideoBannerClick.TrainingType, videoId: String, component: PracticeInVideoInterfaceComponent, memorizeProgress: Int?, practiceProgress: Int?)

    /**
     * One of several screen methods taking a screen name; trackScreenView is the only one with
     * optional parameters.
     */
    fun trackScreenLeave(screen: String)

    fun trackProgressRating(itemName: String?, currency: String?, amount: Float?, error: String?)

    fun trackContentShare(contentId: String?, courseId: String?, courseName: String?, lessonId: String?, questionId: String, fullscreen: Boolean)

    fun trackVideoCompleted(data: VideoCompleteEventData)

    fun trackTimerStats(memorizeMistakes: Int?, memorizeProgress: Int?, questionsMistakes: Int?, questionsProgress: Int?, courseId: String?, courseName: String?, isLocked: Boolean)

    fun trackAppResume()

    fun trackSplashShown()

    fun trackHomeOpen()

    fun trackStreakCount(askedQuestions: Int?, courseId: String?, courseName: String?, lessonId: String?, videoId: String)

    fun trackMenuOpen()

    fun trackCommentButtonClick(videoId: String?, buttonState: FullscreenCommentButtonState)

    fun trackDownload(courseName: String?, questionId: String?)

    fun trackPageLoad(courseId: String?)

    fun trackFilterApplied(courseName: String?, eventId: String, free: Boolean)

    fun trackUploadResult(courseName: String?, questionId: String?, correct: Boolean)

    fun trackAchievement(event: DailyGoalsSubscription.AchievementEvent)

    fun trackSelectionChange(questionId: String?, problemText: String)

    fun trackItemSelected(courseId: String, teacherSlug: String)

    fun trackTimestampClicked()

    fun trackChapterStarted(grade: String?, courseName: String?, subStatus: AnalyticsSubscriptionStatus, lessonId: String?, fastTrackId: String?, fastTrackName: String?, chapterType: ChapterType)

    fun trackBookmarkOpened(bookmark: ContentBookmark)

    fun logAttachImage(questionId: String?, imageSource: ImageCropSource)

    fun trackOnboardingSkip()

    fun trackBookmarkShared(bookmark: ContentBookmark, semester: String?)

    fun trackCalendarEvent(courseName: String?, courseId: String?, lessonId: String)

    fun trackCalendarToggle(questionId: String?, courseId: String?, lessonId: String?, isRight: Boolean)

    fun trackBatchRating(list: List<String>, itemNames: List<String>, productTypes: List<ProductType>, currency: String?, totalAmount: Float?, sourceScreenName: String?)

    fun trackOptionChanged(answerId: String?, liked: Boolean, isPublic: Boolean)

    fun trackNextMaterialClick(courseId: String, videoId: String)

    fun trackCalendarStream(courseName: String?, eventId: String, freeStream: Boolean, eventType: CalendarEventKind, status: CalendarStreamStatus?)

    fun trackContentQuestionAnswer(grade: String?, courseName: String?, subStatus: AnalyticsSubscriptionStatus, lessonId: String?, contentId: String?, type: ContentQuestionContentType?)

    fun trackStreamExit(courseName: String?, eventId: String?, exitType: StreamExitReason)

    fun trackMessage(contentQuestionId: String)

    fun trackCourseOpen()

    fun trackFeedScroll()

    fun trackFriendsTooltipView()

    fun trackQuizAnimation(isLastQuestion: Boolean, isClassRoomChallenge: Boolean, practiceType: QuizPracticeType, questionId: String, questionType: QuestionAnswer.QuestionType, feedbackTime: QuestionAnswer.AnimationType?)

    fun trackStoryChallengeFinish(count: Int, total: Int, storyId: String?)

    fun trackOpenBundleReminder(reminder: BundleReminder)

    fun trackSelection(courseId: String?, courseEnglishName: String?)

    fun trackCoursesFilter(filter: AnalyticsCoursesFilter)

    /**
     * Shares its four-argument shape with trackPracticeLevelStarted and
     * trackPracticeLevelCompleted, so one course, subject, topic and PracticeCenterLevel tuple can
     * be passed to each of the three.
     */
    fun trackPracticeLevelSelected(
        courseId: String,
        subjectId: String,
        topicId: String,
        level: PracticeCenterLevel,
    )

    fun trackVideoInfoOpened(videoId: String?)

    fun trackOpenResponseResultScreenView(questionId: String?, feedback: String?, correct: Boolean)

    fun trackShopFilterChoose(filter: ShopFilterChoose.ShopFilterName)

    fun getSessionId(): String?

    fun trackCountUpdate(count: Int)

    fun trackLessonVideoSpeedChange(grade: String?, course: String?, subStatus: AnalyticsSubscriptionStatus, lessonId: String?, contentName: String, speed: AnalyticsVideoSpeed)

    fun trackLessonVideoFullScreenOpen(grade: String?, course: String?, subStatus: AnalyticsSubscriptionStatus, lessonId: String?, contentName: String)

    fun trackBannerDismissed(courseId: String?, lessonId: String?, quizId: String?)

    fun trackForgottenCardsPractice(buttonLocation: PracticeForgottenCardsButtonLocation, courseId: String?, courseName: String?)

    /**
     * reasons is an Array<String>; contentType is ContentFeedbackSubmit.ContentType, a different
     * type from ContentFeedbackScreenView.ContentType in trackContentFeedbackScreenView and from
     * the analytics ContentType in trackContentOpened.
     */
    fun trackFeedbackSubmit(
        reasons: Array<String>,
        contentId: String,
        contentType: ContentFeedbackSubmit.ContentType,
    )

    fun trackModalAction(courseId: String?, lessonId: String?, contentName: String?)

    fun trackPageExit(sourceScreen: String?)

    fun trackDigestExit(exitType: SemesterDigestExit.ExitType, storyId: String?)

    fun trackOnboardingFinished()

    fun trackTopicSelected(value: String)

    fun trackLinkOpened(quizId: String)

    fun trackSubscriptionPanelShown(courseId: String?, courseName: String?)

    fun trackLessonContentView(specialization: String?, grade: String?, courseId: String?, unusedFastTrackName: String?, lessonId: String?, contentId: String?, content: LessonContent?, chapterName: String?, fastTrackId: String?, fastTrackName: String?, status: SubscriptionStatus?, type: LessonContentNavigationType?, chapterType: ChapterType, unusedZoomLevel: String?, positionInSearchResults: Int?, searchQuery: String?, isQuizCompleted: Boolean?, lessonProgress: Int?, lessonQuestionsProgress: Int?, lessonFlashcardsProgress: Int?, questionsAvailable: Int?, questionsSolved: Int?, flashcardsAvailable: Int?, flashcardsSolved: Int?, masteredBadge: Boolean?, askedQuestionsQuantity: Int?, status1: String?, internalReason: String?, sourceElement: String?)

    fun trackHelpOpened()

    fun trackContentOpened(courseId: String?, lessonId: String?, contentType: ContentType?, contentId: String?)

    fun trackCalendarViewChanged(viewType: CalendarViewType)

    fun trackPairAction(
        action: String,
        targetId: String,
    )

    fun trackEmptyStateShown(screen: String)

    fun trackFeatureLinkClicked(storyId: String)

    fun trackQuestionPillTap(courseName: String, questionId: String, qpe: QuestionPillEnum?)

    fun trackLessonContentLoaded(content: LessonContent, didUserLike: Boolean)

    fun trackSettingOpened(previousSourceScreen: String)

    fun trackRetry()

    fun trackTabSelected(previousSourceScreen: String)

    fun trackStreakToast(type: StreakToastView.Type, streakLength: Int)

    fun trackSignOut()

    /**
     * Both reason and type are nested in Ampli's PreRollSkip event.
     */
    fun trackPreRollSkipped(
        reason: PreRollSkip.PreRollSkipReason,
        type: PreRollSkip.PreRollType,
        videoId: String,
    )

    /**
     * Same parameter type as attachNavigation and attachNavigationTabs, so the compiler cannot
     * tell which controller belongs to which method; that choice rests with the caller.
     */
    fun attachNavigationRoot(navigation: INavigationController)

    fun trackPracticeSessionStart(courseId: String, courseName: String, hasFlashcards: Boolean, hasMemoryGame: Boolean, hasQuestions: Boolean, lessonId: String, flashcardsFinished: Boolean?, memoryGameFinished: Boolean?, level: PracticeCenterLevel?)

    fun trackResultViewed(courseId: String?, courseName: String?)

    fun trackPointsEarned(matchedPairsCount: Int, totalPairsCount: Int, collectionId: String)

    fun trackBadgeTap(newGrade: String, department: String?)

    fun trackReady()

    fun trackPlayerStart()

    fun trackStoryShared(storyId: String?)

    fun trackPhotoUpload()

    fun trackFixMistakes(quizId: String?, buttonLocation: FixMistakesButtonLocationAnalytics)

    fun trackTagsSet(filters: Set<CalendarEventKind>)

    fun trackCalendarEventUpdate(eventId: String, eventType: CalendarEventKind, freeStream: Boolean?, microphoneEnabled: Boolean?, recordAvailable: Boolean?, status: CalendarStreamStatus?)

    fun trackPracticeLevelCompleted(
        courseId: String,
        subjectId: String,
        topicId: String,
        level: PracticeCenterLevel,
    )

    fun trackExtraInfo(contentId: String?, courseId: String?, courseName: String?, lessonId: String?, questionId: String)

    fun trackSurveyAnswered(storyId: String, storyQuestionAnswerText: String, storyQuestionTitle: String)

    fun trackQuizResult(course: String?, subscriptionStatus: AnalyticsSubscriptionStatus, practiceType: QuizPracticeType, lessonId: String?, quizId: String?, quizName: String?, timeout: Boolean, mark: String?, correctScore: Int?, duration: Int?, courseId: String?)

    /**
     * Null when no analytics client is loaded, as for getDeviceId and getSessionId; all three are
     * plain, non-suspend calls.
     */
    fun getAnonymousId(): String?

    fun trackPushPermissionRequest(source: PushPermissionRequestSource)

    fun onNotificationPermissionAsked()

    fun getDeviceId(): String?

    fun trackConsentChanged(courseName: String?, eventId: String, isFreeStream: Boolean)

    fun trackWidgetTap(errorName: String?)

    fun trackHeaderTap(previousScreen: String?)

    /**
     * Takes the BundleReminder model, the same input as trackBundleReminderClick.
     */
    fun trackBundleReminderShown(reminder: BundleReminder)

    fun trackCategorySelected(quizId: String)

    fun trackStreakStatus(subscribedCourses: List<String>, subscribedCoursesCount: Int, status: HomeScreenView.StreakStatus?, streakCounter: Int?)

    fun trackOverlayAction(courseName: String?, courseId: String?)

    fun trackAccountDeleted(reason: DeleteAccountReason)

    fun trackDetailOpen(courseName: String?, courseId: String?)

    fun trackBackPressed()

    fun trackVideoChapter(courseId: String?, courseName: String?, semesterName: String?, isEmpty: Boolean)

    fun trackPullToRefresh()

    fun trackLinkTap(country: String?)

    /**
     * location is the nested ButtonLocation of Ampli's JoinStreamClick event; isLive is required.
     */
    fun trackJoinStreamClick(
        streamId: String,
        source: String,
        location: JoinStreamClick.ButtonLocation,
        isLive: Boolean,
    )

    fun trackPlayerSettings(hasPrivateQuestion: Boolean, hasPublishedQuestion: Boolean, questionId: String?, lessonId: String?, isCorrect: Boolean, quizId: String?)

    fun trackCoreChallenge(location: CoreChallengeButtonLocation, quizId: String?, courseId: String?, lessonId: String?)

    fun trackStatisticViewed(type: StatisticType)

    fun trackContentFeedbackView(contentId: String, contentType: ContentFeedbackScreenView.ContentType)

    fun trackPracticeCenterClick(courseId: String?, courseName: String?, lessonId: String?)
}
