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

/**
 * Extends the common controller contract typed with CommonControllerSharedFlow, so an
 * implementation must also meet ICommonController for that flow type; every member here is
 * abstract, and only trackScreenView supplies default argument values.
 */
interface IAnalyticsController : ICommonController<CommonControllerSharedFlow> {
    /**
     * Takes the UULALocale model rather than a language tag, unlike trackOnboardingComplete and
     * trackRetentionAction, which take plain strings.
     */
    fun trackLanguageChanged(locale: UULALocale)

    /**
     * Takes only the banner id; trackBannerDismissed is the banner method that also carries
     * placement and source.
     */
    fun trackBannerTap(bannerId: String)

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

    /**
     * Both arguments are free-form strings with no enum behind them, so nothing at compile time
     * keeps the values consistent between callers.
     */
    fun trackFeatureUsed(
        feature: String,
        source: String,
    )

    /**
     * All four counts are nullable while quizId, source and isRetry are required; the parameter
     * list is identical to trackQuizResultExit, so a caller holding one set of values can pass it
     * to both.
     */
    fun trackQuizResultShown(
        correctCount: Int?,
        wrongCount: Int?,
        skippedCount: Int?,
        totalCount: Int?,
        quizId: String,
        source: String,
        isRetry: Boolean,
    )

    fun trackVerificationStatusChanged(status: VerificationStatus)

    /**
     * location is the nested PracticeButtonLocation of Ampli's PracticeAfterVideoButtonClick
     * event, so callers choose from that generated event's own type; the counts here are non-null,
     * unlike the nullable counts of trackQuizResultShown.
     */
    fun trackPracticeAfterVideoClick(
        videoId: String,
        isCompleted: Boolean,
        location: PracticeAfterVideoButtonClick.PracticeButtonLocation,
        questionsCount: Int,
        correctCount: Int,
    )

    /**
     * Receives the whole ContentBookmark rather than an id, the same input taken by
     * trackBookmarkRemoved, trackBookmarkOpened and trackBookmarkShared; of these only
     * trackBookmarkShared has no source argument.
     */
    fun trackBookmarkAdded(
        bookmark: ContentBookmark,
        source: String,
    )

    fun trackHeaderTap(target: String)

    /**
     * Takes no arguments, like trackSessionEnd; getSessionId is the member that exposes a session
     * identifier.
     */
    fun trackSessionStart()

    /**
     * Takes both the FastTrack model and the Grade model plus isFirstOpen; subscriptionStatus is
     * the AnalyticsSubscriptionStatus DTO, not the SubscriptionStatus model that
     * trackLessonContentView takes.
     */
    fun trackFastTrackOpened(
        grade: Grade,
        courseId: String,
        courseName: String,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        source: String,
        isFirstOpen: Boolean,
        fastTrack: FastTrack,
    )

    /**
     * questionIds is a Kotlin Array<String>, so a caller holding a List must convert it, for
     * example with toTypedArray(); unlike trackQuizFinished, the counts are non-null and there is
     * no score or duration.
     */
    fun trackQuizCompleted(
        quizId: String,
        correctCount: Int,
        wrongCount: Int,
        totalCount: Int,
        courseId: String,
        chapterId: String,
        lessonId: String,
        source: String,
        questionIds: Array<String>,
    )

    /**
     * Hands an INavigationController to an already created controller; attachNavigationRoot and
     * attachNavigationTabs accept the same type and attachSecondaryNavigation accepts
     * ISecondaryNavigationController, so each navigation controller reaches analytics through its
     * own method.
     */
    fun attachNavigation(navigation: INavigationController)

    /**
     * timestamp is a nullable Int, so a question can be reported with null in its place;
     * contentType is ContentQuestionContentType, also used by trackContentQuestionOpened.
     */
    fun trackContentQuestionAsked(
        contentId: String,
        courseId: String,
        contentType: ContentQuestionContentType,
        question: String,
        timestamp: Int?,
    )

    fun trackSessionEnd()

    /**
     * practiceType is QuizPracticeType, the same type taken by trackQuizStarted,
     * trackQuizFinished, trackQuestionViewed and trackQuestionAnswer.
     */
    fun trackPracticeSessionStart(
        courseId: String,
        courseName: String,
        chapterId: String,
        lessonId: String,
        quizId: String,
        practiceType: QuizPracticeType,
        subscriptionStatus: AnalyticsSubscriptionStatus,
    )

    fun trackBannerDismissed(
        bannerId: String,
        placement: String,
        source: String,
    )

    fun trackAppBackground()

    /**
     * isSuccess and hasError are independent flags, so all four combinations can be passed;
     * nothing in the signature ties one to the other. trackContentShared is a shorter three-string
     * variant.
     */
    fun trackContentShare(
        source: String,
        contentType: String,
        contentId: String,
        method: String,
        isSuccess: Boolean,
        hasError: Boolean,
    )

    /**
     * Parameter order differs from trackQuizCompleted: courseId comes before subscriptionStatus
     * and quizId sits near the end, so positional calls copied between the two can swap strings;
     * named arguments avoid that.
     */
    fun trackQuizStarted(
        courseId: String,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        practiceType: QuizPracticeType,
        chapterId: String,
        lessonId: String,
        isRetry: Boolean,
        quizId: String,
        source: String,
    )

    /**
     * Takes two component values of different types: component is the Ampli event's own
     * UserInterfaceComponent, while practiceComponent is the app's
     * PracticeInVideoInterfaceComponent; videoPosition and videoDuration are nullable.
     */
    fun trackAceThisVideoBannerView(
        questionIds: Array<String>,
        component: AceThisVideoBannerView.UserInterfaceComponent,
        videoPosition: Int?,
        videoDuration: Int?,
        videoId: String,
        courseId: String,
        practiceComponent: PracticeInVideoInterfaceComponent,
    )

    /**
     * Receives the ApiError DTO as is; trackLoginFailed takes an ApiError too, paired with the
     * LoginType.
     */
    fun trackApiError(error: ApiError)

    /**
     * Records a flag key and its value as strings, whereas getExperimentVariant reads a variant
     * for a flag key and returns Any?.
     */
    fun trackFeatureFlag(
        flagKey: String,
        value: String,
    )

    /**
     * videoType is a free-form String here, and isAutoPlay and isFullscreen are both required.
     */
    fun trackVideoAction(
        source: String,
        chapterId: String,
        lessonId: String,
        videoId: String,
        videoType: String,
        isAutoPlay: Boolean,
        isFullscreen: Boolean,
    )

    fun trackLannoZaGroupOpened(groupType: LannoZaGroupType)

    fun trackPracticeCenterFilterChanged(
        filter: PractiseCenterQuestionFilter,
        courseId: String,
    )

    /**
     * type is the nested Type of the MemoCardCollection model, and isOwn is required.
     */
    fun trackMemoCardCollectionOpened(
        collectionId: String,
        courseId: String,
        isOwn: Boolean,
        source: String,
        type: MemoCardCollection.Type,
    )

    /**
     * Each pre-roll method takes a PreRollType declared in a different Ampli event class
     * (PreRollWatched here, PreRollStart in trackPreRollStarted, PreRollSkip in
     * trackPreRollSkipped), so a value of one cannot be passed to another without mapping.
     */
    fun trackPreRollWatched(
        type: PreRollWatched.PreRollType,
        videoId: String,
    )

    /**
     * One of several screen methods taking a screen name; trackScreenView is the only one with
     * optional parameters.
     */
    fun trackScreenLeave(screen: String)

    fun trackLessonStep(
        courseId: String,
        lessonId: String,
        stepId: String,
        stepType: String,
        source: String,
    )

    fun trackAppResume()

    fun trackSelection(
        type: String,
        value: String,
    )

    fun trackBackPressed()

    fun trackFeedScroll()

    /**
     * results must be an ArrayList, not a read-only List, so callers holding a List pass
     * ArrayList(list); resultId and type are plain strings.
     */
    fun trackSearch(
        query: String,
        source: String,
        resultId: String,
        type: String,
        results: ArrayList<String>,
    )

    /**
     * location is the SubscribeButtonLocation DTO; trackSubscribeTap takes only a source string.
     */
    fun trackSubscribeButton(
        location: SubscribeButtonLocation,
        source: String,
    )

    fun trackCalendarEvent(
        eventId: String,
        eventType: String,
        source: String,
    )

    /**
     * score, correctCount and duration are nullable while questionsCount is required, so a quiz
     * can be reported with a question total but no score; the signature does not fix the unit of
     * duration.
     */
    fun trackQuizFinished(
        courseId: String,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        practiceType: QuizPracticeType,
        chapterId: String,
        lessonId: String,
        score: Int?,
        questionsCount: Int,
        correctCount: Int?,
        duration: Int?,
        quizId: String,
    )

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

    /**
     * kind is LannoZaKind, a different type from the LannoZaGroupType taken by
     * trackLannoZaGroupOpened.
     */
    fun trackLannoZaOpened(
        guideId: String,
        courseId: String,
        kind: LannoZaKind,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        chapterId: String,
        lessonId: String,
        source: String,
    )

    fun trackMenuOpen(action: String)

    /**
     * isAchieved is passed in, not computed from completed and total, so the caller decides it;
     * completed 3 of total 3 still needs isAchieved true to be passed explicitly.
     */
    fun trackDailyProgress(
        completed: Int,
        total: Int,
        streak: Int,
        points: Int,
        isAchieved: Boolean,
    )

    fun trackOnboardingStep(step: String)

    /**
     * Counts are non-null here, unlike trackQuizResultShown; the signature does not require
     * correct, wrong and skipped to add up to totalCount, so 4, 3 and 1 with a total of 10 is
     * accepted.
     */
    fun trackPracticeResult(
        correctCount: Int,
        wrongCount: Int,
        skippedCount: Int,
        totalCount: Int,
        courseId: String,
        source: String,
    )

    /**
     * timing is a String, not a number, so turning a measured duration into text happens at the
     * call site.
     */
    fun trackPageLoad(
        screen: String,
        timing: String,
    )

    /**
     * Takes the full Story model with a StoryListKind; trackStoryAction takes only a storyId
     * string.
     */
    fun trackStoryOpened(
        story: Story,
        listKind: StoryListKind,
    )

    fun trackHelpOpened()

    fun trackUpload(id: String)

    /**
     * A three-string search method; trackSearchQuery is the richer one, carrying result count,
     * empty-result flag, SearchQueryType and suggestion flag.
     */
    fun trackSearchSubmit(
        query: String,
        source: String,
        mode: String,
    )

    /**
     * Same parameter type as attachNavigation and attachNavigationTabs, so the compiler cannot
     * tell which controller belongs to which method; that choice rests with the caller.
     */
    fun attachNavigationRoot(navigation: INavigationController)

    fun trackCardAction(
        action: String,
        cardId: String,
        context: String,
        source: String,
    )

    /**
     * price and currency are both strings, so formatting such as decimal separators comes from the
     * caller; status reuses AnalyticsSubscriptionStatus.
     */
    fun trackPurchaseFlow(
        productId: String,
        planId: String,
        price: String,
        source: String,
        currency: String,
        status: AnalyticsSubscriptionStatus,
    )

    fun trackSettingToggled(
        setting: String,
        source: String,
        enabled: Boolean,
    )

    /**
     * The only suspend member: it can be called only from a coroutine or another suspend function,
     * and the caller suspends until it returns, whereas every track method is an ordinary call.
     */
    suspend fun flush()

    fun trackPreRollStarted(
        type: PreRollStart.PreRollType,
        videoId: String,
    )

    fun trackFilterApplied(
        filterType: String,
        value: String,
        source: String,
    )

    fun trackEmptyStateShown(screen: String)

    /**
     * Has an isSuccess flag but no separate error flag, unlike trackContentShare.
     */
    fun trackDownload(
        contentId: String,
        contentType: String,
        source: String,
        isSuccess: Boolean,
    )

    fun trackVideoChapter(
        videoId: String,
        chapterId: String,
        source: String,
    )

    /**
     * Takes only a message; trackErrorShown adds the screen, and trackApiError takes the ApiError
     * DTO.
     */
    fun trackError(message: String)

    /**
     * isFirstTime is required, so every completion report states whether it is the first.
     */
    fun trackLessonCompleted(
        courseId: String,
        chapterId: String,
        lessonId: String,
        isFirstTime: Boolean,
    )

    fun trackViewDetails()

    fun trackNotificationsToggled(
        source: String,
        enabled: Boolean,
    )

    fun trackShopFilterReset()

    fun trackFeedScrollAbandoned()

    /**
     * Returns Any?, so callers must handle null and cast to the type they expect; defaultValue is
     * typed String while the return type is wider, so the signature does not promise a String
     * back.
     */
    fun getExperimentVariant(
        flagKey: String,
        defaultValue: String,
    ): Any?

    fun trackFastTrackStep(
        courseId: String,
        chapterId: String,
        lessonId: String,
        stepId: String,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        source: String,
        trackState: FastTrackState.TrackState,
    )

    /**
     * previousScreen and tab default to null, so callers may pass only screen and source; under
     * Kotlin rules an overriding implementation inherits these defaults and cannot declare its
     * own.
     */
    fun trackScreenView(
        screen: String,
        source: String,
        previousScreen: String? = null,
        tab: String? = null,
    )

    /**
     * Pairs a LoginType with the ApiError; trackLoginSucceeded takes the LoginType alone.
     */
    fun trackLoginFailed(
        loginType: LoginType,
        error: ApiError,
    )

    fun trackConsentChanged(
        type: String,
        granted: Boolean,
    )

    fun trackItemSelected(
        itemId: String,
        itemType: String,
        category: String,
        source: String,
    )

    /**
     * grade is a String here, whereas trackFastTrackOpened takes the Grade model.
     */
    fun trackGradeSelected(grade: String)

    /**
     * position is a plain Int and the signature does not say whether the first result is 0 or 1,
     * so callers must agree on a base.
     */
    fun trackSearchResultTapped(
        position: Int,
        query: String,
        resultId: String,
    )

    fun trackOnboardingFinished(isGuest: Boolean)

    /**
     * type is the nested NotificationType of the PushNotificationClickEvent model; payload is
     * passed as a raw String.
     */
    fun trackPushNotificationClick(
        type: PushNotificationClickEvent.NotificationType,
        payload: String,
    )

    fun trackValidationFailed(reason: String)

    fun trackStreakShown(
        days: Int,
        source: String,
    )

    /**
     * isEmptyResult and resultsCount are passed separately, so they can disagree, such as
     * isEmptyResult true with resultsCount 2; keeping them consistent is left to the caller.
     */
    fun trackSearchQuery(
        query: String,
        source: String,
        isEmptyResult: Boolean,
        resultsCount: Int,
        queryType: SearchQueryType,
        isSuggestion: Boolean,
        screen: String,
    )

    /**
     * topicIds is an Array<String>, so a List must be converted before the call.
     */
    fun trackTopicsSelected(
        courseId: String,
        topicIds: Array<String>,
        source: String,
    )

    /**
     * Same three parameters as trackQuestionPillShown, taking the QuestionPillEnum DTO for the
     * pill.
     */
    fun trackQuestionPillTap(
        questionId: String,
        quizId: String,
        pill: QuestionPillEnum,
    )

    /**
     * isLocked is a nullable Boolean, so it carries three states: true, false and null.
     */
    fun trackChapterOpened(
        courseId: String,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        chapterId: String,
        lessonId: String,
        source: String,
        isLocked: Boolean?,
    )

    fun trackLevelsCompleted(
        completed: Int,
        total: Int,
        source: String,
    )

    /**
     * step is the CourseTutorialStep DTO while action is a free-form string.
     */
    fun trackCourseTutorialStep(
        courseId: String,
        step: CourseTutorialStep,
        action: String,
    )

    fun trackMemorizeMethod(
        cardId: String,
        collectionId: String,
        method: MemorizeMethodType,
    )

    fun trackLoginSucceeded(loginType: LoginType)

    fun trackDeepLinkOpened(link: String)

    fun trackBookmarkRemoved(
        bookmark: ContentBookmark,
        source: String,
    )

    /**
     * Takes only the app's PracticeInVideoInterfaceComponent, unlike the banner view method, which
     * also takes Ampli's UserInterfaceComponent; there is no courseId or questionIds here.
     */
    fun trackAceThisVideoBannerClick(
        trainingType: AceThisVideoBannerClick.TrainingType,
        videoId: String,
        component: PracticeInVideoInterfaceComponent,
        videoPosition: Int?,
        videoDuration: Int?,
    )

    fun trackSubscribeTap(source: String)

    /**
     * rating is a nullable Float, so a comment can be reported without a score; comment itself is
     * non-null.
     */
    fun trackVideoRating(
        videoId: String,
        courseId: String,
        rating: Float?,
        comment: String,
    )

    /**
     * Every descriptive field is a free-form String and only isClickEvent is typed, so the values
     * are kept consistent by nothing but the callers.
     */
    fun trackExplicitEvent(
        eventType: String,
        eventSubType: String,
        elementName: String,
        triggerSource: String,
        eventValue: String,
        isClickEvent: Boolean,
    )

    /**
     * Takes one VideoCompleteEventData object instead of separate arguments, so adding a field
     * changes that class rather than this signature.
     */
    fun trackVideoComplete(data: VideoCompleteEventData)

    fun trackQuizResultExit(
        correctCount: Int?,
        wrongCount: Int?,
        skippedCount: Int?,
        totalCount: Int?,
        quizId: String,
        source: String,
        isRetry: Boolean,
    )

    fun trackOfferShown()

    fun trackErrorShown(
        screen: String,
        message: String,
    )

    fun trackShopOpened()

    fun trackVideoReplay()

    fun trackPlayerStart()

    /**
     * score is nullable and level is a String, not the PracticeCenterLevel type used by the
     * practice level methods.
     */
    fun trackPlacementResult(
        score: Int?,
        courseId: String,
        level: String,
        source: String,
        screen: String,
    )

    fun trackFullscreenCommentButton(
        videoId: String,
        state: FullscreenCommentButtonState,
    )

    fun trackCategorySelected(
        source: String,
        category: String,
    )

    fun trackOpenScreen(screen: String)

    fun trackFavoriteToggled(
        contentId: String,
        contentType: String,
        isFavorite: Boolean,
    )

    fun trackCommentPosted(
        contentId: String,
        commentId: String,
        hasImage: Boolean,
    )

    /**
     * Takes the nested AchievementEvent of the DailyGoalsSubscription model.
     */
    fun trackDailyGoalAchievement(event: DailyGoalsSubscription.AchievementEvent)

    fun trackTabChanged(
        screen: String,
        tab: String,
    )

    fun trackRestorePurchases()

    /**
     * chapterId comes first here, whereas trackChapterOpened starts with courseId; chapterType is
     * the ChapterType model, also taken by trackLessonContentView.
     */
    fun trackChapterStarted(
        chapterId: String,
        courseId: String,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        lessonId: String,
        source: String,
        screen: String,
        chapterType: ChapterType,
    )

    fun trackBookmarkShared(bookmark: ContentBookmark)

    /**
     * source is the ImageCropSource DTO, not a string as in most other methods.
     */
    fun trackImageCropped(
        screen: String,
        source: ImageCropSource,
    )

    fun trackPaywallClosed()

    fun trackBookmarkOpened(
        bookmark: ContentBookmark,
        source: String,
    )

    fun trackMessageSent(
        source: String,
        valueType: String,
        payload: String,
    )

    /**
     * Reports a chosen answerId with isCorrect; trackQuestionAnswer instead carries first-attempt,
     * practice type and Ampli question and animation types.
     */
    fun trackAnswerSubmitted(
        quizId: String,
        questionId: String,
        answerId: String,
        isCorrect: Boolean,
    )

    /**
     * Lists may hold repeated values and keep order, unlike the Set taken by
     * trackSubjectsSelected; progress is a nullable Float.
     */
    fun trackFiltersSelected(
        subjects: List<String>,
        grades: List<String>,
        types: List<String>,
        source: String,
        progress: Float?,
        screen: String,
    )

    fun trackVideoPlayerSettings(
        videoId: String,
        isSubtitlesOn: Boolean,
        isFullscreen: Boolean,
    )

    fun trackAction(
        action: String,
        context: String,
    )

    /**
     * isReminderSet is required here but nullable in trackCalendarToggle, which shares the
     * CalendarEventKind and CalendarStreamStatus types.
     */
    fun trackCalendarStream(
        eventId: String,
        source: String,
        isReminderSet: Boolean,
        kind: CalendarEventKind,
        status: CalendarStreamStatus,
    )

    fun trackContentQuestionOpened(
        contentId: String,
        courseId: String,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        chapterId: String,
        lessonId: String,
        contentType: ContentQuestionContentType,
    )

    /**
     * reason is the StreamExitReason type rather than a string.
     */
    fun trackStreamExit(
        streamId: String,
        source: String,
        reason: StreamExitReason,
    )

    fun trackConsent(action: String)

    fun trackCourseOpened(
        courseId: String,
        courseName: String,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        source: String,
        screen: String,
    )

    fun trackOnboardingComplete(lang: String)

    fun trackStreak(days: Int)

    fun trackRewardClaimed(
        rewardId: String,
        source: String,
        isDoubled: Boolean,
    )

    fun trackProfileOpened()

    fun trackCoinsView(
        action: String,
        payload: String,
    )

    fun trackProgressValue(
        value: Int,
        maxValue: Int,
        source: String,
    )

    /**
     * Returns a non-null String, as do getDeviceId and getSessionId; all three are plain,
     * non-suspend calls.
     */
    fun getAnonymousId(): String

    /**
     * filterName is the nested ShopFilterName of Ampli's ShopFilterChoose event;
     * trackShopFilterReset takes no arguments.
     */
    fun trackShopFilterChosen(filterName: ShopFilterChoose.ShopFilterName)

    /**
     * isFirstAttempt is independent of isCorrect, so a correct answer on a later attempt is sent
     * as isCorrect true and isFirstAttempt false; questionType and animationType are nested in
     * Ampli's QuestionAnswer event.
     */
    fun trackQuestionAnswer(
        isCorrect: Boolean,
        isFirstAttempt: Boolean,
        practiceType: QuizPracticeType,
        questionId: String,
        questionType: QuestionAnswer.QuestionType,
        animationType: QuestionAnswer.AnimationType,
    )

    /**
     * Takes the BundleReminder model, the same input as trackBundleReminderClick.
     */
    fun trackBundleReminderShown(reminder: BundleReminder)

    fun trackNotificationsOpened()

    fun trackViewBookmarks()

    fun trackPracticeLevelCompleted(
        courseId: String,
        subjectId: String,
        topicId: String,
        level: PracticeCenterLevel,
    )

    /**
     * speed is the AnalyticsVideoSpeed DTO rather than a numeric rate.
     */
    fun trackVideoSpeedChanged(
        videoId: String,
        courseId: String,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        chapterId: String,
        lessonId: String,
        speed: AnalyticsVideoSpeed,
    )

    fun trackCoursesFilter(filter: AnalyticsCoursesFilter)

    fun trackForgottenCardsPractice(
        location: PracticeForgottenCardsButtonLocation,
        collectionId: String,
        source: String,
    )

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

    fun trackContentShared(
        contentId: String,
        contentType: String,
        source: String,
    )

    fun trackPracticeOpened(source: String)

    fun trackDigestExit(
        exitType: SemesterDigestExit.ExitType,
        source: String,
    )

    fun trackSearchOpened()

    fun trackLinkTap(url: String)

    fun trackItemClicked(itemId: String)

    fun trackPairAction(
        action: String,
        targetId: String,
    )

    /**
     * The widest method: ids and names for course, chapter, lesson and content, required context
     * values, then nullable measurements (position, counts, score, duration, progress,
     * watchedSeconds) and nullable isCompleted and isFirstView. It takes the SubscriptionStatus
     * model, not AnalyticsSubscriptionStatus, and grade and locale as strings. With this many
     * same-typed parameters, named arguments guard against swapped values.
     */
    fun trackLessonContentView(
        courseId: String,
        courseName: String,
        chapterId: String,
        chapterName: String,
        lessonId: String,
        lessonName: String,
        content: LessonContent,
        contentId: String,
        contentName: String,
        source: String,
        subscriptionStatus: SubscriptionStatus,
        navigationType: LessonContentNavigationType,
        chapterType: ChapterType,
        screen: String,
        position: Int?,
        mode: String,
        isCompleted: Boolean?,
        questionsCount: Int?,
        correctCount: Int?,
        wrongCount: Int?,
        skippedCount: Int?,
        score: Int?,
        duration: Int?,
        progress: Int?,
        isFirstView: Boolean?,
        watchedSeconds: Int?,
        videoId: String,
        grade: String,
        locale: String,
    )

    fun trackLogout()

    fun trackContentOpened(
        contentId: String,
        source: String,
        contentType: ContentType,
        screen: String,
    )

    fun trackCalendarViewChanged(viewType: CalendarViewType)

    fun trackRatingSubmitted(
        contentId: String,
        rating: String,
        source: String,
    )

    /**
     * Both reason and type are nested in Ampli's PreRollSkip event.
     */
    fun trackPreRollSkipped(
        reason: PreRollSkip.PreRollSkipReason,
        type: PreRollSkip.PreRollType,
        videoId: String,
    )

    fun trackRatingPrompted()

    /**
     * type is the nested Type of Ampli's StreakToastView; trackStreak and trackStreakShown also
     * take a day count.
     */
    fun trackStreakToastView(
        type: StreakToastView.Type,
        days: Int,
    )

    fun attachNavigationTabs(navigation: INavigationController)

    fun trackTopicSelected(value: String)

    /**
     * isCorrect and isSkipped are both required and independent, while isRetry and isLastQuestion
     * are nullable; level is PracticeCenterLevel.
     */
    fun trackPracticeCenterAnswer(
        questionId: String,
        topicId: String,
        isCorrect: Boolean,
        isSkipped: Boolean,
        isHintUsed: Boolean,
        source: String,
        isRetry: Boolean?,
        isLastQuestion: Boolean?,
        level: PracticeCenterLevel,
    )

    fun trackSubscriptionPrompt(
        action: String,
        source: String,
    )

    fun trackStepCompleted(stepId: String)

    fun trackSettingsChanged()

    /**
     * Takes the LessonContent model with an explicit isCompleted flag, so a content item can be
     * reported as not completed.
     */
    fun trackLessonContentCompleted(
        content: LessonContent,
        isCompleted: Boolean,
    )

    fun trackLessonOpened(
        courseId: String,
        lessonId: String,
    )

    fun trackTeacherProfileOpened(teacherId: String)

    fun trackQuestionPillShown(
        questionId: String,
        quizId: String,
        pill: QuestionPillEnum,
    )

    fun trackFeatureViewed(identifier: String)

    fun trackPracticeProgress(
        completed: Int,
        total: Int,
        source: String,
    )

    fun trackModeChanged(
        screen: String,
        mode: String,
    )

    fun trackOnboardingSkip()

    fun trackOnboardingStarted()

    fun trackTabSwitch(to: String)

    fun trackFeedbackPrompt()

    fun trackFixMistakes(
        quizId: String,
        location: FixMistakesButtonLocationAnalytics,
    )

    /**
     * A Set cannot hold duplicates, so repeated subject ids collapse before they reach this
     * method.
     */
    fun trackSubjectsSelected(subjectIds: Set<String>)

    /**
     * isReminderSet, isLive and isRecorded are all nullable, so each may be true, false or null,
     * while status is required.
     */
    fun trackCalendarToggle(
        eventId: String,
        kind: CalendarEventKind,
        isReminderSet: Boolean?,
        isLive: Boolean?,
        isRecorded: Boolean?,
        status: CalendarStreamStatus,
    )

    fun trackPracticeLevelStarted(
        courseId: String,
        subjectId: String,
        topicId: String,
        level: PracticeCenterLevel,
    )

    fun trackRetentionAction(
        action: String,
        source: String,
        localeTag: String,
        segment: String,
        timing: String,
    )

    fun trackCourseAction(
        courseId: String,
        action: String,
        source: String,
    )

    /**
     * questionIndex and questionsCount are nullable and their base is not stated, so a caller may
     * pass null for either.
     */
    fun trackQuestionViewed(
        courseId: String,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        practiceType: QuizPracticeType,
        chapterId: String,
        lessonId: String,
        quizId: String,
        isRetry: Boolean,
        questionId: String,
        questionIndex: Int?,
        questionsCount: Int?,
        source: String,
    )

    fun getDeviceId(): String

    fun trackPushPermissionRequested(source: PushPermissionRequestSource)

    fun trackPushPermissionDenied()

    fun trackCardFlip(
        cardId: String,
        collectionId: String,
        isFront: Boolean,
    )

    fun getSessionId(): String

    fun trackSearchSuggestionTap(suggestion: String)

    fun trackModalClose(identifier: String)

    fun trackBundleReminderClick(reminder: BundleReminder)

    fun trackAchievementOpened(achievementId: String)

    /**
     * courseIds must be an ArrayList, and dailyGoal is nullable while streakDays and the Ampli
     * StreakStatus are required.
     */
    fun trackHomeScreenView(
        courseIds: ArrayList<String>,
        streakDays: Int,
        streakStatus: HomeScreenView.StreakStatus,
        dailyGoal: Int?,
    )

    fun trackStoryAction(
        storyId: String,
        action: String,
    )

    /**
     * Takes the DeleteAccountReason model rather than a reason string.
     */
    fun trackDeleteAccount(reason: DeleteAccountReason)

    fun trackSortChanged(
        screen: String,
        sortType: String,
    )

    fun trackWidgetTap()

    fun trackContentLiked(
        contentId: String,
        contentType: String,
        source: String,
        isLiked: Boolean,
    )

    fun trackRefresh()

    fun trackPaywallShown(source: String)

    /**
     * location is the nested ButtonLocation of Ampli's JoinStreamClick event; isLive is required.
     */
    fun trackJoinStreamClick(
        streamId: String,
        source: String,
        location: JoinStreamClick.ButtonLocation,
        isLive: Boolean,
    )

    /**
     * Three independent Booleans for timer, hints and shuffle, so every combination can be
     * reported.
     */
    fun trackQuizSettingsChanged(
        isTimerOn: Boolean,
        isHintsOn: Boolean,
        quizId: String,
        courseId: String,
        isShuffle: Boolean,
        source: String,
    )

    /**
     * location is the CoreChallengeButtonLocation DTO.
     */
    fun trackCoreChallengeClick(
        location: CoreChallengeButtonLocation,
        courseId: String,
        chapterId: String,
        source: String,
    )

    fun trackStatisticViewed(type: StatisticType)

    fun trackContentFeedbackScreenView(
        contentId: String,
        contentType: ContentFeedbackScreenView.ContentType,
    )

    /**
     * reason is a free-form String here, unlike the typed reasons of trackDeleteAccount and
     * trackPreRollSkipped.
     */
    fun trackReportSubmitted(
        contentId: String,
        reason: String,
        source: String,
    )
}
