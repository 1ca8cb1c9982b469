/*
 * Reports user actions to Amplitude through the generated ampli tracking plan, and turns API
 * errors into display text. Construction creates one Amplitude client, and the init block loads
 * ampli with that client, so every ampli call made later by the tracking methods goes through it.
 * Each tracking method follows the same steps: it maps app models to ampli enum values, takes a
 * source and a previous screen name from helpers in the base controller, and then sends one ampli
 * event. The methods share no state apart from the client and that navigation context.
 */
package com.prinelix.android.ui.controllers.analytics.amplitude

import android.content.Context
import com.amplitude.ampli.BookmarksAdd
import com.amplitude.ampli.LanguageChange
import com.amplitude.ampli.LoadClientOptions
import com.amplitude.ampli.LoadOptions
import com.amplitude.android.events.BaseEvent
import com.amplitude.ampli.PracticeAfterVideoButtonClick
import com.amplitude.ampli.PracticeCenterLevelAchieve
import com.amplitude.ampli.ampli
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.dto.courseTitle
import com.prinelix.android.arch.utils.ext.getErrorMessage
import com.prinelix.android.models.UULALocale
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.models.content.DrabeRexContentPreview
import com.prinelix.android.models.content.PracticeCenterQuestionContentPreview
import com.prinelix.android.models.content.QuestionContentPreview
import com.prinelix.android.models.content.QuizContentPreview
import com.prinelix.android.models.content.LannoZaContentPreview
import com.prinelix.android.models.content.VideoContentPreview
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.models.verification.VerificationStatus
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.analytics.domain.dto.VerificationType
import com.prinelix.android.ui.controllers.analytics.installReferrer.IInstallReferrerController
import com.prinelix.android.ui.controllers.analytics.presentation.BaseAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.amplitude.ampli.EventType
import com.amplitude.ampli.FlashCardsFinish
import com.amplitude.ampli.Identify
import com.amplitude.ampli.InboxQuestionOpen
import com.amplitude.ampli.ProductScreenView
import com.amplitude.ampli.ShopChooseGrade
import com.amplitude.ampli.StudyReminderStartSetting
import com.amplitude.core.events.EventOptions
import com.prinelix.android.arch.utils.ext.hasPermission
import com.prinelix.android.models.Grade
import com.prinelix.android.models.contentQuestion.ContentQuestionContentType
import com.prinelix.android.models.fasttrack.FastTrack
import com.prinelix.android.models.user.User
import com.prinelix.android.models.user.AbTest
import com.prinelix.android.models.user.UserRole
import com.prinelix.android.ui.common.utils.NotificationUtilities
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsSubscriptionStatus
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.amplitude.ampli.AceThisVideoBannerView
import com.amplitude.ampli.GuideTypeSelectorScreenView
import com.amplitude.ampli.LessonCoreChallengeOverview
import com.amplitude.ampli.MemoCardsCollectionStart
import com.amplitude.ampli.PracticeCenterFilterChoose
import com.amplitude.ampli.ProfileInfoAddError
import com.amplitude.ampli.QuestionInVideoAnswer
import com.amplitude.ampli.QuizQuestionSkip
import com.amplitude.ampli.QuizStart
import com.amplitude.ampli.RateUsScreenView
import com.amplitude.ampli.SearchStart
import com.amplitude.ampli.VideoInfoView
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.ui.controllers.analytics.domain.dto.PracticeInVideoInterfaceComponent
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PractiseCenterQuestionFilter
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaGroupType
import com.amplitude.ampli.AddressScreenView
import com.amplitude.ampli.CountrySelectorScreenView
import com.amplitude.ampli.GradeSelect
import com.amplitude.ampli.OpenPromoBanner
import com.amplitude.ampli.PreRollWatched
import com.amplitude.ampli.ProfileChangesSave
import com.amplitude.ampli.QuestionInVideoSkip
import com.amplitude.ampli.QuizExit
import com.amplitude.ampli.RevealAnswerClick
import com.amplitude.ampli.SubscribeButtonClick
import com.amplitude.ampli.SupportChatView
import com.amplitude.ampli.UnifiedPracticeGoToLessonClick
import com.prinelix.android.models.home.PromoBanner
import com.prinelix.android.models.home.PromoBannerContentType
import com.prinelix.android.ui.controllers.analytics.domain.dto.ProfileFields
import com.prinelix.android.ui.controllers.analytics.domain.dto.SubscribeButtonLocation
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.amplitude.ampli.Ampli
import com.amplitude.ampli.AnswerFeedbackScreenView
import com.amplitude.ampli.AskNowClick
import com.amplitude.ampli.FlashCardsQuit
import com.amplitude.ampli.GradeSelectorScreenView
import com.amplitude.ampli.LeftScreenWithoutSaving
import com.amplitude.ampli.RandomQuestionsQuizClick
import com.amplitude.ampli.ReferralVideoClick
import com.amplitude.ampli.ShopScreenView
import com.amplitude.ampli.StartCourse
import com.amplitude.ampli.StatisticsScreenView
import com.amplitude.ampli.StoryView
import com.amplitude.ampli.LannoZaOpen
import com.prinelix.android.models.course.lannoZa.LannoZaKind
import com.prinelix.android.models.story.Story
import com.prinelix.android.models.story.StoryAudience
import com.prinelix.android.models.story.StoryListKind
import com.prinelix.android.models.story.StoryMediaData
import com.prinelix.android.models.story.StoryMediaDigestImage
import com.prinelix.android.models.story.StoryMediaDigestSummary
import com.prinelix.android.models.story.StoryMediaDigestValue
import com.prinelix.android.models.story.StoryMediaImage
import com.prinelix.android.models.story.StoryMediaQuiz
import com.prinelix.android.models.story.StoryMediaSurvey
import com.prinelix.android.models.story.StoryMediaVideo
import com.amplitude.ampli.FastTrackPillClick
import com.amplitude.ampli.MemoCardsContinueScreenView
import com.amplitude.ampli.PreRollStart
import com.amplitude.ampli.QuizExplanationVideoClick
import com.amplitude.ampli.SearchResultsRate
import com.amplitude.ampli.AnswerFeedbackSubmit
import com.amplitude.ampli.CourseMaterialsTabClick
import com.amplitude.ampli.GraduationSwitchToPreviousGradeClick
import com.amplitude.ampli.LoginError
import com.amplitude.ampli.MatchingPairsCardsFinish
import com.amplitude.ampli.MatchingPairsTutorialTooltipView
import com.amplitude.ampli.OpenResponseAiFeedbackRate
import com.amplitude.ampli.PracticeCenterOpenQuestion
import com.amplitude.ampli.PushNotificationClick
import com.amplitude.ampli.PushNotificationsSystemRequestAnswer
import com.amplitude.ampli.SearchResultsView
import com.amplitude.ampli.ShopDepartmentChoose
import com.amplitude.ampli.ShopLevelChoose
import com.amplitude.ampli.SingleQuestionView
import com.prinelix.android.models.notifications.PushNotificationClickEvent
import com.prinelix.android.models.search.SearchQueryType
import com.prinelix.android.ui.controllers.analytics.domain.dto.LoginType
import com.prinelix.android.ui.screens.course.domain.dto.FastTrackState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionPillEnum
import com.amplitude.ampli.AceThisVideoBannerClick
import com.amplitude.ampli.BookmarksDelete
import com.amplitude.ampli.FeatureReviewerCardClick
import com.amplitude.ampli.FeatureReviewerScreenView
import com.amplitude.ampli.LoginSuccess
import com.amplitude.ampli.MemoCardsCollectionContinue
import com.amplitude.ampli.MemorizeMethodChoose
import com.amplitude.ampli.ProductTourTooltipView
import com.amplitude.ampli.PurchaseError
import com.amplitude.ampli.QuestionInVideoView
import com.amplitude.ampli.QuizExplainClick
import com.amplitude.ampli.StoryChallengeExit
import com.amplitude.ampli.UnifiedPracticeScreenView
import com.prinelix.android.models.analytics.VideoCompleteEventData
import com.prinelix.android.models.content.ContentPreview
import com.prinelix.android.ui.controllers.analytics.domain.dto.MemorizeMethodType
import com.prinelix.android.ui.screens.course.domain.dto.CourseTutorialStep
import com.prinelix.android.utils.LogUtil
import com.amplitude.ampli.AllMaterialsPillClick
import com.amplitude.ampli.AskQuestionVideoActionClick
import com.amplitude.ampli.BookmarkClick
import com.amplitude.ampli.ChangeGradeFromHomePage
import com.amplitude.ampli.EditQuestionTimestampClick
import com.amplitude.ampli.FullScreenAskQuestionClick
import com.amplitude.ampli.GoalAchievedShow
import com.amplitude.ampli.InboxScreenView
import com.amplitude.ampli.LessonScreenView
import com.amplitude.ampli.LogoutClick
import com.amplitude.ampli.SingleQuestionFinish
import com.amplitude.ampli.SingleQuestionSubmit
import com.amplitude.ampli.SubmitProblemWithOpenResponseAi
import com.amplitude.ampli.TeacherProfileButtonClick
import com.amplitude.ampli.WatchStreamRecord
import com.prinelix.android.models.ChapterType
import com.prinelix.android.models.goals.DailyGoalsSubscription
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState
import com.amplitude.ampli.AskAQuestionButtonClick
import com.amplitude.ampli.BookmarkNoteAdd
import com.amplitude.ampli.EventCardClick
import com.amplitude.ampli.GoToTheNextMaterial
import com.amplitude.ampli.HowToAskModalView
import com.amplitude.ampli.InboxWatchAnotherVideoButton
import com.amplitude.ampli.PurchaseSuccess
import com.amplitude.ampli.PurchasesScreenView
import com.amplitude.ampli.QuestionAsk
import com.amplitude.ampli.StreamExit
import com.amplitude.ampli.TeacherAnswerRate
import com.amplitude.ampli.UploadYourAnswerClick
import com.prinelix.android.arch.utils.zoomSdk.StreamExitReason
import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.models.calendar.CalendarStreamStatus
import com.prinelix.android.models.purchase.ProductType
import com.prinelix.android.ui.screens.imageCrop.base.domain.dto.ImageCropSource
import com.amplitude.ampli.ChangeCoursesFilter
import com.amplitude.ampli.EnterYourNameScreenView
import com.amplitude.ampli.FriendsTooltipView
import com.amplitude.ampli.LessonVideoFullScreenOpen
import com.amplitude.ampli.LessonVideoSpeedChange
import com.amplitude.ampli.OpenBundleReminder
import com.amplitude.ampli.OpenResponseResultScreenView
import com.amplitude.ampli.PracticeCenterScreenView
import com.amplitude.ampli.QuestionAnswer
import com.amplitude.ampli.ShopFilterChoose
import com.amplitude.ampli.StatisticsTourTooltipView
import com.amplitude.ampli.StoryChallengeFinish
import com.amplitude.ampli.UnifiedPracticeLockedToastView
import com.amplitude.ampli.VerificationCodeScreenView
import com.amplitude.ampli.VideoSeparatePageView
import com.prinelix.android.models.home.BundleReminder
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsCoursesFilter
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsVideoSpeed
import com.prinelix.android.ui.screens.home.main.domain.entity.HomeEntity
import java.time.LocalDateTime
import com.amplitude.ampli.CalendarScreenView
import com.amplitude.ampli.ContentFeedbackSubmit
import com.amplitude.ampli.ContentScreenView
import com.amplitude.ampli.PracticeForgottenCards
import com.amplitude.ampli.SemesterDigestExit
import com.prinelix.android.models.SubscriptionStatus
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.controllers.analytics.domain.dto.CalendarViewType
import com.prinelix.android.ui.controllers.analytics.domain.dto.ContentType
import com.prinelix.android.ui.controllers.analytics.domain.dto.LessonContentNavigationType
import com.prinelix.android.ui.controllers.analytics.domain.dto.PracticeForgottenCardsButtonLocation
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.amplitude.ampli.ContentRate
import com.amplitude.ampli.PreRollSkip
import com.amplitude.ampli.SingleQuestionExplain
import com.amplitude.ampli.StreakToastView
import com.amplitude.ampli.UnifiedPracticeLessonScreenView
import com.prinelix.android.arch.presentation.CommonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import com.amplitude.ampli.AppLandingScreenView
import com.amplitude.ampli.CalendarFilterChoose
import com.amplitude.ampli.EventScreenView
import com.amplitude.ampli.PracticeCenterAnswerQuestions
import com.amplitude.ampli.ProfileScreenView
import com.amplitude.ampli.PushNotificationsRequestView
import com.amplitude.ampli.PushNotificationsSystemRequestView
import com.amplitude.ampli.QuestionInVideoRewatch
import com.amplitude.ampli.QuizFinish
import com.amplitude.ampli.QuizFixMistakes
import com.amplitude.ampli.ShareStoryClick
import com.amplitude.ampli.StoryQuestionAnswer
import com.amplitude.ampli.TermsScreenView
import com.prinelix.android.ui.controllers.analytics.domain.dto.FixMistakesButtonLocationAnalytics
import com.amplitude.ampli.DeleteAccount
import com.amplitude.ampli.HomeScreenView
import com.amplitude.ampli.JoinStreamClick
import com.amplitude.ampli.LessonCoreChallengeStart
import com.amplitude.ampli.QuizExplanationScreenView
import com.amplitude.ampli.StatisticsDescriptionView
import com.prinelix.android.models.user.DeleteAccountReason
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticType
import com.prinelix.android.ui.screens.quiz.domain.dto.CoreChallengeButtonLocation
import com.amplitude.ampli.ContentFeedbackScreenView
import com.amplitude.ampli.PracticeCenterClick
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class AmplitudeAnalyticsController @Inject constructor(
    @ApplicationContext context: Context,
    private val localeUtil: LocaleUtil,
    internal val userInteractor: UserInteractor,
    private val resourceUtils: ResourceUtils,
    private val installReferrerController: IInstallReferrerController,
) : BaseAnalyticsController(context), IAnalyticsController {

    /**
     * The client is built with only the context set on its Configuration, so every other client
     * setting keeps the Configuration default. Property initializers run in order with the init
     * block below, so this instance exists when ampli loads it.
     */
    private val amplitude: Amplitude = Amplitude(
        Configuration(
            // No Amplitude key ships with the sources: the SDK refuses a blank one, so a placeholder
            // keeps the client running, and the analytics server refuses its uploads.
            apiKey = "stand-in",
            context = context,
        )
    )

    lateinit var coroutineScope: CoroutineScope

    /**
     * ampli has to be loaded with the client before any tracking method runs, because each of them
     * calls ampli directly. Doing this in the constructor makes sure of that for every instance.
     */
    init {
        ampli.load(
            context,
            LoadOptions(
                client = LoadClientOptions(instance = amplitude)
            )
        )
    }

    override fun trackLocale(locale: UULALocale?) {
        // The source screen comes from profileNavigation, and a default is used if no name can be
        // resolved.
        val source = resolveScreenNameOrDefault(profileNavigation)
        // Only EN maps to ENGLISH. Null and every other locale fall into the else branch, so
        // passing null sends ARABIC.
        val language = when (locale) {
            UULALocale.EN -> LanguageChange.Language.ENGLISH
            else -> LanguageChange.Language.ARABIC
        }
        ampli.languageChange(
            language = language,
            sourceScreen = source
        )
    }

    override fun trackOpenScreen(screenName: String?) {
        // The screen roles here are taken from different helpers than in most methods: the
        // fallback name becomes the previous screen and the current analytics name becomes the
        // source.
        val previousSource = getFallbackScreenName()
        val source = getCurrentAnalyticsScreenName()
        // The askAgainClick event is sent with screenName in its contentQuestionId field.
        ampli.askAgainClick(
            contentQuestionId = screenName,
            previousSourceScreen = previousSource,
            sourceScreen = source,
        )
    }

    override fun trackPracticeCenterStart(
        courseId: String?,
        courseName: String?,
        lessonId: String,
        practiceLevel: PracticeCenterLevel
    ) {
        // The when is used as an expression, so it must cover every level. A new
        // PracticeCenterLevel value will not compile until it is mapped here, for example Hero
        // maps to HERO.
        val level = when (practiceLevel) {
            PracticeCenterLevel.Noob -> PracticeCenterLevelAchieve.PracticeLevel.NOOB
            PracticeCenterLevel.Sweet -> PracticeCenterLevelAchieve.PracticeLevel.SWEET
            PracticeCenterLevel.Hero -> PracticeCenterLevelAchieve.PracticeLevel.HERO
            PracticeCenterLevel.Legend -> PracticeCenterLevelAchieve.PracticeLevel.LEGEND
        }
        // Most methods in this class use this pairing: currentScreenName gives the previous screen
        // and resolveScreenName gives the source.
        val previousSource = currentScreenName()
        val source = resolveScreenName()

        ampli.practiceCenterLevelAchieve(
            courseId = courseId,
            courseName = courseName,
            lessonId = lessonId,
            practiceLevel = level,
            previousSourceScreen = previousSource,
            sourceScreen = source,
        )
    }

    override fun trackAction(courseName: String?, courseId: String?) {
        val source = resolveScreenName()
        val previousSource = currentScreenName()
        // The method sends the advisorClick event with the course fields and both screen names.
        ampli.advisorClick(
            courseId = courseId,
            courseName = courseName,
            previousSourceScreen = previousSource,
            sourceScreen = source,
        )
    }

    override fun trackVideoProgress(
        flashCardMistakesCount: Int?,
        flashCardProgress: Int?,
        questionMistakesCount: Int?,
        questionProgress: Int?,
        courseId: String?,
        courseName: String?,
        isPurchaseRequired: Boolean,
    ) {
        val source = resolveScreenName()
        val previousSource = currentScreenName()
        // The method sends unifiedPracticeExitClick. The flashcard progress goes into
        // memorizeProgress and isPurchaseRequired goes into isLocked, and each nullable count or
        // progress value is passed on unchanged.
        ampli.unifiedPracticeExitClick(
            courseId = courseId,
            courseName = courseName,
            flashcardsMistakesCount = flashCardMistakesCount,
            memorizeProgress = flashCardProgress,
            questionsMistakesCount = questionMistakesCount,
            questionsProgress = questionProgress,
            isLocked = isPurchaseRequired,
            previousSourceScreen = previousSource,
            sourceScreen = source
        )
    }

    override fun trackVerification(status: VerificationStatus?) {
        // Both screen names are resolved against startAppWrapperNavigation rather than the default
        // navigation. trackSessionStart does the same.
        val previousSource = navigationScreenName(startAppWrapperNavigation)
        val source = resolveScreenName(
            startAppWrapperNavigation
        )

        // fromVerificationStatus may return null, and in that case the event is sent with a null
        // verificationType.
        val verificationCodeResendAction = VerificationType.fromVerificationStatus(status)
        ampli.verificationCodeResend(
            previousSourceScreen = previousSource,
            sourceScreen = source,
            verificationType = verificationCodeResendAction?.type
        )
    }

    override fun trackPracticeAfterVideoClick(
        videoId: String,
        isFinished: Boolean,
        location: PracticeAfterVideoButtonClick.PracticeButtonLocation?,
        availableQuantity: Int,
        solvedQuantity: Int
    ) {
        // The boolean finished flag is mapped to ampli's two-value button state.
        val state = if (isFinished) {
            PracticeAfterVideoButtonClick.PracticeButtonState.FINISHED
        } else {
            PracticeAfterVideoButtonClick.PracticeButtonState.NOT_FINISHED
        }
        val source = resolveScreenName()
        val previousSource = currentScreenName()
        ampli.practiceAfterVideoButtonClick(
            videoId = videoId,
            practiceButtonLocation = location,
            practiceButtonState = state,
            previousSourceScreen = previousSource,
            sourceScreen = source,
            availableQuantity = availableQuantity,
            solvedQuantity = solvedQuantity
        )
    }

    override fun trackBookmarkAdded(bookmark: ContentBookmark, semesterName: String?) {
        // Several content kinds share one ampli type: video and question previews map directly,
        // offline material and study guides both count as FILE, and both question previews count
        // as QUESTION. Any other content type returns early, so no event is sent for it.
        val type = when (bookmark.content) {
            is VideoContentPreview -> BookmarksAdd.BookmarksType.VIDEO
            is DrabeRexContentPreview -> BookmarksAdd.BookmarksType.FILE
            is QuizContentPreview -> BookmarksAdd.BookmarksType.QUIZ
            is QuestionContentPreview -> BookmarksAdd.BookmarksType.QUESTION
            is PracticeCenterQuestionContentPreview -> BookmarksAdd.BookmarksType.QUESTION
            is LannoZaContentPreview -> BookmarksAdd.BookmarksType.FILE
            else -> return
        }
        val courseTitle = bookmark.courseTitle
        // Like trackOpenScreen, this method uses the current analytics name as the source and the
        // fallback name as the previous screen.
        val source = getCurrentAnalyticsScreenName()
        val previousSource = getFallbackScreenName()
        ampli.bookmarksAdd(
            bookmarksType = type,
            course = courseTitle,
            previousSourceScreen = previousSource,
            semester = semesterName,
            sourceScreen = source
        )
    }

    override fun logInstructionClicked(name: String) {
        // The tracking plan has no instruction event, so the hub's item click goes out as a plain
        // event with the item's name and the screen it was clicked on.
        ampli.track(BaseEvent().apply {
            eventType = "Instruction Click"
            eventProperties = mutableMapOf("name" to name, "sourceScreen" to resolveScreenName())
        })
    }

    override fun logOpenAiTourShown(questionId: String?) {
        val source = resolveScreenName()
        val previousSource = currentScreenName()
        // The method sends the uploadYourAnswerTooltipView event for the given question id.
        ampli.uploadYourAnswerTooltipView(
            previousSourceScreen = previousSource,
            questionId = questionId,
            sourceScreen = source,
        )
    }

    /**
     * Returns display text for an error and never returns null: the shared ApiError text (the
     * server's message, else the string for the error type, else the raw message); "" for null.
     */
    fun getErrorMessage(error: ApiError?): String = error?.getErrorMessage(resourceUtils).orEmpty()

    override fun trackSessionStart() {
        val previousSource = navigationScreenName(startAppWrapperNavigation)
        val source = resolveScreenName(
            startAppWrapperNavigation
        )
        // The method sends loginScreenView using the same start-app screen resolution as
        // trackVerification.
        ampli.loginScreenView(
            previousSourceScreen = previousSource,
            sourceScreen = source
        )
    }

    /*
     * Turns app analytics calls into Amplitude events. Each track method reads screen names from the
     * base controller, builds a typed Ampli event, replaces its eventProperties with a map keyed by
     * display strings, and passes it to ampli.track. identifyUser collects profile, A/B test and
     * permission data into an Identify object. It sends that object's properties through
     * ampli.client, but only when ampli.client is non-null and ampli.disabled is false. Throughout, values wrapped in let are left
     * out of the map when null, while directly assigned values can be stored as null. The localeUtil
     * field only decides the language property.
     */
    // Sends tracking events and user identification through the generated Ampli client.
    /**
     * Sends a "Product screen view" event whose product type is always course. The page type is
     * subscribed only for ACTIVE; every other status, including inactive ones, counts as
     * unsubscribed.
     */
    override fun trackFastTrackStart(
        grade: Grade?,
        courseName: String?,
        courseId: String?,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        semesterName: String?,
        isFastTrack: Boolean,
        fastTrack: FastTrack?
    ) {
        val productType = ProductScreenView.ProductType.COURSE
        val coursePageType = if (subscriptionStatus == AnalyticsSubscriptionStatus.ACTIVE) {
            ProductScreenView.CoursePageType.SUBSCRIBED
        } else {
            ProductScreenView.CoursePageType.UNSUBSCRIBED
        }
        val education = grade?.educationEnglishName
        val fastTrackId = fastTrack?.id
        val fastTrackName = fastTrack?.englishName
        val gradeName = grade?.englishName
        // Both screen names come from the base controller at call time, so they reflect whatever
        // screen is current when tracking runs.
        val screen = resolveScreenName()
        val previousScreen = previousSourceScreen()
        val status = subscriptionStatus.status

        val event = ProductScreenView()
        // The event type string is set by hand, and eventProperties is overwritten wholesale with
        // the map built below.
        event.eventType = "Product screen view"
        val properties = mutableMapOf<String, Any?>()
        // course, product id, product name and semester name are stored even when null, so these
        // keys are always present; courseName fills two keys.
        properties["course"] = courseName
        properties["course page type"] = coursePageType.value
        education?.let { properties["education"] = it }
        properties["fast track available"] = isFastTrack
        fastTrackId?.let { properties["fast track id"] = it }
        fastTrackName?.let { properties["fast track name"] = it }
        gradeName?.let { properties["grade"] = it }
        properties["previous source screen"] = previousScreen
        properties["product id"] = courseId
        properties["product name"] = courseName
        properties["product type"] = productType.value
        properties["semester name"] = semesterName
        properties["source screen"] = screen
        // The subscription status key is omitted when the status value is null.
        status?.let { properties["subscription status"] = it }
        event.eventProperties = properties
        ampli.track(event)
    }

    /**
     * Reports a finished flash-card session as a "Flash cards finish" event; the remembered count
     * and totals are passed through unchanged.
     */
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
        val previousScreen = previousSourceScreen()
        val screen = resolveScreenName()
        // The division is done in float and then truncated, so 7 remembered out of 9 gives 77.77,
        // which becomes 77. With totalCards 0, 0/0 is NaN and becomes 0, while a positive count
        // divided by 0 is Infinity and becomes Int.MAX_VALUE.
        val rememberPercentage = (cardsCount.toFloat() / totalCards * 100).toInt()

        val event = FlashCardsFinish()
        event.eventType = "Flash cards finish"
        val properties = mutableMapOf<String, Any?>()
        collectionId?.let { properties["collection id"] = it }
        properties["course name"] = courseName
        lessonId?.let { properties["lesson id"] = it }
        // The array is stored as is, or as null when absent; the key is kept either way.
        properties["next step options"] = nextStepOptions
        properties["previous source screen"] = previousScreen
        properties["remember cards count"] = cardsCount
        properties["remember cards percentage"] = rememberPercentage
        properties["source screen"] = screen
        termId?.let { properties["term id"] = it }
        properties["total cards count"] = totalCards
        properties["total hints count"] = totalHints
        videoId?.let { properties["video id"] = it }
        event.eventProperties = properties
        ampli.track(event)
    }

    /**
     * Records a "Study reminder start setting" event carrying only the source screen. The screen
     * is taken from the passed controller rather than the current one, and the controller is not
     * kept afterwards.
     */
    override fun attachNavigation(navigationController: INavigationController) {
        val screen = resolveScreenName(navigationController)

        val event = StudyReminderStartSetting()
        event.eventType = "Study reminder start setting"
        val properties = mutableMapOf<String, Any?>()
        properties["source screen"] = screen
        event.eventProperties = properties
        ampli.track(event)
    }

    /**
     * Sends an "Inbox question open" event for a question asked on a piece of lesson content.
     */
    override fun trackContentQuestion(
        course: String?,
        lessonId: String?,
        contentType: ContentQuestionContentType?,
        contentId: String?,
        discussionId: Int?
    ) {
        // Nulls become "" or 0 here, so course, lesson id, content id and discussion id are always
        // present.
        val courseName = course ?: ""
        val lesson = lessonId ?: ""
        // A null or unlisted content type maps to null, and the content type key is then omitted.
        val inboxContentType = when (contentType) {
            ContentQuestionContentType.DrabeRex -> InboxQuestionOpen.ContentType.OFFLINE_MATERIAL
            ContentQuestionContentType.Video -> InboxQuestionOpen.ContentType.VIDEO
            ContentQuestionContentType.Question -> InboxQuestionOpen.ContentType.QUESTION
            ContentQuestionContentType.LannoZa -> InboxQuestionOpen.ContentType.STUDY_GUIDE
            else -> null
        }
        val content = contentId ?: ""
        val contentDiscussionId = discussionId ?: 0
        // Both screen names are looked up from currentNavigationController(), which is called
        // separately for each.
        val screen = screenNameOf(currentNavigationController())
        val previousScreen = previousScreenNameOf(currentNavigationController())

        val event = InboxQuestionOpen()
        event.eventType = "Inbox question open"
        val properties = mutableMapOf<String, Any?>()
        properties["content discussion id"] = contentDiscussionId
        properties["content id"] = content
        inboxContentType?.let { properties["content type"] = it.value }
        properties["course"] = courseName
        properties["lesson id"] = lesson
        properties["previous source screen"] = previousScreen
        properties["source screen"] = screen
        event.eventProperties = properties
        ampli.track(event)
    }

    /**
     * Sets Amplitude user properties from the User and device state. The user id, when present, is
     * attached through EventOptions.
     */
    fun identifyUser(user: User) {
        val analyticsData = user.analyticsData
        // Only the EN locale maps to English; every other locale is reported as Arabic.
        val language = when (localeUtil.uulaLocale) {
            UULALocale.EN -> Identify.Language.ENGLISH
            else -> Identify.Language.ARABIC
        }
        val lastSubscriptionName = analyticsData?.lastSubscriptionName
        // Counts and spend arrive as strings. Values that fail to parse, such as "12a", become
        // null and are left out.
        val activeCoursesAmount = analyticsData?.activeCoursesCount?.toIntOrNull()
        val lastSubscriptionEndingDate = analyticsData?.lastSubscriptionEndingDate
        val totalSpend = analyticsData?.totalSpend?.toDoubleOrNull()
        val school = user.school?.englishName
        val gradeName = user.grade?.englishName
        val country = user.country?.englishName
        val numberOfOrders = analyticsData?.numberOfOrders?.toIntOrNull()
        val activeSubscriptionStatus = analyticsData?.activeSubscriptionStatus
        val isPushNotificationsEnabled = NotificationUtilities.areNotificationsAllowed(context)
        val department = user.department?.englishName
        val phone = user.phone
        // Built from the country code and number with a leading plus: country code 1 and number
        // 5550100 give "+15550100".
        val phoneNumber = if (phone != null) "+${phone.countryCode}${phone.number}" else null
        // Roles other than student and teacher produce no role property.
        val role = when (user.role) {
            UserRole.STUDENT -> Identify.Role.STUDENT
            UserRole.TEACHER -> Identify.Role.TEACHER
            else -> null
        }

        val abTests = user.abTests.filterIsInstance<AbTest>()
        // A segment counts only when it equals one of the enum's values exactly; a missing test or
        // any other segment gives null, and the key is omitted.
        val streaksSegment = abTests.find { it.name == "ab_streaks_feature" }?.segment
        val streaksFeature = when (streaksSegment) {
            Identify.AbStreaksFeature.STREAKS_MODE.value -> Identify.AbStreaksFeature.STREAKS_MODE
            Identify.AbStreaksFeature.NO_STREAKS_MODE.value -> Identify.AbStreaksFeature.NO_STREAKS_MODE
            else -> null
        }
        val preRollSegment = abTests.find { it.name == "ab_pre_rolls_with_feature_promo" }?.segment
        val preRollPromo = when (preRollSegment) {
            Identify.AbPreRollsWithFeaturePromo.WITH_THE_PRE_ROLL.value -> Identify.AbPreRollsWithFeaturePromo.WITH_THE_PRE_ROLL
            Identify.AbPreRollsWithFeaturePromo.WITHOUT_THE_PRE_ROLL.value -> Identify.AbPreRollsWithFeaturePromo.WITHOUT_THE_PRE_ROLL
            else -> null
        }
        // Every test is listed, including those matched above. A null segment renders as "name:
        // null" in the string template.
        val userExperiments = abTests.map {
            "${it.name}: ${it.segment}"
        }.toTypedArray()
        // The contacts permission and notification state are read at identify time, so they
        // reflect the device when this call runs.
        val contactsAccessGranted = context.hasPermission("android.permission.READ_CONTACTS")

        val identify = Identify()
        // The event type is set on the object, but only eventProperties is used in the identify
        // call below.
        identify.eventType = EventType.Identify.value
        val properties = mutableMapOf<String, Any?>()
        preRollPromo?.let { properties["ab_pre_rolls_with_feature_promo"] = it.value }
        streaksFeature?.let { properties["ab_streaks_feature"] = it.value }
        properties["ab_tests"] = userExperiments
        activeCoursesAmount?.let { properties["active courses amount"] = it }
        activeSubscriptionStatus?.let { properties["active subscription status"] = it }
        properties["Android push notifications enabled"] = isPushNotificationsEnabled
        properties["Contacts access granted"] = contactsAccessGranted
        country?.let { properties["country"] = it }
        department?.let { properties["departmentName"] = it }
        gradeName?.let { properties["grade"] = it }
        properties["language"] = language.value
        lastSubscriptionEndingDate?.let { properties["last subscription ending date"] = it }
        lastSubscriptionName?.let { properties["last subscription name"] = it }
        numberOfOrders?.let { properties["number of orders"] = it }
        phoneNumber?.let { properties["phone number"] = it }
        role?.let { properties["role"] = it.value }
        school?.let { properties["school"] = it }
        totalSpend?.let { properties["total spend"] = it }
        identify.eventProperties = properties

        // Only identify when the Ampli client has been loaded and is not disabled.
        var isEnabled = false
        if (ampli.client == null) {
            // The message goes to standard error, and isEnabled stays false, so nothing is sent.
            System.err.println("Ampli is not yet initialized. Have you called `ampli.load()` on app start?")
        } else {
            isEnabled = !ampli.disabled
        }
        if (isEnabled) {
            val options = EventOptions()
            // user.id is preferred and identify.userId is the fallback; when both are null, the
            // options carry no user id.
            val userId = user.id ?: identify.userId
            if (userId != null) {
                options.userId = userId
            }
            // Sends the property map together with the options, rather than the Identify object
            // through ampli.track.
            ampli.client?.identify(identify.eventProperties, options)
        }
    }

    /**
     * Sends a "Shop choose grade" event holding only the current source screen.
     */
    override fun trackSessionEnd() {
        val screen = resolveScreenName()

        val event = ShopChooseGrade()
        event.eventType = "Shop choose grade"
        val properties = mutableMapOf<String, Any?>()
        properties["source screen"] = screen
        event.eventProperties = properties
        ampli.track(event)
    }

    /*
     * Turns app-level analytics calls into Amplitude Ampli events. Each IAnalyticsController override
     * builds one generated event object and passes it to ampli.track. App enums such as
     * QuizPracticeType, PractiseCenterQuestionFilter and LannoZaGroupType are converted to the
     * event's own nested enums with exhaustive when expressions. Screen context comes from
     * BaseAnalyticsController: currentScreenName() fills previousSourceScreen and resolveScreenName()
     * fills sourceScreen. Kotlin evaluates arguments in the order they are written, so wherever both
     * appear, currentScreenName() is called before resolveScreenName(). The class declares no fields
     * of its own, so each event reads its screen context from the base class at the moment of the
     * call.
     */
    // Sends the app's analytics events to Amplitude through the generated Ampli events.
    override fun trackQuizPracticeStart(
        courseId: String?,
        courseName: String?,
        lessonId: String?,
        questionId: String?,
        quizId: String,
        practiceType: QuizPracticeType,
        subscriptionStatus: AnalyticsSubscriptionStatus
    ) {
        // Records a QuizQuestionSkip event. Unlike most methods here it fills only sourceScreen
        // and sends no previousSourceScreen. The nullable ids are forwarded unchanged and quizId
        // is required.
        ampli.quizQuestionSkip(
            courseId = courseId,
            courseName = courseName,
            lessonId = lessonId,
            practiceType = when (practiceType) {
                // Each QuizPracticeType value maps to the event value of the same name.
                // Because this when is used as an expression it must be exhaustive, so a new
                // QuizPracticeType value stops compilation until a branch is added here and in
                // trackQuizAnswer.
                QuizPracticeType.QUIZ -> QuizQuestionSkip.PracticeType.QUIZ
                QuizPracticeType.STORY_CHALLENGE -> QuizQuestionSkip.PracticeType.STORY_CHALLENGE
                QuizPracticeType.PRACTICE_CENTER -> QuizQuestionSkip.PracticeType.PRACTICE_CENTER
                QuizPracticeType.PRACTICE_AFTER_VIDEO -> QuizQuestionSkip.PracticeType.PRACTICE_AFTER_VIDEO
                QuizPracticeType.UNIFIED_PRACTICE -> QuizQuestionSkip.PracticeType.UNIFIED_PRACTICE
                QuizPracticeType.EXAM_SIMULATOR -> QuizQuestionSkip.PracticeType.EXAM_SIMULATOR
            },
            questionId = questionId,
            quizId = quizId,
            subscriptionStatus = when (subscriptionStatus) {
                // Subscription status is mapped branch by branch into the event's own enum,
                // whereas trackQuizAnswer passes subscriptionStatus.status directly.
                AnalyticsSubscriptionStatus.ACTIVE -> QuizQuestionSkip.SubscriptionStatus.ACTIVE
                AnalyticsSubscriptionStatus.EXPIRED -> QuizQuestionSkip.SubscriptionStatus.EXPIRED
                AnalyticsSubscriptionStatus.FREE -> QuizQuestionSkip.SubscriptionStatus.FREE
            },
            sourceScreen = resolveScreenName(),
        )
    }

    override fun trackCourseAction(
        courseId: String?,
        lessonId: String?,
        quizId: String?
    ) {
        // Records a LessonCoreChallengeOverview event. The nullable ids go through as given, and
        // the method takes no course name parameter.
        ampli.lessonCoreChallengeOverview(
            courseId = courseId,
            courseName = "",
            lessonId = lessonId,
            previousSourceScreen = currentScreenName(),
            quizId = quizId,
            sourceScreen = resolveScreenName()
        )
    }

    override fun trackOnboardingComplete() {
        // Takes no arguments and records a RateUsScreenView event that carries only the previous
        // and current screen names.
        ampli.rateUsScreenView(
            previousSourceScreen = currentScreenName(),
            sourceScreen = resolveScreenName()
        )
    }

    override fun trackSubscribeTap(
        courseId: String?,
        courseName: String?,
        lessonId: String?,
        videoId: String,
        hasDescription: Boolean,
        hasVideo: Boolean
    ) {
        // Records a VideoInfoView event. The nullable course and lesson fields and both flags pass
        // through unchanged, and videoId is required by the signature.
        ampli.videoInfoView(
            courseId = courseId,
            courseName = courseName,
            hasDescription = hasDescription,
            hasVideo = hasVideo,
            lessonId = lessonId,
            previousSourceScreen = currentScreenName(),
            sourceScreen = resolveScreenName(),
            videoId = videoId,
        )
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
        // QuizStart receives non-null strings because orEmpty() turns each null into an empty
        // string. For example, quizName = null with quizId = "q1" is sent as quizName "" and
        // quizId "q1". Subscription status uses the enum's status property instead of a when
        // mapping.
        ampli.quizStart(
            course = course.orEmpty(),
            courseId = courseId.orEmpty(),
            isRepeat = isRepeat,
            lessonId = lessonId.orEmpty(),
            practiceType = when (practiceType) {
                // This mapping mirrors the one in trackQuizPracticeStart but targets
                // QuizStart.PracticeType, so the two must be kept in step when practice types
                // change.
                QuizPracticeType.QUIZ -> QuizStart.PracticeType.QUIZ
                QuizPracticeType.STORY_CHALLENGE -> QuizStart.PracticeType.STORY_CHALLENGE
                QuizPracticeType.PRACTICE_CENTER -> QuizStart.PracticeType.PRACTICE_CENTER
                QuizPracticeType.PRACTICE_AFTER_VIDEO -> QuizStart.PracticeType.PRACTICE_AFTER_VIDEO
                QuizPracticeType.UNIFIED_PRACTICE -> QuizStart.PracticeType.UNIFIED_PRACTICE
                QuizPracticeType.EXAM_SIMULATOR -> QuizStart.PracticeType.EXAM_SIMULATOR
            },
            quizId = quizId.orEmpty(),
            quizName = quizName.orEmpty(),
            subscriptionStatus = subscriptionStatus.status,
            sourceScreen = resolveScreenName()
        )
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
        // Records an AceThisVideoBannerView event. component is already the Ampli enum type, so it
        // is forwarded without mapping, and the progress values may be null.
        ampli.aceThisVideoBannerView(
            availableTrainingTypes = availableTrainingTypes,
            courseName = courseName,
            memorizeProgress = memorizeProgress,
            practiceProgress = practiceProgress,
            previousSourceScreen = currentScreenName(),
            sourceScreen = resolveScreenName(),
            userInterfaceComponent = component,
            videoId = videoId
        )
    }

    override fun trackApiError(e: ApiError) {
        // Records a ProfileInfoAddError event using the text built by getErrorMessage(e).
        // sourceScreen comes from the resolveScreenName overload that takes
        // getStartAppWrapperNavigation(), and no previousSourceScreen is sent.
        ampli.profileInfoAddError(
            error = getErrorMessage(e),
            sourceScreen = resolveScreenName(getStartAppWrapperNavigation())
        )
    }

    override fun trackErrorShown(
        courseId: String,
        courseName: String?
    ) {
        // Records a SearchStart event with a required courseId, a nullable courseName and the
        // current sourceScreen, but no previousSourceScreen.
        ampli.searchStart(
            courseId = courseId,
            courseName = courseName,
            sourceScreen = resolveScreenName()
        )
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
        // Records a QuestionInVideoAnswer event. answerCorrect and rewatchAvailable are forwarded
        // as they are, and questionId is the only required id.
        ampli.questionInVideoAnswer(
            answerCorrect = answerCorrect,
            contentId = contentId,
            courseId = courseId,
            courseName = courseName,
            lessonId = lessonId,
            previousSourceScreen = currentScreenName(),
            questionId = questionId,
            rewatchAvailable = rewatchAvailable,
            sourceScreen = resolveScreenName()
        )
    }

    override fun trackLannoZaGroup(groupType: LannoZaGroupType) {
        // Records a GuideTypeSelectorScreenView event whose lannoZaGroup is derived from
        // groupType below.
        ampli.guideTypeSelectorScreenView(
            previousSourceScreen = currentScreenName(),
            sourceScreen = resolveScreenName(),
            lannoZaGroup = when (groupType) {
                // REGULAR and QUESTION_BANK both map to the event's REGULAR value, so only
                // BUTTER can be told apart in the recorded data.
                LannoZaGroupType.BUTTER -> GuideTypeSelectorScreenView.LannoZaGroup.BUTTER
                LannoZaGroupType.REGULAR -> GuideTypeSelectorScreenView.LannoZaGroup.REGULAR
                LannoZaGroupType.QUESTION_BANK -> GuideTypeSelectorScreenView.LannoZaGroup.REGULAR
            }
        )
    }

    override fun trackPracticeFilter(
        filterName: PractiseCenterQuestionFilter,
        lessonId: String
    ) {
        // Records a PracticeCenterFilterChoose event. Here lessonId is required, unlike most
        // methods in this class where it is nullable.
        ampli.practiceCenterFilterChoose(
            filterName = when (filterName) {
                // Filter names are renamed for the event: All becomes ALL_QUESTIONS, Core
                // becomes CORE_QUESTIONS, Hard becomes DIFFICULT_QUESTIONS and Mistakes
                // becomes MISTAKES.
                PractiseCenterQuestionFilter.Mistakes -> PracticeCenterFilterChoose.FilterName.MISTAKES
                PractiseCenterQuestionFilter.All -> PracticeCenterFilterChoose.FilterName.ALL_QUESTIONS
                PractiseCenterQuestionFilter.Core -> PracticeCenterFilterChoose.FilterName.CORE_QUESTIONS
                PractiseCenterQuestionFilter.Hard -> PracticeCenterFilterChoose.FilterName.DIFFICULT_QUESTIONS
            },
            lessonId = lessonId,
            previousSourceScreen = currentScreenName(),
            sourceScreen = resolveScreenName()
        )
    }

    override fun trackMemoCardCollection(
        courseId: String,
        courseName: String,
        restart: Boolean,
        semesterName: String?,
        type: MemoCardCollection.Type
    ) {
        // Records a MemoCardsCollectionStart event. courseId and courseName are required, while
        // semesterName may be null and passes through unchanged.
        ampli.memoCardsCollectionStart(
            collectionType = when (type) {
                // MATCHING_PAIR is reported as MATCHING_PAIRS and MEMO_CARD as FLASH_CARDS. A
                // new MemoCardCollection.Type breaks compilation here until it is mapped.
                MemoCardCollection.Type.MATCHING_PAIR -> MemoCardsCollectionStart.CollectionType.MATCHING_PAIRS
                MemoCardCollection.Type.MEMO_CARD -> MemoCardsCollectionStart.CollectionType.FLASH_CARDS
            },
            courseId = courseId,
            courseName = courseName,
            previousSourceScreen = currentScreenName(),
            restart = restart,
            semesterName = semesterName,
            sourceScreen = resolveScreenName()
        )
    }

    /*
     * Turns the app's analytics calls into Amplitude events sent through the generated `ampli` object.
     * Most methods first read the current screen names from the navigation helpers. They then create
     * an ampli event object, replace its `eventType` and `eventProperties` with a map keyed by
     * space-separated strings, and pass it to `ampli.track`. Nullable inputs are handled in one of
     * three ways: forwarded as null, replaced with a default string, or left out of the map with a
     * spread. `trackRefresh` re-identifies the stored user, and the promo banner call uses a typed
     * ampli method instead of a hand-built map.
     */
    /**
     * The class keeps no state of its own; `userInteractor` is read only in `trackRefresh`, and every
     * other method depends only on its arguments and the screen-name lookups made at call time.
     */
    /**
     * Both screen names are read when the method is called, so they describe the navigation state
     * at that moment, not when the pre-roll began.
     */
    override fun trackPreRollWatched(preRollType: PreRollWatched.PreRollType, videoId: String?) {
        val sourceScreen = resolveSourceScreen()
        val previousSourceScreen = currentScreenName()
        val event = PreRollWatched()
        // The type and properties set after construction are what reach Amplitude, so renaming a
        // key string here changes the property name recorded for every later event.
        event.eventType = "Pre roll watched"
        // A null `videoId` stays in the map as a key with a null value rather than being dropped,
        // unlike the spread used for `course id` in `trackSubscribeButton`.
        event.eventProperties = mutableMapOf(
            "pre roll type" to preRollType.value,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            "video id" to videoId
        )
        ampli.track(event)
    }

    override fun logRevealAnswerClicked(questionId: String?) {
        val sourceScreen = resolveSourceScreen()
        val previousSourceScreen = currentScreenName()
        val event = RevealAnswerClick()
        event.eventType = "Reveal answer click"
        event.eventProperties = mutableMapOf(
            "previous source screen" to previousSourceScreen,
            "question id" to questionId,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Only `questionId` is required; the other ids are forwarded as given, and this event carries
     * no previous source screen.
     */
    override fun trackLessonStep(contentId: String?, courseId: String?, courseName: String?, lessonId: String?, questionId: String) {
        val sourceScreen = resolveSourceScreen()
        val event = QuestionInVideoSkip()
        event.eventType = "Question in video skip"
        event.eventProperties = mutableMapOf(
            "content id" to contentId,
            "course id" to courseId,
            "course name" to courseName,
            "lesson id" to lessonId,
            "question id" to questionId,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    override fun trackAppBackground() {
        // Both lookups use the start-app wrapper navigation rather than the default one, and
        // `provideStartAppWrapperNavigation` is called separately for each.
        val sourceScreen = resolveSourceScreen(provideStartAppWrapperNavigation())
        val previousSourceScreen = navigationScreenName(provideStartAppWrapperNavigation())
        val event = CountrySelectorScreenView()
        event.eventType = "Country selector screen view"
        event.eventProperties = mutableMapOf(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    override fun trackGradeSelect(grade: String?, screenName: String?) {
        // An explicit `screenName` wins; for example "Onboarding" is sent as is, and only a null
        // falls back to the wrapper navigation's screen name.
        val sourceScreen = screenName ?: screenNameOf(provideStartAppWrapperNavigation())
        val previousSourceScreen = getFallbackScreenName()
        val event = GradeSelect()
        event.eventType = "Grade select"
        event.eventProperties = mutableMapOf(
            "grade" to grade,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * If the current value under `userKey` is null, nothing is sent. A `User` is passed to
     * `identifyUser`. Any non-null value of another type makes the `as User?` cast throw.
     */
    override fun trackRefresh() {
        (userInteractor.observe<User>(userInteractor.cacheName).value)?.also(::identifyUser)
    }

    /**
     * Only a source screen is sent, taken from `activeScreenName` instead of the
     * `resolveSourceScreen` used by most other methods.
     */
    override fun trackAccountSettingsOpen() {
        val sourceScreen = getCurrentAnalyticsScreenName()
        val event = SupportChatView()
        event.eventType = "Support chat view"
        event.eventProperties = mutableMapOf(
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    override fun trackBulkSelection(
        country: String?,
        grade: String?,
        school: String?,
        avatar: String?,
        changedFields: ArrayList<ProfileFields>
    ) {
        val countryValue = country.orEmpty()
        // A null grade becomes this literal label, which uses a typographic apostrophe (U+2019);
        // switching to a straight quote would record a different value.
        val gradeValue = grade ?: "I don\u2019t see my grade"
        val schoolValue = school.orEmpty()
        // Each entry's `name` is lowercased and list order is kept, so a name "COUNTRY" becomes
        // "country"; an empty list sends an empty array.
        val changedFieldNames = changedFields.map { it.name.lowercase() }.toTypedArray()
        val avatarValue = avatar.orEmpty()
        // The source screen is resolved, and the previous screen comes from currentScreenName.
        val sourceScreen = resolveSourceScreen()
        val previousSourceScreen = currentScreenName()
        val event = ProfileChangesSave()
        event.eventType = "Profile changes save"
        event.eventProperties = mutableMapOf(
            "avatar" to avatarValue,
            "changed fields" to changedFieldNames,
            "country" to countryValue,
            "grade" to gradeValue,
            "previous source screen" to previousSourceScreen,
            "school" to schoolValue,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    override fun trackSubscribeButton(
        subscribeButtonLocation: SubscribeButtonLocation,
        courseId: String?
    ) {
        // Only the community page takes its previous screen from `profileScreenName`; every other
        // location uses `currentScreenName`.
        val previousSourceScreen = when (subscribeButtonLocation) {
            SubscribeButtonLocation.COMMUNITY_PAGE -> getProfileScreenName()
            else -> currentScreenName()
        }
        // This `when` has no `else`, so it must cover every app location; adding a constant to
        // `SubscribeButtonLocation` stops compilation until it is mapped here.
        val location = when (subscribeButtonLocation) {
            SubscribeButtonLocation.COMMUNITY_PAGE -> SubscribeButtonClick.SubscribeButtonLocation.COMMUNITY_PAGE
            SubscribeButtonLocation.CONTENT_PAGE -> SubscribeButtonClick.SubscribeButtonLocation.CONTENT_PAGE
            SubscribeButtonLocation.COURSE_PAGE -> SubscribeButtonClick.SubscribeButtonLocation.COURSE_PAGE
            SubscribeButtonLocation.MATERIAL_IS_UNAVAILABLE_BANNER_ON_SEARCH_RESULTS_PAGE -> SubscribeButtonClick.SubscribeButtonLocation.MATERIAL_IS_UNAVAILABLE_BANNER_ON_SEARCH_RESULTS_PAGE
            SubscribeButtonLocation.SEARCH_RESULTS_PAGE -> SubscribeButtonClick.SubscribeButtonLocation.SEARCH_RESULTS_PAGE
            SubscribeButtonLocation.SUBSCRIPTION_SCREEN -> SubscribeButtonClick.SubscribeButtonLocation.SUBSCRIPTION_SCREEN
            SubscribeButtonLocation.STATISTICS_PAGE -> SubscribeButtonClick.SubscribeButtonLocation.STATISTICS_PAGE
            SubscribeButtonLocation.INBOX -> SubscribeButtonClick.SubscribeButtonLocation.INBOX
        }
        val sourceScreen = resolveSourceScreen()
        val event = SubscribeButtonClick()
        event.eventType = "Subscribe button click"
        // The spread adds "course id" only when `courseId` is non-null; for null, the key is
        // absent rather than present with a null value.
        event.eventProperties = mutableMapOf(
            *(if (courseId != null) arrayOf<Pair<String, Any?>>("course id" to courseId) else emptyArray()),
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            "subscribe button location" to location.value
        )
        ampli.track(event)
    }

    override fun trackShareTap(courseId: String?, courseName: String?, lessonId: String?) {
        val sourceScreen = resolveSourceScreen()
        val previousSourceScreen = currentScreenName()
        val event = UnifiedPracticeGoToLessonClick()
        event.eventType = "Unified practice go to lesson click"
        event.eventProperties = mutableMapOf(
            "course id" to courseId,
            "course name" to courseName,
            "lesson id" to lessonId,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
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
        // Course, lesson, quiz and course id all fall back to an empty string, so a missing id
        // arrives as "" rather than null.
        val defaultString: String = ""
        val courseValue = course ?: ""
        // `status` may be null. In that case the "subscription status" key is left out of the map
        // by the spread below.
        val status = subscriptionStatus.status
        // This is an exhaustive mapping with no `else`, so a new `QuizPracticeType` needs a
        // matching `QuizExit.PracticeType` entry before the code compiles.
        val type = when (practiceType) {
            QuizPracticeType.QUIZ -> QuizExit.PracticeType.QUIZ
            QuizPracticeType.STORY_CHALLENGE -> QuizExit.PracticeType.STORY_CHALLENGE
            QuizPracticeType.PRACTICE_CENTER -> QuizExit.PracticeType.PRACTICE_CENTER
            QuizPracticeType.PRACTICE_AFTER_VIDEO -> QuizExit.PracticeType.PRACTICE_AFTER_VIDEO
            QuizPracticeType.UNIFIED_PRACTICE -> QuizExit.PracticeType.UNIFIED_PRACTICE
            QuizPracticeType.EXAM_SIMULATOR -> QuizExit.PracticeType.EXAM_SIMULATOR
        }
        val lessonIdValue = lessonId ?: ""
        val quizIdValue = quizId ?: ""
        // `duration` is required despite its nullable type: a null throws before any event is
        // built, and a value such as 45 is sent as 45.0.
        val durationValue = duration!!.toDouble()
        val courseIdValue = courseId ?: defaultString
        val sourceScreen = resolveSourceScreen()
        val previousSourceScreen = currentScreenName()
        val event = QuizExit()
        event.eventType = "Quiz exit"
        // The answered counts keep their nullable `Int` values, while the total count is always
        // present.
        event.eventProperties = mutableMapOf(
            "course" to courseValue,
            "course id" to courseIdValue,
            "duration" to durationValue,
            "lesson id" to lessonIdValue,
            "practice type" to type.value,
            "previous source screen" to previousSourceScreen,
            "questions answered" to questionsAnswered,
            "questions answered correctly" to questionsAnsweredCorrectly,
            "quiz id" to quizIdValue,
            "source screen" to sourceScreen,
            *(if (status != null) arrayOf<Pair<String, Any?>>("subscription status" to status) else emptyArray()),
            "total questions count" to totalQuestionsCount
        )
        ampli.track(event)
    }

    /**
     * Both names come from the passed controller rather than the default navigation, so the event
     * reflects the secondary navigation being attached.
     */
    override fun attachSecondaryNavigation(navigationController: ISecondaryNavigationController) {
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveSourceScreen(navigationController)
        val event = AddressScreenView()
        event.eventType = "Address screen view"
        event.eventProperties = mutableMapOf(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    override fun trackPromoBannerShown(banner: PromoBanner) {
        // Every banner is reported at this fixed position, whatever screen shows it.
        val position = OpenPromoBanner.Position.AFTER_COURSES_BLOCK
        // Each known content type maps to an ampli product type; `Unknown` gives null, which is
        // passed on as `productType`.
        val productType = when (banner.content.type) {
            is PromoBannerContentType.PSG -> OpenPromoBanner.ProductType.PSG
            is PromoBannerContentType.Course -> OpenPromoBanner.ProductType.COURSE
            is PromoBannerContentType.AptitudeBundle -> OpenPromoBanner.ProductType.APTITUDE_BUNDLE
            is PromoBannerContentType.DepartmentBundle -> OpenPromoBanner.ProductType.DEPARTMENT_BUNDLE
            is PromoBannerContentType.GradeBundle -> OpenPromoBanner.ProductType.GRADE_BUNDLE
            is PromoBannerContentType.SpecialOffer -> OpenPromoBanner.ProductType.SPECIAL_OFFER
            is PromoBannerContentType.Unknown -> null
        }
        val sourceScreen = resolveSourceScreen()
        val previousSourceScreen = currentScreenName()
        // The typed ampli method defines the property keys itself, so no map is built here; the
        // banner's `englishName` is sent as the name.
        ampli.openPromoBanner(
            id = banner.id,
            link = banner.link,
            name = banner.englishName,
            position = position,
            previousSourceScreen = previousSourceScreen,
            productType = productType,
            sourceScreen = sourceScreen
        )
    }


    /*
     * Turns app-level analytics calls into Amplitude events. Each override builds one generated event
     * object, sets its event type string and a fresh property map, and passes it to ampli.track.
     * Screen context comes from the base controller's resolveScreenName and currentScreenName. Stories
     * and navigation tabs are the exceptions: they read screen names from a navigation object instead.
     * The private helpers at the end map app enums and story media classes onto the event's own enums.
     * Null or unlisted inputs fall back to UNKNOWN or a default value.
     */
    /**
     * Sends analytics events to Amplitude.
     */
    /**
     * Builds a "Study guide open" event. The grade and subscription status keys are left out when
     * null. Course name and semester are stored even when null, so they still appear as keys with
     * null values in the map handed to track.
     */
    override fun trackLannoZaOpened(
        grade: String?,
        courseName: String?,
        guideType: LannoZaKind,
        subStatus: AnalyticsSubscriptionStatus,
        semester: String?,
        contentName: String,
        courseId: String,
    ) {
        val status = subStatus.status
        // Each listed kind maps to its same-named guide type. Any other kind takes the else branch
        // and yields null, which the elvis turns into BLANK, so "guide type" is never missing.
        val type = when (guideType) {
            LannoZaKind.BLANK -> LannoZaOpen.GuideType.BLANK
            LannoZaKind.SOLVED -> LannoZaOpen.GuideType.SOLVED
            LannoZaKind.BUTTER_UNSOLVED -> LannoZaOpen.GuideType.BUTTER_UNSOLVED
            LannoZaKind.BUTTER_SOLVED -> LannoZaOpen.GuideType.BUTTER_SOLVED
            LannoZaKind.UNSOLVED -> LannoZaOpen.GuideType.UNSOLVED
            LannoZaKind.CANCELLED -> LannoZaOpen.GuideType.CANCELLED
            LannoZaKind.QUESTION_BANK_UNSOLVED -> LannoZaOpen.GuideType.QUESTION_BANK_UNSOLVED
            else -> null
        } ?: LannoZaOpen.GuideType.BLANK
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        // The type string and property keys are set by hand after construction, so renaming a key
        // here changes the property name that is sent.
        val event = LannoZaOpen()
        event.eventType = "Study guide open"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            put("content name", contentName)
            put("course id", courseId)
            put("course name", courseName)
            if (grade != null) put("grade", grade)
            put("guide type", type.value)
            put("previous source screen", previousSourceScreen)
            put("semester", semester)
            put("source screen", sourceScreen)
            if (status != null) put("subscription status", status)
        }
        ampli.track(event)
    }

    /**
     * Reports an "Answer feedback screen view"; answerId is stored under its key even when null.
     */
    override fun trackTutorialStep(answerId: String?) {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        val event = AnswerFeedbackScreenView()
        event.eventType = "Answer feedback screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            put("answer id", answerId)
            put("previous source screen", previousSourceScreen)
            put("source screen", sourceScreen)
        }
        ampli.track(event)
    }

    override fun trackLayoutChange(
        orientation: Int,
        height: Int,
        width: Int,
        screenActiveTab: Int,
        isTablet: Boolean,
    ) {
        // The page type is always MY_PROFILE, whatever the layout values passed in.
        val statisticsPageType = StatisticsScreenView.StatisticsPageType.MY_PROFILE
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        // No event object or property map is built here; every value goes through this one
        // event call, each layout value in the statistics property it has always filled.
        ampli.statisticsScreenView(
            isFriend = isTablet,
            badgesCount = orientation,
            hasBadge = null,
            previousSourceScreen = previousSourceScreen,
            lastHourActiveTime = height,
            sourceScreen = sourceScreen,
            statisticsPageType = statisticsPageType,
            lastWeekActiveTime = width,
            mostActiveWeekDay = screenActiveTab,
        )
    }

    /**
     * Reports a "Grade selector screen view". A non-null sourceScreen argument wins, and only a
     * null one falls back to getCurrentAnalyticsScreenName. The previous screen comes from
     * getFallbackScreenName rather than currentScreenName.
     */
    override fun trackSearchSubmit(sourceScreen: String?) {
        val previousSourceScreen = getFallbackScreenName()
        val screen = sourceScreen ?: getCurrentAnalyticsScreenName()
        val event = GradeSelectorScreenView()
        event.eventType = "Grade selector screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            put("previous source screen", previousSourceScreen)
            put("source screen", screen)
        }
        ampli.track(event)
    }

    /**
     * Reports "Flash cards quit" with the four counts exactly as given. Collection id is omitted
     * when null, while course name is stored even if null.
     */
    override fun trackPlacementResult(
        finishedCardsCount: Int,
        rememberCardsCount: Int,
        totalCardsCount: Int,
        totalHintsCount: Int,
        courseName: String?,
        collectionId: String?,
    ) {
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = FlashCardsQuit()
        event.eventType = "Flash cards quit"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            if (collectionId != null) put("collection id", collectionId)
            put("course name", courseName)
            put("finished cards count", finishedCardsCount)
            put("previous source screen", previousSourceScreen)
            put("remember cards count", rememberCardsCount)
            put("source screen", sourceScreen)
            put("total cards count", totalCardsCount)
            put("total hints count", totalHintsCount)
        }
        ampli.track(event)
    }

    /**
     * Reports "Start course" with only the source screen; no previous source screen is recorded in
     * this event.
     */
    override fun trackLoginAttempt(courseId: String, courseName: String) {
        val sourceScreen = resolveScreenName()
        val event = StartCourse()
        event.eventType = "Start course"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            put("course id", courseId)
            put("course name", courseName)
            put("source screen", sourceScreen)
        }
        ampli.track(event)
    }

    /**
     * Reports "Story view". Screen names come from profileNavigation rather than the base-class
     * helpers, and the story's kind, media and audience go through the private mappers below.
     */
    override fun trackStoryOpened(story: Story, kind: StoryListKind?) {
        val storyId = story.id
        val storyType = story.kind.name
        val sourceScreen = resolveScreenNameOrDefault(profileNavigation)
        val previousSourceScreen = resolveScreenNameOrCurrent(profileNavigation)
        val storyContentType = story.media.analyticsContentType
        val storyGroupKind = kind.toAnalyticsGroupKind()
        // A story without an audience is reported using StoryAudience.default, so "target users"
        // is always present.
        val targetUsers = (story.audience ?: StoryAudience.default).toAnalyticsTargetUsers()
        // The current user is read once as a snapshot value from the user flow. When there is no
        // user or the user has no country, the country key is left out.
        val user: User? = userInteractor.observe<User>(userInteractor.cacheName).value
        val country = user?.country?.englishName

        val event = StoryView()
        event.eventType = "Story view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            if (country != null) put("country", country)
            put("previous source screen", previousSourceScreen)
            put("source screen", sourceScreen)
            put("story content type", storyContentType.value)
            put("story group kind", storyGroupKind.value)
            put("story id", storyId)
            // Internal name and subtype are added only when non-null; story type is always the
            // kind's enum name.
            story.internalName?.let { put("story internal", it) }
            story.subtype?.let { put("story subtype", it) }
            put("story type", storyType)
            put("target users", targetUsers.value)
        }
        ampli.track(event)
    }

    /**
     * Reports "Shop screen view" with just the two screen names.
     */
    override fun trackTabSwitch() {
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = ShopScreenView()
        event.eventType = "Shop screen view"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            put("previous source screen", previousSourceScreen)
            put("source screen", sourceScreen)
        }
        ampli.track(event)
    }

    /**
     * Reports "Ask now click" with the question id parsed as an Int. "42" gives 42, while "",
     * "q42" or a value outside Int range such as "3000000000" parse to null and are sent as 0.
     */
    override fun trackCourseSelect(questionId: String) {
        val contentQuestionId = questionId.toIntOrNull() ?: 0
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = AskNowClick()
        event.eventType = "Ask now click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            put("content question id", contentQuestionId)
            put("previous source screen", previousSourceScreen)
            put("source screen", sourceScreen)
        }
        ampli.track(event)
    }

    /**
     * Reports "Random questions quiz click". Course id and course name are added only when
     * non-null, and lesson id is always added.
     */
    override fun trackRatingSubmit(lessonId: String, courseId: String?, courseName: String?) {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        val event = RandomQuestionsQuizClick()
        event.eventType = "Random questions quiz click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            if (courseId != null) put("course id", courseId)
            if (courseName != null) put("course name", courseName)
            put("lesson id", lessonId)
            put("previous source screen", previousSourceScreen)
            put("source screen", sourceScreen)
        }
        ampli.track(event)
    }

    /**
     * Reports "Left screen without saving" using names taken from the navigation controller passed
     * in, not from this controller's own screen tracking.
     */
    override fun attachNavigationTabs(navigationController: INavigationController) {
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName(navigationController)
        val event = LeftScreenWithoutSaving()
        event.eventType = "Left screen without saving"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            put("previous source screen", previousSourceScreen)
            put("source screen", sourceScreen)
        }
        ampli.track(event)
    }

    /**
     * Reports "Referral video click". Lesson id and source lesson id are stored even when null,
     * and both video ids are non-null by type.
     */
    override fun trackFeatureSelected(
        lessonId: String?,
        sourceLessonId: String?,
        sourceVideoId: String,
        videoId: String,
    ) {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        val event = ReferralVideoClick()
        event.eventType = "Referral video click"
        event.eventProperties = mutableMapOf<String, Any?>().apply {
            put("lesson id", lessonId)
            put("previous source screen", previousSourceScreen)
            put("source lesson id", sourceLessonId)
            put("source screen", sourceScreen)
            put("source video id", sourceVideoId)
            put("video id", videoId)
        }
        ampli.track(event)
    }

    /*
     * Reports user actions to Amplitude through the generated `ampli` tracker, turning each overridden
     * `IAnalyticsController` call into one specific Amplitude event. Screen context comes from
     * `BaseAnalyticsController`: `resolveScreenName()` supplies `sourceScreen` and `currentScreenName`
     * supplies `previousSourceScreen` in most events. The calls share no state of their own beyond
     * those inherited members, and they can run in any order. `userRoles` and `userTypes` are always
     * sent as null, and several events carry no `semester`.
     */
    /**
     * The constructor's `localeUtil` and `userInteractor` are held as public properties but are not
     * read by any method of this class.
     */
    /**
     * Despite its name, this sends a landing page view with `subscriptionStatus` null; the install
     * referrer is reported as `previousSourceScreen`, and the source screen is resolved against
     * the start-app wrapper navigation rather than the default.
     */
    override suspend fun fetchSubscriptionStatus() {
        // The referrer is fetched first so that it can be passed straight into the event; this is
        // done from a suspend function.
        val referrer = installReferrerController.getReferrer()
        ampli.landingPageView(
            initialPage = null,
            previousSourceScreen = referrer,
            subscriptionStatus = null,
            sourceScreen = resolveScreenName(
                getStartAppWrapperNavigation()
            ),
            userRoles = null,
            userTypes = null,
        )
    }

    /**
     * Sends a bookmarks screen view and returns nothing meaningful; the `Any` result is always
     * `Unit`.
     */
    override fun resolveTrackingId(courseId: String?, semester: String?): Any {
        val sourceScreen = resolveScreenName()
        // `semester` is required as a non-null string here, so a null semester is sent as an empty
        // string, while `course` may be null.
        ampli.bookmarksScreenView(
            course = courseId,
            semester = semester ?: "",
            sourceScreen = sourceScreen,
            previousSourceScreen = currentScreenName(),
            userRoles = null,
            userTypes = null,
        )
        return Unit
    }

    override fun trackPurchaseFlow(
        courseId: String?,
        courseName: String?,
        fastTrackId: String,
        fastTrackName: String,
        semesterName: String?,
        subscriptionStatus: AnalyticsSubscriptionStatus
    ) {
        // The source screen is resolved into a local before the event is built, so it is read
        // before `currentScreenName`.
        val sourceScreen = resolveScreenName()

        // Sends a fast-track pill click.
        ampli.fastTrackPillClick(
            courseId = courseId,
            courseName = courseName,
            fastTrackId = fastTrackId,
            fastTrackName = fastTrackName,
            previousSourceScreen = currentScreenName(),
            sourceScreen = sourceScreen,
            userRoles = null,
            semesterName = semesterName,
            subscriptionStatus = when (subscriptionStatus) {
                // The `when` maps every `AnalyticsSubscriptionStatus` value one-to-one onto the
                // event's own enum; because it is used as a value, adding a new status will not
                // compile until a branch is added here.
                AnalyticsSubscriptionStatus.ACTIVE -> FastTrackPillClick.SubscriptionStatus.ACTIVE
                AnalyticsSubscriptionStatus.EXPIRED -> FastTrackPillClick.SubscriptionStatus.EXPIRED
                AnalyticsSubscriptionStatus.FREE -> FastTrackPillClick.SubscriptionStatus.FREE
            }
        )
    }

    override fun trackToggleChanged(courseName: String?, eventId: String, freeStream: Boolean) {
        // Sends an ask-question click for an event. Named arguments are evaluated in the order
        // written, so `currentScreenName` is read before `resolveScreenName()` is called.
        ampli.eventAskQuestionClick(
            courseName = courseName,
            eventId = eventId,
            freeStream = freeStream,
            previousSourceScreen = currentScreenName(),
            semester = null,
            sourceScreen = resolveScreenName(),
            userRoles = null,
            userTypes = null
        )
    }

    override fun trackVideoSelected(collectionId: String?) {
        val sourceScreen = resolveScreenName()
        // Sends a memo-cards continue screen view, and `memorizeMethod` is always the memory game
        // whatever the caller passes.
        ampli.memoCardsContinueScreenView(
            collectionId = collectionId,
            memorizeMethod = MemoCardsContinueScreenView.MemorizeMethod.MEMORY_GAME,
            previousSourceScreen = currentScreenName(),
            sourceScreen = sourceScreen,
            userRoles = null,
            userTypes = null
        )
    }

    override fun trackFeatureSelected(
        courseId: String?,
        courseName: String?,
        lessonId: String?
    ) {
        val sourceScreen = resolveScreenName()
        // Sends a practice-flashcards click for the given course and lesson.
        ampli.practiceFlashcardsClick(
            courseId = courseId,
            courseName = courseName,
            lessonId = lessonId,
            previousSourceScreen = currentScreenName(),
            sourceScreen = sourceScreen,
            userRoles = null
        )
    }

    override fun trackExerciseAction(
        courseId: String?,
        courseName: String?,
        semesterName: String?
    ) {
        val sourceScreen = resolveScreenName()
        // Sends a study-guides banner click. All course and semester fields pass through
        // unchanged, so a null value here stays null in the event.
        ampli.studyGuidesBannerClick(
            courseId = courseId,
            courseName = courseName,
            previousSourceScreen = currentScreenName(),
            semesterName = semesterName,
            sourceScreen = sourceScreen,
            userRoles = null,
            userTypes = null
        )
    }

    override fun trackLessonOpened(questionId: String?) {
        // Sends a highlight-your-image screen view keyed by question.
        ampli.highlightYourImageScreenView(
            questionId = questionId,
            sourceScreen = resolveScreenName(),
            previousSourceScreen = currentScreenName(),
            userRoles = null
        )
    }

    override fun logVideoExplanationStarted(
        questionId: String?,
        lessonId: String?,
        quizId: String?,
        answerCorrect: Boolean
    ) {
        // Sends a quiz explanation video click; `answerCorrect` true becomes RIGHT and false
        // becomes WRONG.
        ampli.quizExplanationVideoClick(
            answer = if (answerCorrect) {
                QuizExplanationVideoClick.Answer.RIGHT
            } else {
                QuizExplanationVideoClick.Answer.WRONG
            },
            lessonId = lessonId,
            previousSourceScreen = currentScreenName(),
            questionId = questionId,
            quizId = quizId,
            sourceScreen = resolveScreenName(),
            userRoles = null
        )
    }

    override fun trackFlagChanged(
        storyId: String?,
        restart: Boolean
    ) {
        // Sends a story challenge start; `restart` is forwarded as given.
        ampli.storyChallengeStart(
            previousSourceScreen = currentScreenName(),
            restart = restart,
            sourceScreen = resolveScreenName(),
            storyId = storyId,
            userRoles = null,
            userTypes = null
        )
    }

    override fun trackSettingChanged(
        courseId: String?,
        courseName: String?,
        searchQuery: String?,
        didUserLikeSearch: Boolean
    ) {
        // Sends a search results rating; true is sent as YES and false as NO, with `semesterName`
        // left null.
        ampli.searchResultsRate(
            courseId = courseId,
            courseName = courseName,
            didUserLikeSearch = if (didUserLikeSearch) {
                SearchResultsRate.DidUserLikeSearch.YES
            } else {
                SearchResultsRate.DidUserLikeSearch.NO
            },
            previousSourceScreen = currentScreenName(),
            searchQuery = searchQuery,
            semesterName = null,
            sourceScreen = resolveScreenName(),
            userRoles = null,
            userTypes = null
        )
    }

    override fun trackPreRollStarted(
        type: PreRollStart.PreRollType,
        videoId: String
    ) {
        // Sends a pre-roll start, passing the Amplitude pre-roll type through unchanged.
        ampli.preRollStart(
            preRollType = type,
            previousSourceScreen = currentScreenName(),
            sourceScreen = resolveScreenName(),
            userRoles = null,
            videoId = videoId
        )
    }

    override fun trackProfileOpen() {
        // Sends a how-to-ask-questions click. Both screen fields are the fixed string "Inbox", so
        // the inherited screen tracking is not consulted.
        ampli.howToAskQuestionsClick(
            previousSourceScreen = "Inbox",
            sourceScreen = "Inbox",
            userRoles = null,
            userTypes = null
        )
    }

    override fun trackInAppReviewShown() {
        // Sends a push-notifications set-later event, which carries only the source screen and no
        // previous screen.
        ampli.pushNotificationsSetLater(
            sourceScreen = resolveScreenName(),
            userRoles = null
        )
    }

    override fun trackOnboardingStart() {
        // Sends a push-notifications turn-on event with both the current and the resolved screen.
        ampli.pushNotificationsTurnOn(
            previousSourceScreen = currentScreenName(),
            sourceScreen = resolveScreenName(),
            userRoles = null
        )
    }

    /*
     * Turns the app's analytics calls into typed Amplitude Ampli events and sends each through the
     * shared ampli instance. Every override maps domain enums to the matching Ampli enum, gets the
     * current and previous screen names from helpers inherited from BaseAnalyticsController, builds an
     * event with a fixed event type and a property map, and calls ampli.track. Optional values are
     * spread into the map only when non-null, so those keys are left out. Values put in directly are
     * sent even when null. Nothing is stored between calls, so the methods can be called in any order.
     */
    /**
     * Implements IAnalyticsController on top of BaseAnalyticsController, which supplies the
     * screen-name helpers. In the shown methods, userInteractor is read only by trackBannerTap to look
     * up the user's country.
     */
    /**
     * Sends a "Course materials tab click" event: the track state picks the tab name, and the
     * subscription status is mapped to its Ampli value.
     */
    override fun trackFastTrackProgress(
        courseId: String,
        courseName: String,
        fastTrackId: String?,
        semesterName: String,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        fastTrackName: String?,
        state: FastTrackState.TrackState,
    ) {
        // This when is used as an expression over an enum, so it must cover every case; adding a
        // TrackState constant stops compilation until it is mapped here.
        val tabName = when (state) {
            FastTrackState.TrackState.ALL_MATERIALS -> CourseMaterialsTabClick.TabName.ALL_MATERIALS
            FastTrackState.TrackState.FAST_TRACKS -> CourseMaterialsTabClick.TabName.FAST_TRACKS
        }
        val screenName = resolveScreenName()
        val status = when (subscriptionStatus) {
            AnalyticsSubscriptionStatus.ACTIVE -> CourseMaterialsTabClick.SubscriptionStatus.ACTIVE
            AnalyticsSubscriptionStatus.EXPIRED -> CourseMaterialsTabClick.SubscriptionStatus.EXPIRED
            AnalyticsSubscriptionStatus.FREE -> CourseMaterialsTabClick.SubscriptionStatus.FREE
        }

        val event = CourseMaterialsTabClick()
        event.eventType = "Course materials tab click"
        // mutableMapOf takes vararg pairs, and each spread array adds one pair or none. With both
        // fast-track values null the map has 6 keys; with both present it has 8.
        event.eventProperties = mutableMapOf<String, Any?>(
            "course id" to courseId,
            "course name" to courseName,
            *(if (fastTrackId != null) arrayOf("fast track id" to fastTrackId) else arrayOf()),
            *(if (fastTrackName != null) arrayOf("fast track name" to fastTrackName) else arrayOf()),
            "semester name" to semesterName,
            "source screen" to screenName,
            "subscription status" to status.value,
            "tab name" to tabName.value,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Shop department choose" event. department and education are optional keys, while
     * grade and both screen names are always present.
     */
    override fun trackGenericEvent(
        grade: String?,
        department: String?,
        education: String?,
        sourceScreen: String?
    ) {
        // A null grade becomes an empty string, so the "grade" key is always sent.
        val gradeValue = grade ?: ""
        // A caller-supplied screen name takes priority, and the resolved current screen is used
        // only when sourceScreen is null.
        val screenName = sourceScreen ?: resolveScreenName()
        // The previous screen comes from getFallbackScreenName here, not from getCurrentScreenName
        // as in most other methods.
        val previousSourceScreen = getFallbackScreenName()

        val event = ShopDepartmentChoose()
        event.eventType = "Shop department choose"
        event.eventProperties = mutableMapOf<String, Any?>(
            *(if (department != null) arrayOf("department" to department) else arrayOf()),
            *(if (education != null) arrayOf("education" to education) else arrayOf()),
            "grade" to gradeValue,
            "previous source screen" to previousSourceScreen,
            "source screen" to screenName,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Login error" event, with both screen names resolved against
     * startAppWrapperNavigation instead of the default navigation.
     */
    override fun trackLoginFailed(loginType: LoginType, e: ApiError) {

        // This local shadows the parameter, so from here on loginType is the converted, nullable
        // Ampli value. When the conversion gives null, the "login type" key is left out.
        val loginType = loginType.toLoginErrorType()
        val sourceScreen = resolveScreenName(startAppWrapperNavigation)
        val prevSourceScreen = navigationScreenName(startAppWrapperNavigation)
        // The error text comes from the inherited getErrorMessage helper applied to the ApiError.
        val errorMessage = getErrorMessage(e)

        val event = LoginError()
        event.eventType = "Login error"
        event.eventProperties = mutableMapOf<String, Any?>(
            "error" to errorMessage,
            *(if (loginType != null) arrayOf("login type" to loginType.value) else arrayOf()),
            "previous source screen" to prevSourceScreen,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    /**
     * Sends an "Open response AI feedback rate" event that records whether the user liked the
     * answer to the given question.
     */
    override fun logOpenAiReaction(questionId: String, didUserLikeAnswer: Boolean) {
        val sourceScreen = resolveScreenName()
        // The source screen comes from resolveScreenName and the previous one from
        // getCurrentScreenName, the pairing most methods here use.
        val previousSourceScreen = getCurrentScreenName()

        val event = OpenResponseAiFeedbackRate()
        event.eventType = "Open response AI feedback rate"
        event.eventProperties = mutableMapOf<String, Any?>(
            "did user like answer" to didUserLikeAnswer,
            "previous source screen" to previousSourceScreen,
            "question id" to questionId,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Practice center open question" event. Every argument is non-null, so the map always
     * has exactly six keys.
     */
    override fun trackCardAction(courseId: String, courseName: String, lessonId: String, questionId: String) {
        val previousSourceScreen = getCurrentScreenName()
        val sourceScreen = resolveScreenName()

        val event = PracticeCenterOpenQuestion()
        event.eventType = "Practice center open question"
        event.eventProperties = mutableMapOf<String, Any?>(
            "course id" to courseId,
            "course name" to courseName,
            "lesson id" to lessonId,
            "previous source screen" to previousSourceScreen,
            "question id" to questionId,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Graduation switch to previous grade click" event.
     */
    override fun trackPaywallShown(previousGrade: String?) {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = getCurrentScreenName()

        val event = GraduationSwitchToPreviousGradeClick()
        event.eventType = "Graduation switch to previous grade click"
        // previousGrade is added without a null check, so a null grade is sent as a null value,
        // not left out.
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous grade" to previousGrade,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Matching pairs cards finish" event with the total pair count.
     */
    override fun trackRatingPrompt(totalPairsCount: Int, collectionId: String?, courseName: String?) {
        val previousSourceScreen = getCurrentScreenName()
        val sourceScreen = resolveScreenName()

        val event = MatchingPairsCardsFinish()
        event.eventType = "Matching pairs cards finish"
        // collectionId is always added, even when null, while courseName is added only when
        // non-null.
        event.eventProperties = mutableMapOf<String, Any?>(
            "collection id" to collectionId,
            *(if (courseName != null) arrayOf("course name" to courseName) else arrayOf()),
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            "total pairs count" to totalPairsCount,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Push notifications system request answer" event recording whether the user allowed
     * push notifications.
     */
    override fun trackNotificationsToggle(allowPushNotifications: Boolean) {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = getCurrentScreenName()

        val event = PushNotificationsSystemRequestAnswer()
        event.eventType = "Push notifications system request answer"
        event.eventProperties = mutableMapOf<String, Any?>(
            "allow push notifications" to allowPushNotifications,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Push notification click" event. The domain notification type maps one-to-one onto
     * the Ampli enum, and the exhaustive when fails to compile if a constant is added to either
     * side without a match.
     */
    override fun trackNotificationClick(notificationType: PushNotificationClickEvent.NotificationType, deeplinkUrl: String?) {
        val pushNotificationType = when (notificationType) {
            PushNotificationClickEvent.NotificationType.STUDY_REMINDER -> PushNotificationClick.NotificationType.STUDY_REMINDER
            PushNotificationClickEvent.NotificationType.STREAK_REMINDER -> PushNotificationClick.NotificationType.STREAK_REMINDER
            PushNotificationClickEvent.NotificationType.ZERO_FREEZES_LEFT -> PushNotificationClick.NotificationType.ZERO_FREEZES_LEFT
            PushNotificationClickEvent.NotificationType.NEW_STORY -> PushNotificationClick.NotificationType.NEW_STORY
            PushNotificationClickEvent.NotificationType.TEACHER_ANSWERED -> PushNotificationClick.NotificationType.TEACHER_ANSWERED
            PushNotificationClickEvent.NotificationType.STREAM_STARTED -> PushNotificationClick.NotificationType.STREAM_STARTED
            PushNotificationClickEvent.NotificationType.USER_HAS_ACCEPTED_YOUR_FRIEND_REQUEST -> PushNotificationClick.NotificationType.USER_HAS_ACCEPTED_YOUR_FRIEND_REQUEST
            PushNotificationClickEvent.NotificationType.NEW_FRIEND_REQUEST -> PushNotificationClick.NotificationType.NEW_FRIEND_REQUEST
            PushNotificationClickEvent.NotificationType.EXAM_REPORT_IS_READY -> PushNotificationClick.NotificationType.EXAM_REPORT_IS_READY
        }
        // As in trackGenericEvent, the previous screen comes from getFallbackScreenName.
        val previousSourceScreen = getFallbackScreenName()
        val sourceScreen = resolveScreenName()

        val event = PushNotificationClick()
        event.eventType = "Push notification click"
        // The deeplink key is present only for notifications that carry a URL.
        event.eventProperties = mutableMapOf<String, Any?>(
            *(if (deeplinkUrl != null) arrayOf("deeplink url" to deeplinkUrl) else arrayOf()),
            "notification text" to "",
            "notification type" to pushNotificationType.value,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Shop level choose" event with the optional country and grade of the current user.
     */
    override fun trackBannerTap(grade: String?) {
        // Reads the current value of the user state. When there is no user, or the user has no
        // country, the "country" key is left out.
        val user = userInteractor.observe<User>(userInteractor.cacheName).value
        val country = user?.country?.englishName
        val sourceScreen = resolveScreenName()

        val event = ShopLevelChoose()
        event.eventType = "Shop level choose"
        event.eventProperties = mutableMapOf<String, Any?>(
            *(if (country != null) arrayOf("country" to country) else arrayOf()),
            *(if (grade != null) arrayOf("grade" to grade) else arrayOf()),
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Matching pairs tutorial tooltip view" event with the step number of the tutorial
     * tooltip.
     */
    override fun trackLevelReached(tutorialStep: Int, collectionId: String?) {
        val previousSourceScreen = getCurrentScreenName()
        val sourceScreen = resolveScreenName()

        val event = MatchingPairsTutorialTooltipView()
        event.eventType = "Matching pairs tutorial tooltip view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "collection id" to collectionId,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            "tutorial step number" to tutorialStep,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Search results view" event describing the result count and how the query was
     * entered.
     */
    override fun trackSearch(courseId: String?, courseName: String?, noResultsFound: Boolean, numberOfDisplayedResults: Int, searchQueryType: SearchQueryType, showUnavailableMaterials: Boolean, searchQuery: String?) {
        val type = when (searchQueryType) {
            SearchQueryType.MANUAL_INPUT -> SearchResultsView.SearchQueryType.MANUAL_INPUT
            SearchQueryType.SEARCH_HISTORY -> SearchResultsView.SearchQueryType.SEARCH_HISTORY
        }
        val sourceScreen = resolveScreenName()

        val event = SearchResultsView()
        event.eventType = "Search results view"
        // courseId, courseName and searchQuery are added without null checks, so a search outside
        // a course sends those keys with null values.
        event.eventProperties = mutableMapOf<String, Any?>(
            "course id" to courseId,
            "course name" to courseName,
            "no results found" to noResultsFound,
            "number of displayed results" to numberOfDisplayedResults,
            "search query" to searchQuery,
            "search query type" to type.value,
            "show unavailable materials" to showUnavailableMaterials,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    /**
     * Sends an "Answer feedback submit" event with the chosen dislike reasons.
     */
    override fun trackMultiSelect(answerId: String?, answerDislikeReasons: Array<String>, questionId: String?) {
        val previousSourceScreen = getCurrentScreenName()
        val sourceScreen = resolveScreenName()

        val event = AnswerFeedbackSubmit()
        event.eventType = "Answer feedback submit"
        // The reasons array is stored as the Array object itself, and the answer and question IDs
        // are added only when non-null.
        event.eventProperties = mutableMapOf<String, Any?>(
            "answer dislike reasons" to answerDislikeReasons,
            *(if (answerId != null) arrayOf("answer id" to answerId) else arrayOf()),
            "previous source screen" to previousSourceScreen,
            *(if (questionId != null) arrayOf("question id" to questionId) else arrayOf()),
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    /**
     * Sends a "Single question view" event whose question type comes from the question's pill.
     */
    override fun trackQuestionPill(courseName: String?, questionId: String?, questionPill: QuestionPillEnum?) {
        val sourceScreen = resolveScreenName()
        // Pills without a dedicated analytics type (and a missing pill) count as regular questions
        val type = when (questionPill) {
            QuestionPillEnum.FROM_PAST_EXAM -> SingleQuestionView.QuestionType.PAST_EXAM_QUESTION
            QuestionPillEnum.CORE -> SingleQuestionView.QuestionType.CORE
            // The HARD pill is reported under the Ampli type HARD.
            QuestionPillEnum.HARD -> SingleQuestionView.QuestionType.HARD
            else -> SingleQuestionView.QuestionType.REGULAR
        }

        val event = SingleQuestionView()
        event.eventType = "Single question view"
        // courseName and questionId are added even when null.
        event.eventProperties = mutableMapOf<String, Any?>(
            "course name" to courseName,
            "question id" to questionId,
            "question type" to type.value,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }


    /*
     * Sends product analytics events to Amplitude through the ampli tracker, one event per
     * IAnalyticsController callback. Each method collects its arguments and screen names, converts app
     * enums into the tracker's enum values, builds the event's property map and passes the event to
     * ampli.track. An optional property is added by spreading a one-entry map that is empty when the
     * value is null, so the key is left out rather than sent as null. A property written as a plain
     * pair is always sent, even when its value is null. Screen names come from members that are used
     * here but not defined in this class.
     */
    /**
     * Every method sets eventType and replaces eventProperties as a whole inside apply, so the map
     * built there is the full set of properties sent with the event.
     */
    /**
     * Sends a "Quiz explain click" event carrying the course, lesson, quiz and question ids, the
     * answer outcome and two screen names; orEmpty turns null ids into empty strings, so those
     * four keys are always present.
     */
    override fun trackCheckoutStarted(
        courseId: String?,
        subscriptionStatus: AnalyticsSubscriptionStatus,
        lessonId: String?,
        questionId: String?,
        quizId: String?,
        isCorrect: Boolean?,
    ) {
        val amplitude = ampli
        val courseIdProperty = courseId.orEmpty()
        val subscriptionStatusProperty = subscriptionStatus.status
        val lessonIdProperty = lessonId.orEmpty()
        val quizIdProperty = quizId.orEmpty()
        // Read from currentScreenName and sent as the previous screen, next to the resolved source
        // screen.
        val previousSourceScreenProperty = currentScreenName()
        val questionIdProperty = questionId.orEmpty()
        // Only an explicit true maps to RIGHT; both false and null report WRONG.
        val answerProperty = if (isCorrect == true) {
            QuizExplainClick.Answer.RIGHT
        } else {
            QuizExplainClick.Answer.WRONG
        }
        val sourceScreenProperty = resolveScreenName()
        amplitude.track(
            QuizExplainClick().apply {
                eventType = "Quiz explain click"
                // "subscription status" is included only when subscriptionStatus.status is
                // non-null; a null status drops the key, and any other value adds exactly one pair
                // through the spread.
                eventProperties = mutableMapOf(
                    *arrayOf(
                        "answer" to answerProperty.value,
                        "course" to courseIdProperty,
                        "lesson id" to lessonIdProperty,
                        "previous source screen" to previousSourceScreenProperty,
                        "question id" to questionIdProperty,
                        "quiz id" to quizIdProperty,
                        "source screen" to sourceScreenProperty,
                        *subscriptionStatusProperty?.let { mapOf("subscription status" to it) }.orEmpty()
                            .toList()
                            .toTypedArray(),
                    )
                )
            },
        )
    }

    /**
     * Sends a "Story challenge exit" event with both counts as given; storyId is a plain pair, so
     * a null id is still sent under "story id".
     */
    override fun trackScoreUpdate(questionsAnswered: Int, questionsAnsweredCorrectly: Int, storyId: String?) {
        val amplitude = ampli
        val sourceScreenProperty = resolveScreenName()
        amplitude.track(
            StoryChallengeExit().apply {
                eventType = "Story challenge exit"
                eventProperties = mutableMapOf(
                    *arrayOf(
                        "questions answered" to questionsAnswered,
                        "questions answered correctly" to questionsAnsweredCorrectly,
                        "source screen" to sourceScreenProperty,
                        "story id" to storyId,
                    )
                )
            }
        )
    }

    /**
     * Sends a "Product tour tooltip view" event that names the tooltip shown for the given
     * tutorial step.
     */
    override fun trackTutorialStepShown(courseName: String?, step: CourseTutorialStep, courseId: String?) {
        val amplitude = ampli
        val sourceScreenProperty = resolveScreenName()
        // Because this when is used as an expression, it must cover every CourseTutorialStep;
        // adding a step stops compilation until a branch maps it to a tooltip headline.
        val tooltipHeadlineProperty = when (step) {
            CourseTutorialStep.SPECIAL_CHAPTER -> ProductTourTooltipView.TooltipHeadline.SPECIAL_CHAPTER
            CourseTutorialStep.SEARCH -> ProductTourTooltipView.TooltipHeadline.SEARCH
            CourseTutorialStep.STUDY_GUIDES -> ProductTourTooltipView.TooltipHeadline.STUDY_GUIDES
            CourseTutorialStep.PRACTICE -> ProductTourTooltipView.TooltipHeadline.PRACTICE
        }
        amplitude.track(
            ProductTourTooltipView().apply {
                eventType = "Product tour tooltip view"
                // "course id" is spread in only when courseId is non-null, while "course name" is
                // a plain pair and is sent even when courseName is null.
                eventProperties = mutableMapOf(
                    *arrayOf(
                        *courseId?.let { mapOf("course id" to it) }.orEmpty().toList().toTypedArray(),
                        "course name" to courseName,
                        "source screen" to sourceScreenProperty,
                        "tooltip headline" to tooltipHeadlineProperty.value,
                    )
                )
            },
        )
    }

    /**
     * Sends a "Memorize method choose" event; the map is built directly without spreads, so course
     * id and course name are always sent, null or not.
     */
    override fun trackMemorizeMethod(courseId: String?, courseName: String?, memorizeMethod: MemorizeMethodType) {
        val amplitude = ampli
        // Maps the app's method type onto the tracker's enum, where FLASH_CARDS becomes
        // FLASHCARDS; the expression form means every MemorizeMethodType needs a branch.
        val memorizeMethodProperty = when (memorizeMethod) {
            MemorizeMethodType.FLASH_CARDS -> MemorizeMethodChoose.MemorizeMethod.FLASHCARDS
            MemorizeMethodType.MEMORY_GAME -> MemorizeMethodChoose.MemorizeMethod.MEMORY_GAME
            MemorizeMethodType.QUESTIONS -> MemorizeMethodChoose.MemorizeMethod.QUESTIONS
        }
        val previousSourceScreenProperty = currentScreenName()
        val sourceScreenProperty = resolveScreenName()
        amplitude.track(
            MemorizeMethodChoose().apply {
                eventType = "Memorize method choose"
                eventProperties = mutableMapOf(
                    "course id" to courseId,
                    "course name" to courseName,
                    "memorize method" to memorizeMethodProperty.value,
                    "previous source screen" to previousSourceScreenProperty,
                    "source screen" to sourceScreenProperty,
                )
            }
        )
    }

    /**
     * Sends a "Login success" event; unlike most methods here, both screen names come from
     * startAppWrapperNavigation instead of the current screen state.
     */
    override fun trackLoginStarted(loginType: LoginType) {
        val amplitude = ampli
        // The result can be null, as the safe call below shows; in that case "login type" is left
        // out and only the two screen names are sent.
        val loginTypeProperty = loginType.toLoginSuccessType()
        val sourceScreenProperty = resolveScreenName(startAppWrapperNavigation)
        val previousSourceScreenProperty = navigationScreenName(startAppWrapperNavigation)
        amplitude.track(
            LoginSuccess().apply {
                eventType = "Login success"
                eventProperties = mutableMapOf(
                    *arrayOf(
                        *loginTypeProperty?.let { mapOf("login type" to it.value) }.orEmpty().toList()
                            .toTypedArray(),
                        "previous source screen" to previousSourceScreenProperty,
                        "source screen" to sourceScreenProperty,
                    )
                )
            }
        )
    }

    /**
     * Sends a "Memo cards collection continue" event; only collectionId comes from the caller, and
     * it is sent only when non-null.
     */
    override fun trackSectionViewed(collectionId: String?) {
        val amplitude = ampli
        // The memorize method is always MEMORY_GAME here, whatever the caller was doing.
        val memorizeMethodProperty = MemoCardsCollectionContinue.MemorizeMethod.MEMORY_GAME
        val sourceScreenProperty = resolveScreenName()
        val previousSourceScreenProperty = currentScreenName()
        amplitude.track(
            MemoCardsCollectionContinue().apply {
                eventType = "Memo cards collection continue"
                eventProperties = mutableMapOf(
                    *arrayOf(
                        *collectionId?.let { mapOf("collection id" to it) }.orEmpty().toList()
                            .toTypedArray(),
                        "memorize method" to memorizeMethodProperty.value,
                        "previous source screen" to previousSourceScreenProperty,
                        "source screen" to sourceScreenProperty,
                    )
                )
            }
        )
    }

    /**
     * Sends a "Bookmarks delete" event describing the removed bookmark's content type, course
     * title and optional semester.
     */
    override fun trackBookmarkRemoved(bookmark: ContentBookmark, semester: String?) {
        val amplitude = ampli
        // Returns before anything is tracked when the content has no bookmarks type, so removing
        // such a bookmark sends no event at all.
        val bookmarksTypeProperty = bookmark.content.toAnalyticsBookmarksType() ?: return
        val courseProperty = bookmark.courseTitle
        // Source and previous screen come from getCurrentAnalyticsScreenName and
        // getFallbackScreenName here, not from resolveScreenName and currentScreenName as in the
        // other methods.
        val sourceScreenProperty = getCurrentAnalyticsScreenName()
        val previousSourceScreenProperty = getFallbackScreenName()
        amplitude.track(
            BookmarksDelete().apply {
                eventType = "Bookmarks delete"
                // "semester" is included only when the argument is non-null; the other four keys
                // are always sent.
                eventProperties = mutableMapOf(
                    *arrayOf(
                        "bookmarks type" to bookmarksTypeProperty.value,
                        "course" to courseProperty,
                        "previous source screen" to previousSourceScreenProperty,
                        *semester?.let { mapOf("semester" to it) }.orEmpty().toList().toTypedArray(),
                        "source screen" to sourceScreenProperty,
                    )
                )
            }
        )
    }

    /**
     * Sends an "Ace this video banner click" event; the training type already arrives as the
     * tracker's enum and is written through its value.
     */
    override fun trackVideoTraining(
        type: AceThisVideoBannerClick.TrainingType,
        videoId: String,
        component: PracticeInVideoInterfaceComponent,
        memorizeProgress: Int?,
        practiceProgress: Int?,
    ) {
        val amplitude = ampli
        // Exhaustive mapping from the app's component enum to the tracker's; each
        // PracticeInVideoInterfaceComponent needs its own branch.
        val userInterfaceComponentProperty = when (component) {
            PracticeInVideoInterfaceComponent.MODAL -> AceThisVideoBannerClick.UserInterfaceComponent.MODAL
            PracticeInVideoInterfaceComponent.BANNER -> AceThisVideoBannerClick.UserInterfaceComponent.BANNER
            PracticeInVideoInterfaceComponent.SIDE_PANEL -> AceThisVideoBannerClick.UserInterfaceComponent.SIDE_PANEL
        }
        val sourceScreenProperty = resolveScreenName()
        val previousSourceScreenProperty = currentScreenName()
        amplitude.track(
            AceThisVideoBannerClick().apply {
                eventType = "Ace this video banner click"
                // Each progress value is optional on its own; for example, memorizeProgress 40
                // with practiceProgress null sends "memorize progress" to 40 and no "practice
                // progress" key.
                eventProperties = mutableMapOf(
                    *arrayOf(
                        *memorizeProgress?.let { mapOf("memorize progress" to it) }.orEmpty()
                            .toList()
                            .toTypedArray(),
                        *practiceProgress?.let { mapOf("practice progress" to it) }.orEmpty()
                            .toList()
                            .toTypedArray(),
                        "previous source screen" to previousSourceScreenProperty,
                        "source screen" to sourceScreenProperty,
                        "training type" to type.value,
                        "user interface component" to userInterfaceComponentProperty.value,
                        "video id" to videoId,
                    )
                )
            }
        )
    }

    /**
     * Sends a "Feature reviewer card click" event with the card title and the previous and current
     * screen names.
     */
    override fun trackScreenLeave(cardTitle: String) {
        val amplitude = ampli
        val previousSourceScreenProperty = currentScreenName()
        val sourceScreenProperty = resolveScreenName()
        amplitude.track(
            FeatureReviewerCardClick().apply {
                eventType = "Feature reviewer card click"
                eventProperties = mutableMapOf(
                    "card title" to cardTitle,
                    "previous source screen" to previousSourceScreenProperty,
                    "source screen" to sourceScreenProperty,
                )
            }
        )
    }

    /**
     * Sends a "Purchase error" event in which every caller value is optional; only "source screen"
     * is always present.
     */
    override fun trackProgressRating(itemName: String?, currency: String?, amount: Float?, error: String?) {
        val amplitude = ampli
        // The item name is wrapped in a one-element array for the list-valued "item names"
        // property; a null name leaves the key out.
        val itemNameProperty = itemName?.let { arrayOf(it) }
        // Widening Float to Double keeps the float's binary value, so 9.99f is sent as
        // 9.989999771118164 and not as 9.99.
        val totalAmountProperty = amount?.toDouble()
        val sourceScreenProperty = resolveScreenName()
        amplitude.track(
            PurchaseError().apply {
                eventType = "Purchase error"
                eventProperties = mutableMapOf(
                    *arrayOf(
                        *currency?.let { mapOf("currency" to it) }.orEmpty().toList().toTypedArray(),
                        *error?.let { mapOf("error" to it) }.orEmpty().toList().toTypedArray(),
                        *itemNameProperty?.let { mapOf("item names" to it) }.orEmpty().toList()
                            .toTypedArray(),
                        "source screen" to sourceScreenProperty,
                        *totalAmountProperty?.let { mapOf("total amount" to it) }.orEmpty().toList()
                            .toTypedArray(),
                    )
                )
            }
        )
    }

    /**
     * Sends a "Question in video view" event with content, course, lesson and question ids, the
     * fullscreen flag and the source screen.
     */
    override fun trackContentShare(
        contentId: String?,
        courseId: String?,
        courseName: String?,
        lessonId: String?,
        questionId: String,
        fullscreen: Boolean,
    ) {
        val amplitude = ampli
        val sourceScreenProperty = resolveScreenName()
        amplitude.track(
            QuestionInVideoView().apply {
                eventType = "Question in video view"
                // The content id and course id pairs are spread from a map without a null check,
                // so both keys are always sent, even with null values, as are the plain pairs that
                // follow.
                eventProperties = mutableMapOf(
                    *arrayOf(
                        *mapOf("content id" to contentId, "course id" to courseId).toList().toTypedArray(),
                        "course name" to courseName,
                        "fullscreen" to fullscreen,
                        "lesson id" to lessonId,
                        "question id" to questionId,
                        "source screen" to sourceScreenProperty,
                    )
                )
            }
        )
    }

    /**
     * Sends no Amplitude event; it only logs an error detail tagged with controllerName, so a
     * video completion leaves no event on this controller.
     */
    override fun trackVideoCompleted(data: VideoCompleteEventData) {
        LogUtil.logErrorDetails(this, "Not implemented: videoCompleteEvent", controllerName)
    }

    /**
     * Sends a "Unified practice screen view" event; course id, course name and isLocked are always
     * sent, and each of the four counters is sent only when non-null.
     */
    override fun trackTimerStats(
        memorizeMistakes: Int?,
        memorizeProgress: Int?,
        questionsMistakes: Int?,
        questionsProgress: Int?,
        courseId: String?,
        courseName: String?,
        isLocked: Boolean,
    ) {
        val amplitude = ampli
        val sourceScreenProperty = resolveScreenName()
        val previousSourceScreenProperty = currentScreenName()
        amplitude.track(
            UnifiedPracticeScreenView().apply {
                eventType = "Unified practice screen view"
                eventProperties = mutableMapOf(
                    *arrayOf(
                        "course id" to courseId,
                        "course name" to courseName,
                        *memorizeMistakes?.let { mapOf("flashcards mistakes count" to it) }.orEmpty()
                            .toList()
                            .toTypedArray(),
                        "is locked" to isLocked,
                        *memorizeProgress?.let { mapOf("memorize progress" to it) }.orEmpty()
                            .toList()
                            .toTypedArray(),
                        "previous source screen" to previousSourceScreenProperty,
                        *questionsMistakes?.let { mapOf("questions mistakes count" to it) }.orEmpty()
                            .toList()
                            .toTypedArray(),
                        *questionsProgress?.let { mapOf("questions progress" to it) }.orEmpty()
                            .toList()
                            .toTypedArray(),
                        "source screen" to sourceScreenProperty,
                    )
                )
            },
        )
    }

    /**
     * Sends a "Feature reviewer screen view" event whose only properties are the previous and
     * current screen names.
     */
    override fun trackAppResume() {
        val amplitude = ampli
        val previousSourceScreenProperty = currentScreenName()
        val sourceScreenProperty = resolveScreenName()
        amplitude.track(
            FeatureReviewerScreenView().apply {
                eventType = "Feature reviewer screen view"
                eventProperties = mutableMapOf(
                    "previous source screen" to previousSourceScreenProperty,
                    "source screen" to sourceScreenProperty,
                )
            }
        )
    }


    /*
     * Sends product analytics events to Amplitude through the generated ampli client, with one
     * IAnalyticsController callback per event. Every method follows the same path. It takes screen
     * context from helpers inherited from BaseAnalyticsController and maps app-side enums or sealed
     * types to the event's own enum. It then builds the event object, sets eventType and an
     * eventProperties map keyed by spaced lowercase strings, and hands it to ampli.track. The class
     * holds no state of its own, its methods can be called in any order, and each call sends at most
     * one event.
     */
    /**
     * Which Amplitude event a callback sends is set only by its body, so check the event class and
     * eventType string in each method rather than the method name.
     */
    /**
     * Sends "Change grade from home page" with the current and resolved screen names. It takes no
     * arguments because both values come from the base class.
     */
    override fun trackSplashShown() {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        val event = ChangeGradeFromHomePage()
        event.eventType = "Change grade from home page"
        event.eventProperties = mutableMapOf(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends "Inbox screen view". The source screen is resolved against the value from
     * getInboxNavigation through the base class's defaulting resolver.
     */
    override fun trackHomeOpen() {
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenNameOrDefault(getInboxNavigation())
        val event = InboxScreenView()
        event.eventType = "Inbox screen view"
        event.eventProperties = mutableMapOf(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends "Ask question video action click" with course, lesson and video identifiers alongside
     * the question count and screen names.
     */
    override fun trackStreakCount(
        askedQuestions: Int?,
        courseId: String?,
        courseName: String?,
        lessonId: String?,
        videoId: String,
    ) {
        // askedQuestions must be non-null, because the !! throws NullPointerException before any
        // event is built, so nothing is tracked for a null count. The count is sent as a Double,
        // so 3 becomes 3.0.
        val askedQuestionsQuantity = askedQuestions!!.toDouble()
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        val event = AskQuestionVideoActionClick()
        event.eventType = "Ask question video action click"
        event.eventProperties = mutableMapOf(
            "asked questions quantity" to askedQuestionsQuantity,
            "course id" to courseId,
            "course name" to courseName,
            "lesson id" to lessonId,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            "video id" to videoId
        )
        ampli.track(event)
    }

    /**
     * Sends "Logout click". Both screen values are derived from getProfileNavigation, and the
     * previous one goes through the resolver that falls back to the current screen.
     */
    override fun trackMenuOpen() {
        val previousSourceScreen = resolveScreenNameOrCurrent(getProfileNavigation())
        val sourceScreen = resolveScreenName(getProfileNavigation())
        val event = LogoutClick()
        event.eventType = "Logout click"
        event.eventProperties = mutableMapOf(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    override fun trackCommentButtonClick(videoId: String?, buttonState: FullscreenCommentButtonState) {
        // The when covers every FullscreenCommentButtonState without an else: COLLAPSED maps to
        // NO_ATTENTION_PILL and EXPANDED to ATTENTION_PILL. A new state will not compile until it
        // is mapped here, and the map receives the pill's value, not the enum itself.
        val pillType = when (buttonState) {
            FullscreenCommentButtonState.COLLAPSED -> FullScreenAskQuestionClick.PillType.NO_ATTENTION_PILL
            FullscreenCommentButtonState.EXPANDED -> FullScreenAskQuestionClick.PillType.ATTENTION_PILL
        }
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = FullScreenAskQuestionClick()
        event.eventType = "Full screen ask question click"
        event.eventProperties = mutableMapOf(
            "pill type" to pillType.value,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            "video id" to videoId
        )
        ampli.track(event)
    }

    /**
     * Sends "Single question finish". The previous screen comes from getFallbackScreenName rather
     * than currentScreenName, as it also does in trackUploadResult and trackBookmarkOpened.
     */
    override fun trackDownload(courseName: String?, questionId: String?) {
        val previousSourceScreen = getFallbackScreenName()
        val sourceScreen = resolveScreenName()
        val event = SingleQuestionFinish()
        event.eventType = "Single question finish"
        event.eventProperties = mutableMapOf(
            "course name" to courseName,
            "previous source screen" to previousSourceScreen,
            "question id" to questionId,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends "All materials pill click" for the given course id. A null id is stored as a null map
     * value rather than being left out.
     */
    override fun trackPageLoad(courseId: String?) {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        val event = AllMaterialsPillClick()
        event.eventType = "All materials pill click"
        event.eventProperties = mutableMapOf(
            "course id" to courseId,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends "Watch stream record" without any previous-screen property. The free flag is sent as a
     * Boolean under "free stream".
     */
    override fun trackFilterApplied(courseName: String?, eventId: String, free: Boolean) {
        val sourceScreen = resolveScreenName()
        val event = WatchStreamRecord()
        event.eventType = "Watch stream record"
        event.eventProperties = mutableMapOf(
            "course name" to courseName,
            "event id" to eventId,
            "free stream" to free,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends "Single question submit", putting correct under "answer correct" as a Boolean next to
     * the course, question and screen values.
     */
    override fun trackUploadResult(
        courseName: String?,
        questionId: String?,
        correct: Boolean
    ) {
        val previousSourceScreen = getFallbackScreenName()
        val sourceScreen = resolveScreenName()
        val event = SingleQuestionSubmit()
        event.eventType = "Single question submit"
        event.eventProperties = mutableMapOf(
            "answer correct" to correct,
            "course name" to courseName,
            "previous source screen" to previousSourceScreen,
            "question id" to questionId,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    override fun trackAchievement(event: DailyGoalsSubscription.AchievementEvent) {
        // Each AchievementEvent subtype maps to exactly one GoalAchievedShow content type. The
        // when has no else, so it compiles only while it covers every subtype.
        val contentType = when (event) {
            is DailyGoalsSubscription.QuestionGoalEvent -> GoalAchievedShow.ContentType.QUESTION
            is DailyGoalsSubscription.VideoGoalEvent -> GoalAchievedShow.ContentType.VIDEO
            is DailyGoalsSubscription.FlashcardGoalEvent -> GoalAchievedShow.ContentType.FLASHCARD
            is DailyGoalsSubscription.EarnTicketEvent -> GoalAchievedShow.ContentType.TICKET
        }
        // The achievement's count is sent under the "escalation" key.
        val count = event.count
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val show = GoalAchievedShow()
        show.eventType = "Goal achieved show"
        show.eventProperties = mutableMapOf(
            "content type" to contentType.value,
            "escalation" to count,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(show)
    }

    /**
     * Sends "Submit problem with open response ai", which carries the whole problem text as a
     * property together with the question id.
     */
    override fun trackSelectionChange(questionId: String?, problemText: String) {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        val event = SubmitProblemWithOpenResponseAi()
        event.eventType = "Submit problem with open response ai"
        event.eventProperties = mutableMapOf(
            "previous source screen" to previousSourceScreen,
            "problem text" to problemText,
            "question id" to questionId,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends "Teacher profile button click" with a source screen but no previous screen. Both
     * identifiers are non-null parameters, so they always reach the map as strings.
     */
    override fun trackItemSelected(courseId: String, teacherSlug: String) {
        val sourceScreen = resolveScreenName()
        val event = TeacherProfileButtonClick()
        event.eventType = "Teacher profile button click"
        event.eventProperties = mutableMapOf(
            "course id" to courseId,
            "source screen" to sourceScreen,
            "teacher slug" to teacherSlug
        )
        ampli.track(event)
    }

    /**
     * Sends "Edit question timestamp click", carrying only the two screen names.
     */
    override fun trackTimestampClicked() {
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = EditQuestionTimestampClick()
        event.eventType = "Edit question timestamp click"
        event.eventProperties = mutableMapOf(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends "Lesson screen view" with chapter, course, fast-track, grade, lesson, screen and
     * optional subscription data.
     */
    override fun trackChapterStarted(
        grade: String?,
        courseName: String?,
        subStatus: AnalyticsSubscriptionStatus,
        lessonId: String?,
        fastTrackId: String?,
        fastTrackName: String?,
        chapterType: ChapterType
    ) {
        // A null grade is replaced, so the "grade" key is always present with a String.
        // Subscription status is handled differently and is left out entirely when it is null.
        val gradeValue = grade ?: ""
        val status = subStatus.status
        val sourceScreen = resolveScreenName()
        // Maps the app's ChapterType to the event enum one to one, with FreePreview reported as
        // FREE_LESSON. There is no else, so adding a ChapterType requires a new branch here.
        val chapterTypeEvent = when (chapterType) {
            ChapterType.General -> LessonScreenView.ChapterType.GENERAL
            ChapterType.Butter -> LessonScreenView.ChapterType.BUTTER
            ChapterType.Exam -> LessonScreenView.ChapterType.EXAM
            ChapterType.Quiz -> LessonScreenView.ChapterType.QUIZ
            ChapterType.FreePreview -> LessonScreenView.ChapterType.FREE_LESSON
        }

        val event = LessonScreenView()
        event.eventType = "Lesson screen view"
        // The spread at the end expands either a one-pair array or an empty one, so the map ends
        // up with eight entries when the status is known and seven otherwise.
        event.eventProperties = mutableMapOf(
            "chapter type" to chapterTypeEvent.value,
            "course" to courseName,
            "fast track id" to fastTrackId,
            "fast track name" to fastTrackName,
            "grade" to gradeValue,
            "lesson id" to lessonId,
            "source screen" to sourceScreen,
            // The subscription status is only sent when it is known
            *(if (status != null) arrayOf("subscription status" to status) else arrayOf())
        )
        ampli.track(event)
    }

    override fun trackBookmarkOpened(
        bookmark: ContentBookmark
    ) {
        // Both question preview kinds report QUESTION, while offline material and study guide
        // previews both report FILE. Any other content type returns from the method, so no event
        // is sent for it.
        val bookmarksType = when (bookmark.content) {
            is VideoContentPreview -> BookmarkClick.BookmarksType.VIDEO
            is DrabeRexContentPreview -> BookmarkClick.BookmarksType.FILE
            is QuizContentPreview -> BookmarkClick.BookmarksType.QUIZ
            is QuestionContentPreview -> BookmarkClick.BookmarksType.QUESTION
            is PracticeCenterQuestionContentPreview -> BookmarkClick.BookmarksType.QUESTION
            is LannoZaContentPreview -> BookmarkClick.BookmarksType.FILE
            else -> return
        }
        // Unlike the other methods, the source screen comes from getCurrentAnalyticsScreenName,
        // and the previous one comes from getFallbackScreenName.
        val sourceScreen = getCurrentAnalyticsScreenName()
        val previousSourceScreen = getFallbackScreenName()
        val event = BookmarkClick()
        event.eventType = "Bookmark click"
        event.eventProperties = mutableMapOf(
            "bookmarks type" to bookmarksType.value,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /*
     * Translates app-level analytics callbacks into Amplitude ampli events and sends them. Each
     * override picks an ampli event class and maps app enums or content types onto that event's own
     * enum values. It reads screen names through helpers from BaseAnalyticsController, fills eventType
     * and eventProperties on a fresh event, then passes it to ampli.track. Optional values are either
     * kept as null entries or left out of the map entirely through a spread of a one-pair or empty
     * array, so the two cases send different payloads. No method here writes any field.
     */
    // Analytics controller that builds and sends Amplitude events for screens, questions,
    // bookmarks, calendar streams and purchases.
    /**
     * Sends an UploadYourAnswerClick event. A null questionId is still sent, as a null entry,
     * rather than being left out.
     */
    override fun logAttachImage(questionId: String?, imageSource: ImageCropSource) {
        // This when has no else branch and covers every case, so a new ImageCropSource constant
        // stops compilation until it is mapped here. For example, CAMERA gives PHOTO and GALLERY
        // gives IMAGE.
        val uploadType = when (imageSource) {
            ImageCropSource.CAMERA -> UploadYourAnswerClick.UploadType.PHOTO
            ImageCropSource.GALLERY -> UploadYourAnswerClick.UploadType.IMAGE
        }
        // Screen names are read at call time, so the event reflects whichever screens the base
        // controller reports when this method runs.
        val sourceScreen = resolveScreenNameOrDefault()
        val previousSourceScreen = resolvePreviousScreenNameOrDefault()
        val event = UploadYourAnswerClick()
        // eventType is set before tracking, and the assigned map becomes the event's whole
        // property set.
        event.eventType = "Upload your answer click"
        // mutableMapOf keeps insertion order, so keys go out in the alphabetical order written
        // here. Enum properties are sent as their value strings.
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to previousSourceScreen,
            "question id" to questionId,
            "source screen" to sourceScreen,
            "upload type" to uploadType.value
        )
        ampli.track(event)
    }

    /**
     * Sends a PurchasesScreenView event, with both screen names resolved against the profile
     * navigation instead of the default one.
     */
    override fun trackOnboardingSkip() {
        // The previous name uses resolvePreviousScreenName while the current one uses the
        // OrDefault variant. getProfileNavigation is called separately for each.
        val previousSourceScreen = resolvePreviousScreenName(getProfileNavigation())
        val sourceScreen = resolveScreenNameOrDefault(getProfileNavigation())
        val event = PurchasesScreenView()
        event.eventType = "Purchases screen view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends BookmarkNoteAdd only for known preview types. Any other content, null included,
     * returns before any screen lookup or tracking.
     */
    override fun trackBookmarkShared(bookmark: ContentBookmark, semester: String?) {
        // Question and practice-center question previews both map to QUESTION, and offline
        // materials and study guides both map to FILE. For example, a LannoZaContentPreview
        // bookmark is sent with FILE's value.
        val type = when (bookmark.content) {
            is VideoContentPreview -> BookmarkNoteAdd.BookmarksType.VIDEO
            is DrabeRexContentPreview -> BookmarkNoteAdd.BookmarksType.FILE
            is QuizContentPreview -> BookmarkNoteAdd.BookmarksType.QUIZ
            is QuestionContentPreview -> BookmarkNoteAdd.BookmarksType.QUESTION
            is PracticeCenterQuestionContentPreview -> BookmarkNoteAdd.BookmarksType.QUESTION
            is LannoZaContentPreview -> BookmarkNoteAdd.BookmarksType.FILE
            else -> null
        } ?: return

        // The course comes from the courseTitle extension on the bookmark. Screen names here
        // use the plain getters rather than the resolve helpers.
        val course = bookmark.courseTitle
        val sourceScreen = getCurrentScreenName()
        val previousSourceScreen = getPreviousScreenName()
        val event = BookmarkNoteAdd()
        event.eventType = "Bookmark note add"
        // The semester key appears only when semester is non-null. A null semester spreads an
        // empty array, leaving four keys instead of five.
        event.eventProperties = mutableMapOf<String, Any?>(
            "bookmarks type" to type.value,
            "course" to course,
            "previous source screen" to previousSourceScreen,
            *(if (semester != null) arrayOf<Pair<String, Any?>>("semester" to semester) else emptyArray()),
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends InboxWatchAnotherVideoButton with screens resolved against the inbox navigation.
     * lessonId is required, while the course fields may be null.
     */
    override fun trackCalendarEvent(courseName: String?, courseId: String?, lessonId: String) {
        // The previous screen here comes from resolveLastScreenName on the same inbox navigation.
        val sourceScreen = resolveScreenName(getInboxNavigation())
        val previousSourceScreen = resolveLastScreenName(getInboxNavigation())
        val event = InboxWatchAnotherVideoButton()
        event.eventType = "Inbox watch another video button"
        event.eventProperties = mutableMapOf<String, Any?>(
            "course id" to courseId,
            "course name" to courseName,
            "lesson id" to lessonId,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends AskAQuestionButtonClick with a right or wrong flag. For example, isRight = false sends
     * WRONG's value under "answer".
     */
    override fun trackCalendarToggle(
        questionId: String?,
        courseId: String?,
        lessonId: String?,
        isRight: Boolean
    ) {
        val answer = if (isRight) {
            AskAQuestionButtonClick.Answer.RIGHT
        } else {
            AskAQuestionButtonClick.Answer.WRONG
        }
        val sourceScreen = resolveScreenNameOrDefault()
        val previousSourceScreen = resolvePreviousScreenNameOrDefault()
        val event = AskAQuestionButtonClick()
        event.eventType = "Ask a question button click"
        // lessonId is omitted when null, whereas a null questionId or courseId is sent as a null
        // entry.
        event.eventProperties = mutableMapOf<String, Any?>(
            "answer" to answer.value,
            "course id" to courseId,
            *(if (lessonId != null) arrayOf<Pair<String, Any?>>("lesson id" to lessonId) else emptyArray()),
            "previous source screen" to previousSourceScreen,
            "question id" to questionId,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends PurchaseSuccess for a batch. Item names and product types go out as two separate
     * arrays in their given order, and their lengths are not compared.
     */
    override fun trackBatchRating(
        list: List<String>,
        itemNames: List<String>,
        productTypes: List<ProductType>,
        currency: String?,
        totalAmount: Float?,
        sourceScreenName: String?
    ) {
        val names = itemNames.toTypedArray()
        // Product types are reported by enum constant name, so renaming a ProductType constant
        // changes the tracked value.
        val types = productTypes.map { it.name }.toTypedArray()
        // Widening keeps the float's binary value, so 9.99f becomes 9.989999771118164, not 9.99.
        val amount = totalAmount?.toDouble()
        // An explicit sourceScreenName wins, and only a null one falls back to the resolved
        // current screen.
        val sourceScreen = sourceScreenName ?: resolveScreenNameOrDefault()
        val previousSourceScreen = resolvePreviousScreenNameOrDefault()
        val event = PurchaseSuccess()
        event.eventType = "Purchase success"
        // Currency and total amount are dropped when null, so a purchase with neither sends four
        // keys.
        event.eventProperties = mutableMapOf<String, Any?>(
            *(if (currency != null) arrayOf<Pair<String, Any?>>("currency" to currency) else emptyArray()),
            "item names" to names,
            "item types" to types,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            *(if (amount != null) arrayOf<Pair<String, Any?>>("total amount" to amount) else emptyArray())
        )
        ampli.track(event)
    }

    /**
     * Sends TeacherAnswerRate. liked and isPublic go out as raw booleans, and answerId may go out
     * as a null entry.
     */
    override fun trackOptionChanged(
        answerId: String?,
        liked: Boolean,
        isPublic: Boolean
    ) {
        // The previous screen uses the plain getter, while the current screen uses the OrDefault
        // resolver.
        val previousSourceScreen = getPreviousScreenName()
        val sourceScreen = resolveScreenNameOrDefault()
        val event = TeacherAnswerRate()
        event.eventType = "Teacher answer rate"
        event.eventProperties = mutableMapOf<String, Any?>(
            "answer id" to answerId,
            "did user like answer" to liked,
            "previous source screen" to previousSourceScreen,
            "public answer" to isPublic,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /**
     * Sends GoToTheNextMaterial. Both ids are non-null parameters and are always included.
     */
    override fun trackNextMaterialClick(courseId: String, videoId: String) {
        val previousSourceScreen = resolvePreviousScreenNameOrDefault()
        val sourceScreen = resolveScreenNameOrDefault()
        val event = GoToTheNextMaterial()
        event.eventType = "Go to the next material"
        event.eventProperties = mutableMapOf<String, Any?>(
            "course id" to courseId,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            "video id" to videoId
        )
        ampli.track(event)
    }

    /**
     * Sends EventCardClick. Event kinds other than TEST and LIVE leave type null, so the event
     * type key is dropped.
     */
    override fun trackCalendarStream(
        courseName: String?,
        eventId: String,
        freeStream: Boolean,
        eventType: CalendarEventKind,
        status: CalendarStreamStatus?
    ) {
        val type = when (eventType) {
            CalendarEventKind.TEST -> EventCardClick.EventType.TEST
            CalendarEventKind.LIVE -> EventCardClick.EventType.LIVE
            else -> null
        }
        // Only LIVE maps to LIVE_NOW, so a null status or any other status is reported as
        // NOT_LIVE.
        val streamStatus = if (status == CalendarStreamStatus.LIVE) {
            EventCardClick.StreamStatus.LIVE_NOW
        } else {
            EventCardClick.StreamStatus.NOT_LIVE
        }
        val previousSourceScreen = resolvePreviousScreenNameOrDefault()
        val sourceScreen = resolveScreenNameOrDefault()
        val event = EventCardClick()
        event.eventType = "Event card click"
        event.eventProperties = mutableMapOf<String, Any?>(
            "course name" to courseName,
            "event id" to eventId,
            *(if (type != null) arrayOf<Pair<String, Any?>>("event type" to type.value) else emptyArray()),
            "free stream" to freeStream,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            "stream status" to streamStatus.value
        )
        ampli.track(event)
    }

    /**
     * Sends QuestionAsk. Grade, content type and subscription status are dropped when null, while
     * content id, course and lesson id stay as null entries.
     */
    override fun trackContentQuestionAnswer(
        grade: String?,
        courseName: String?,
        subStatus: AnalyticsSubscriptionStatus,
        lessonId: String?,
        contentId: String?,
        type: ContentQuestionContentType?
    ) {
        // subStatus itself is required, but its status may be null, and then the subscription
        // status key is omitted.
        val subscriptionStatus = subStatus.status
        // A null type, or any constant not listed, falls to else and yields null.
        val contentType = when (type) {
            ContentQuestionContentType.DrabeRex -> QuestionAsk.ContentType.OFFLINE_MATERIAL
            ContentQuestionContentType.Video -> QuestionAsk.ContentType.VIDEO
            ContentQuestionContentType.Question -> QuestionAsk.ContentType.QUESTION
            ContentQuestionContentType.LannoZa -> QuestionAsk.ContentType.STUDY_GUIDE
            else -> null
        }
        val sourceScreen = getCurrentScreenName()
        val previousSourceScreen = getPreviousScreenName()
        val event = QuestionAsk()
        event.eventType = "Question ask"
        event.eventProperties = mutableMapOf<String, Any?>(
            "content id" to contentId,
            *(if (contentType != null) arrayOf<Pair<String, Any?>>("content type" to contentType.value) else emptyArray()),
            "course" to courseName,
            *(if (grade != null) arrayOf<Pair<String, Any?>>("grade" to grade) else emptyArray()),
            "lesson id" to lessonId,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            *(if (subscriptionStatus != null) arrayOf<Pair<String, Any?>>("subscription status" to subscriptionStatus) else emptyArray())
        )
        ampli.track(event)
    }

    /**
     * Sends StreamExit with no screen properties, unlike the other events. The when covers every
     * case without else, so a new StreamExitReason must be mapped before this compiles.
     */
    override fun trackStreamExit(courseName: String?, eventId: String?, exitType: StreamExitReason) {
        val type = when (exitType) {
            StreamExitReason.END_BY_USER -> StreamExit.ExitType.USER_LOGGED_HIMSELF_OUT
            StreamExitReason.END_BY_HOST -> StreamExit.ExitType.STREAM_IS_FINISHED
        }
        val event = StreamExit()
        event.eventType = "Stream exit"
        event.eventProperties = mutableMapOf<String, Any?>(
            "course name" to courseName,
            "event id" to eventId,
            "exit type" to type.value
        )
        ampli.track(event)
    }

    /**
     * Sends HowToAskModalView with the question id converted to a number.
     */
    override fun trackMessage(contentQuestionId: String) {
        // Non-numeric or out-of-Int-range ids become 0. For example, "42" gives 42 but "q42" gives
        // 0, so all such ids look identical in the event.
        val questionNumber = contentQuestionId.toIntOrNull() ?: 0
        val previousSourceScreen = resolvePreviousScreenNameOrDefault()
        val sourceScreen = resolveScreenNameOrDefault()
        val event = HowToAskModalView()
        event.eventType = "How to ask modal view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "content question id" to questionNumber,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    /*
     * Each override builds a new Ampli event, sets its event type string and a property map, and
     * passes it to ampli.track. Screen context comes from the base class: most methods take "previous
     * source screen" from currentScreenName() and "source screen" from resolveScreenName(), while the
     * two sign-in screens read theirs from getStartAppWrapperNavigation(). App-side enums and filters
     * are turned into Ampli enum values by exhaustive when expressions. Optional properties are added
     * by spreading either a one-pair array or an empty one. h1 is the only method that returns data:
     * the current session id as text.
     */
    // Sends screen views and user selections to Amplitude through the Ampli client.
    /**
     * Both screen values come from the same start-app wrapper navigation. The previous screen goes
     * through navigationScreenName and the current one through resolveScreenName, instead of the
     * currentScreenName/resolveScreenName pair used elsewhere.
     */
    override fun trackCourseOpen() {
        val previousSourceScreen = navigationScreenName(getStartAppWrapperNavigation())
        val sourceScreen = resolveScreenName(getStartAppWrapperNavigation())
        val event = EnterYourNameScreenView()
        event.eventType = "Enter your name screen view"
        // The map replaces any properties the event held before. Its string keys are the exact
        // property names that are sent.
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    override fun trackFeedScroll() {
        // Only the current screen is recorded here. No "previous source screen" key is added,
        // unlike in g7.
        val sourceScreen = resolveScreenName(getStartAppWrapperNavigation())
        val event = VerificationCodeScreenView()
        event.eventType = "Verification code screen view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    override fun trackFriendsTooltipView() {
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = FriendsTooltipView()
        event.eventType = "Friends tooltip view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    override fun trackQuizAnimation(
        isLastQuestion: Boolean,
        isClassRoomChallenge: Boolean,
        practiceType: QuizPracticeType,
        questionId: String,
        questionType: QuestionAnswer.QuestionType,
        feedbackTime: QuestionAnswer.AnimationType?,
    ) {
        // Because this when is used as an expression over QuizPracticeType, adding a new practice
        // type stops compilation until it gets an Ampli mapping here. For example, EXAM_SIMULATOR
        // maps to QuestionAnswer.PracticeType.EXAM_SIMULATOR and sends its value string.
        val answerPracticeType = when (practiceType) {
            QuizPracticeType.QUIZ -> QuestionAnswer.PracticeType.QUIZ
            QuizPracticeType.STORY_CHALLENGE -> QuestionAnswer.PracticeType.STORY_CHALLENGE
            QuizPracticeType.PRACTICE_CENTER -> QuestionAnswer.PracticeType.PRACTICE_CENTER
            QuizPracticeType.PRACTICE_AFTER_VIDEO -> QuestionAnswer.PracticeType.PRACTICE_AFTER_VIDEO
            QuizPracticeType.UNIFIED_PRACTICE -> QuestionAnswer.PracticeType.UNIFIED_PRACTICE
            QuizPracticeType.EXAM_SIMULATOR -> QuestionAnswer.PracticeType.EXAM_SIMULATOR
        }
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = QuestionAnswer()
        event.eventType = "Question answer"
        event.eventProperties = mutableMapOf<String, Any?>(
            *(if (feedbackTime != null) arrayOf("animation type" to feedbackTime.value) else arrayOf()),
            "is correct answer" to isLastQuestion,
            "is fixing mistakes" to isClassRoomChallenge,
            "practice type" to answerPracticeType.value,
            "previous source screen" to previousSourceScreen,
            "question id" to questionId,
            "question type" to questionType.value,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    override fun trackStoryChallengeFinish(count: Int, total: Int, storyId: String?) {
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = StoryChallengeFinish()
        event.eventType = "Story challenge finish"
        // Both counts are sent unchanged, without comparing them; for 3 of 5 the map holds 3 and
        // 5. A null storyId stays in the map as a "story id" entry with a null value.
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to previousSourceScreen,
            "questions answered correctly" to count,
            "source screen" to sourceScreen,
            "story id" to storyId,
            "total questions count" to total,
        )
        ampli.track(event)
    }

    override fun trackOpenBundleReminder(reminder: BundleReminder) {
        val bundle = reminder.bundle
        val bundleId = bundle.id
        // isAfter is strict, so a reminder whose expiresOn equals the current local time still
        // counts as not expired. The comparison uses the device's local date-time with no zone.
        val expired = LocalDateTime.now().isAfter(reminder.expiresOn)
        // The day count comes from HomeEntity and is calculated apart from the expired flag above,
        // so both values are sent side by side as computed.
        val expiredInDays = HomeEntity.daysUntilReminder(reminder)
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = OpenBundleReminder()
        event.eventType = "Open bundle reminder"
        val bundleName = bundle.name
        event.eventProperties = mutableMapOf<String, Any?>(
            "bundle id" to bundleId,
            *(if (bundleName != null) arrayOf("bundle name" to bundleName) else arrayOf()),
            "expire in days" to expiredInDays,
            "expired" to expired,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    override fun trackSelection(courseId: String?, courseEnglishName: String?) {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        val event = UnifiedPracticeLockedToastView()
        event.eventType = "Unified practice locked toast view"
        // A null courseId or courseEnglishName stays in the map as a null entry rather than being
        // dropped.
        event.eventProperties = mutableMapOf<String, Any?>(
            "course id" to courseId,
            "course name" to courseEnglishName,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    override fun trackCoursesFilter(filter: AnalyticsCoursesFilter) {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        // This when must cover every AnalyticsCoursesFilter case, so a new filter needs a matching
        // ChangeCoursesFilter.Filter here before the code compiles.
        val coursesFilter = when (filter) {
            AnalyticsCoursesFilter.All -> ChangeCoursesFilter.Filter.ALL
            AnalyticsCoursesFilter.Aptitude -> ChangeCoursesFilter.Filter.APTITUDE
        }
        val event = ChangeCoursesFilter()
        event.eventType = "Change courses filter"
        event.eventProperties = mutableMapOf<String, Any?>(
            "filter" to coursesFilter.value,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    override fun trackPracticeLevelSelected(courseId: String, courseName: String, lessonId: String, practiceLevel: PracticeCenterLevel) {
        // Each of the four practice-center levels maps one-to-one onto the Ampli PracticeLevel,
        // and only the level's value string is sent.
        val level = when (practiceLevel) {
            PracticeCenterLevel.Noob -> PracticeCenterScreenView.PracticeLevel.NOOB
            PracticeCenterLevel.Sweet -> PracticeCenterScreenView.PracticeLevel.SWEET
            PracticeCenterLevel.Hero -> PracticeCenterScreenView.PracticeLevel.HERO
            PracticeCenterLevel.Legend -> PracticeCenterScreenView.PracticeLevel.LEGEND
        }
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = PracticeCenterScreenView()
        event.eventType = "Practice center screen view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "course id" to courseId,
            "course name" to courseName,
            "lesson id" to lessonId,
            "practice level" to level.value,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    override fun trackVideoInfoOpened(videoId: String?) {
        val sourceScreen = resolveScreenName()
        val event = VideoSeparatePageView()
        event.eventType = "Video separate page view"
        // Only the current screen and the video id are tracked. A null videoId is kept as a null
        // entry.
        event.eventProperties = mutableMapOf<String, Any?>(
            "source screen" to sourceScreen,
            "video id" to videoId,
        )
        ampli.track(event)
    }

    override fun trackOpenResponseResultScreenView(questionId: String?, feedback: String?, correct: Boolean) {
        val sourceScreen = resolveScreenName()
        val previousSourceScreen = currentScreenName()
        val event = OpenResponseResultScreenView()
        event.eventType = "Open response result screen view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "answer correct" to correct,
            *(if (feedback != null) arrayOf("feedback from ai" to feedback) else arrayOf()),
            "previous source screen" to previousSourceScreen,
            "question id" to questionId,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    /**
     * The filter already arrives as an Ampli enum, so its value is sent without any mapping step.
     */
    override fun trackShopFilterChoose(filter: ShopFilterChoose.ShopFilterName) {
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = ShopFilterChoose()
        event.eventType = "Shop filter choose"
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to previousSourceScreen,
            "shop filter name" to filter.value,
            "source screen" to sourceScreen,
        )
        ampli.track(event)
    }

    override fun getSessionId(): String? {
        // Returns null when the Ampli client has not been set, so callers must handle a missing
        // session id.
        val client: com.amplitude.core.Amplitude = ampli.client ?: return null
        // The cast requires the client's timeline to be the Android Timeline; any other timeline
        // type throws ClassCastException here. The session id is returned as its string form.
        return (client.timeline as com.amplitude.android.Timeline).sessionId.toString()
    }

    /**
     * The count argument is reported under the "step" key.
     */
    override fun trackCountUpdate(count: Int) {
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = StatisticsTourTooltipView()
        event.eventType = "Statistics tour tooltip view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen,
            "step" to count,
        )
        ampli.track(event)
    }

    override fun trackLessonVideoSpeedChange(
        grade: String?,
        course: String?,
        subStatus: AnalyticsSubscriptionStatus,
        lessonId: String?,
        contentName: String,
        speed: AnalyticsVideoSpeed
    ) {
        // Grade is never null in the map, because a missing grade is replaced before sending.
        // Course and lessonId, on the other hand, may go out as null entries.
        val gradeValue = grade ?: ""
        // Status and speed come from wrapper objects and can be null. Each one is added only when
        // present, through the spreads at the end of the map.
        val status = subStatus.status
        val speedValue = speed.speed
        val sourceScreen = resolveScreenName()
        val event = LessonVideoSpeedChange()
        event.eventType = "Lesson video speed change"
        event.eventProperties = mutableMapOf<String, Any?>(
            "content name" to contentName,
            "course" to course,
            "grade" to gradeValue,
            "lesson id" to lessonId,
            "source screen" to sourceScreen,
            *(if (speedValue != null) arrayOf("speed" to speedValue) else arrayOf()),
            *(if (status != null) arrayOf("subscription status" to status) else arrayOf()),
        )
        ampli.track(event)
    }

    /**
     * This builds the same properties as trackLessonVideoSpeedChange minus speed, so changes to the shared keys or the
     * grade and status handling should be made in both methods.
     */
    override fun trackLessonVideoFullScreenOpen(grade: String?, course: String?, subStatus: AnalyticsSubscriptionStatus, lessonId: String?, contentName: String) {
        val gradeValue = grade ?: ""
        val status = subStatus.status
        val sourceScreen = resolveScreenName()
        val event = LessonVideoFullScreenOpen()
        event.eventType = "Lesson video full screen open"
        event.eventProperties = mutableMapOf<String, Any?>(
            "content name" to contentName,
            "course" to course,
            "grade" to gradeValue,
            "lesson id" to lessonId,
            "source screen" to sourceScreen,
            *(if (status != null) arrayOf("subscription status" to status) else arrayOf()),
        )
        ampli.track(event)
    }

    /*
     * Turns app-side tracking calls into Amplitude event calls on the shared ampli instance, with each
     * override mapped to exactly one event method. Every method reads screen context through helpers
     * inherited from BaseAnalyticsController, converts app enums to the event's own enum types, and
     * passes the result as named arguments. Most events pair a current screen with a previous screen,
     * but some use a fallback or navigation-specific lookup, and a few send only a source screen. The
     * class holds no fields, so the screen values are whatever the helpers return when the method
     * runs.
     */
    // Sends analytics events to Amplitude, one tracking method per event.
    override fun trackBannerDismissed(courseId: String?, lessonId: String?, quizId: String?) {

        val previous = currentScreenName()
        val source = currentSourceScreen()

        // Sends the lessonCoreChallengeFixMistakes event; this method receives no course name, so
        // an empty string is passed for it.
        ampli.lessonCoreChallengeFixMistakes(
            courseId = courseId,
            courseName = "",
            lessonId = lessonId,
            previousSourceScreen = previous,
            quizId = quizId,
            sourceScreen = source,
        )
    }

    override fun trackForgottenCardsPractice(
        buttonLocation: PracticeForgottenCardsButtonLocation,
        courseId: String?,
        courseName: String?,
    ) {

        // The when has no else branch, so a new PracticeForgottenCardsButtonLocation value stops
        // compilation here until it is mapped, and each case maps to the event value of the same
        // name.
        val location = when (buttonLocation) {
            PracticeForgottenCardsButtonLocation.FINISHER_SCREEN -> PracticeForgottenCards.ButtonLocation.FINISHER_SCREEN
            PracticeForgottenCardsButtonLocation.COLLECTIONS_PAGE -> PracticeForgottenCards.ButtonLocation.COLLECTIONS_PAGE
            PracticeForgottenCardsButtonLocation.UNIFIED_PRACTICE -> PracticeForgottenCards.ButtonLocation.UNIFIED_PRACTICE
        }
        val previous = currentScreenName()
        val source = currentSourceScreen()

        ampli.practiceForgottenCards(
            buttonLocation = location,
            courseId = courseId,
            courseName = courseName,
            previousSourceScreen = previous,
            sourceScreen = source,
        )
    }

    /**
     * The content type already arrives as the event's own enum, so no conversion is needed and it
     * is forwarded along with the reasons array unchanged.
     */
    override fun trackFeedbackSubmit(
        contentDislikeReasons: Array<String>,
        contentId: String,
        contentType: ContentFeedbackSubmit.ContentType,
    ) {

        val previous = currentScreenName()
        val source = currentSourceScreen()

        ampli.contentFeedbackSubmit(
            contentDislikeReasons = contentDislikeReasons,
            contentId = contentId,
            contentType = contentType,
            previousSourceScreen = previous,
            sourceScreen = source,
        )
    }

    override fun trackModalAction(courseId: String?, lessonId: String?, contentName: String?) {

        val previous = currentScreenName()
        val source = currentSourceScreen()

        // The course id goes into the event's course parameter, not a courseId field.
        ampli.drabeRexOpen(
            contentName = contentName,
            course = courseId,
            lessonId = lessonId,
            previousSourceScreen = previous,
            sourceScreen = source,
        )
    }

    override fun trackPageExit(sourceScreen: String?) {

        // Unlike most methods here, the previous screen comes from getFallbackScreenName.
        val previous = getFallbackScreenName()
        // The caller's screen wins, and getDefaultSourceScreen is used only when it is null; for
        // example, null gives the default, while an empty string is sent unchanged.
        val source = sourceScreen ?: getDefaultSourceScreen()

        ampli.departmentSelectorScreenView(
            previousSourceScreen = previous,
            sourceScreen = source,
        )
    }

    override fun trackDigestExit(exitType: SemesterDigestExit.ExitType, storyId: String?) {

        val source = currentSourceScreen()
        val previous = currentScreenName()

        // The exit type is already the event's enum and is passed through without mapping.
        ampli.semesterDigestExit(
            exitType = exitType,
            previousSourceScreen = previous,
            sourceScreen = source,
            storyId = storyId,
        )
    }

    override fun trackOnboardingFinished() {

        val source = currentSourceScreen()
        val previous = currentScreenName()

        // Position and product type are fixed constants, so this event carries no data from the
        // caller beyond the two screen values.
        ampli.openPromoBanner(
            position = OpenPromoBanner.Position.AFTER_COURSES_BLOCK,
            previousSourceScreen = previous,
            productType = OpenPromoBanner.ProductType.GRADE_CALCULATOR,
            sourceScreen = source,
        )
    }

    override fun trackTopicSelected(quizId: String) {

        // quizRepeat takes no previous screen, so only the source screen is read.
        val source = currentSourceScreen()

        ampli.quizRepeat(
            quizId = quizId,
            sourceScreen = source,
        )
    }

    override fun trackLinkOpened(quizId: String) {

        val previous = currentScreenName()
        val source = currentSourceScreen()

        ampli.quizOverview(
            previousSourceScreen = previous,
            quizId = quizId,
            sourceScreen = source,
        )
    }

    override fun trackSubscriptionPanelShown(courseId: String?, courseName: String?) {
        // unlockCourseBannerShow also takes only a source screen, together with the course id and
        // name as given.
        val source = currentSourceScreen()

        ampli.unlockCourseBannerShow(
            courseId = courseId,
            courseName = courseName,
            sourceScreen = source,
        )
    }

    override fun trackLessonContentView(
        specialization: String?,
        grade: String?,
        courseId: String?,
        unusedFastTrackName: String?,
        lessonId: String?,
        contentId: String?,
        content: LessonContent?,
        chapterName: String?,
        fastTrackId: String?,
        fastTrackName: String?,
        status: SubscriptionStatus?,
        type: LessonContentNavigationType?,
        chapterType: ChapterType,
        unusedZoomLevel: String?,
        positionInSearchResults: Int?,
        searchQuery: String?,
        isQuizCompleted: Boolean?,
        lessonProgress: Int?,
        lessonQuestionsProgress: Int?,
        lessonFlashcardsProgress: Int?,
        questionsAvailable: Int?,
        questionsSolved: Int?,
        flashcardsAvailable: Int?,
        flashcardsSolved: Int?,
        masteredBadge: Boolean?,
        askedQuestionsQuantity: Int?,
        status1: String?,
        internalReason: String?,
        sourceElement: String?,
    ) {

        // The type is null whenever fromLessonContent returns null; otherwise its type property is
        // sent.
        val displayType = ContentType.fromLessonContent(content)?.type
        // ACTIVE and EXPIRED map directly and every other SubscriptionStatus becomes FREE, and the
        // enum's name string is what gets sent. For example, EXPIRED gives "EXPIRED", while a null
        // status stays null rather than becoming FREE.
        val subscriptionStatus =
            status?.let {
                when (it) {
                    SubscriptionStatus.ACTIVE -> AnalyticsSubscriptionStatus.ACTIVE
                    SubscriptionStatus.EXPIRED -> AnalyticsSubscriptionStatus.EXPIRED
                    else -> AnalyticsSubscriptionStatus.FREE
                }
            }?.name
        val source = currentSourceScreen()
        // The previous screen uses getFallbackScreenName instead of currentScreenName.
        val previous = getFallbackScreenName()

        // The asked-questions count is widened to Double for this event, for example 3 becomes
        // 3.0, while the other counts go through as Int.
        ampli.contentScreenView(
            askedQuestionsQuantity = askedQuestionsQuantity?.toDouble(),
            chapterType = when (chapterType) {
                // This when must cover every ChapterType. FreePreview is the one case whose event
                // name differs: it is sent as FREE_LESSON.
                ChapterType.General -> ContentScreenView.ChapterType.GENERAL
                ChapterType.Butter -> ContentScreenView.ChapterType.BUTTER
                ChapterType.Exam -> ContentScreenView.ChapterType.EXAM
                ChapterType.Quiz -> ContentScreenView.ChapterType.QUIZ
                ChapterType.FreePreview -> ContentScreenView.ChapterType.FREE_LESSON
            },
            contentId = contentId,
            course = courseId,
            fastTrackId = fastTrackId,
            fastTrackName = fastTrackName,
            flashcardsAvailable = flashcardsAvailable,
            flashcardsSolved = flashcardsSolved,
            grade = grade,
            isQuizCompleted = isQuizCompleted,
            lessonFlashcardsProgress = lessonFlashcardsProgress,
            lessonId = lessonId,
            lessonProgress = lessonProgress,
            lessonQuestionsProgress = lessonQuestionsProgress,
            masteredBadge = masteredBadge,
            navigationType = type?.toContentScreenViewNavigationType(),
            positionInSearchResults = positionInSearchResults,
            previousSourceScreen = previous,
            questionsAvailable = questionsAvailable,
            questionsSolved = questionsSolved,
            searchQuery = searchQuery,
            sourceScreen = source,
            subscriptionStatus = subscriptionStatus,
            type = displayType,
        )
    }

    override fun trackHelpOpened() {
        // Both screen values are resolved from the navigation that getStartAppWrapperNavigation
        // returns, which is fetched once for each value. The profileInfoAdd event always gets an
        // empty avatar string.
        val source = currentSourceScreen(getStartAppWrapperNavigation())
        val previous = navigationScreenName(getStartAppWrapperNavigation())

        ampli.profileInfoAdd(
            avatar = "",
            previousSourceScreen = previous,
            sourceScreen = source,
        )
    }

    override fun trackContentOpened(courseId: String?, lessonId: String?, contentType: ContentType?, contentId: String?) {

        // Only a source screen is sent, resolved from the inbox navigation through
        // resolveScreenNameOrDefault.
        val source = resolveScreenNameOrDefault(getInboxNavigation())

        // orEmpty turns a null content id, course id or lesson id into an empty string, while the
        // content type stays nullable and is converted only when present.
        ampli.inboxReAskButtonClick(
            contentId = contentId.orEmpty(),
            contentType = contentType?.toAnalyticsInboxReAskButtonClickType(),
            course = courseId.orEmpty(),
            lessonId = lessonId.orEmpty(),
            sourceScreen = source,
        )
    }

    override fun trackCalendarViewChanged(viewType: CalendarViewType) {

        val previous = currentScreenName()
        val source = currentSourceScreen()

        ampli.calendarScreenView(
            previousSourceScreen = previous,
            sourceScreen = source,
            viewType = when (viewType) {
                // As with the other enum mappings, there is no else branch, so a new
                // CalendarViewType value must be added here before the code compiles.
                CalendarViewType.MONTH -> CalendarScreenView.ViewType.MONTH
                CalendarViewType.DAY -> CalendarScreenView.ViewType.DAY
            },
        )
    }

    /*
     * Maps each IAnalyticsController callback onto one Ampli tracking-plan event, filling the event's
     * fields from the call's arguments plus screen names read from BaseAnalyticsController. Most
     * methods pair currentScreenName or fallbackScreenName as the previous screen with
     * resolveScreenName() as the current one, while a few resolve both from a specific navigation
     * controller instead. App model enums are translated into Ampli enums inline, and unmatched values
     * fall back to a default or to null. The tracking methods call the global ampli object directly
     * and never touch coroutineScope, so they do not depend on setup having run.
     */
    // Sends screen, lesson, practice and navigation events to Amplitude through the Ampli tracking plan.
    /**
     * Late-initialised by setup, so reading it before setup has run throws
     * UninitializedPropertyAccessException.
     */

    override fun restoreState(model: CommonViewModel<*>?, savedState: SavedStateHandle) {
        // Combines the view model's scope with its exception handler, so coroutines launched here
        // are cancelled with the view model and their uncaught failures reach that handler.
        coroutineScope = model!!.viewModelScope + model.exceptionHandler
        coroutineScope.launch {
        }
    }

    override fun trackPairAction(
        questionId: String,
        storyId: String,

        ) {
        // Sends storyChallengeQuestionSkip, with the source screen resolved at call time rather
        // than cached.
        ampli.storyChallengeQuestionSkip(
            questionId = questionId,
            sourceScreen = resolveScreenName(),
            storyId = storyId,
        )
    }


    override fun trackEmptyStateShown(storyId: String) {
        // The previous screen is whatever currentScreenName holds at call time, so the result
        // depends on what the base class last stored there.
        ampli.storyChallengeExplain(
            previousSourceScreen = currentScreenName(),
            sourceScreen = resolveScreenName(),
            storyId = storyId,
        )
    }

    override fun trackFeatureLinkClicked(storyId: String) {
        ampli.tellMeMoreInFeatureStory(
            sourceScreen = resolveScreenName(),
            storyId = storyId,

        )
    }

    override fun trackQuestionPillTap(courseName: String, questionId: String, qpe: QuestionPillEnum?) {
        ampli.singleQuestionExplain(
            courseName = courseName,
            previousSourceScreen = getFallbackScreenName(),
            questionId = questionId,
            questionType = when (qpe) {
                // Any other pill value, including a null qpe, falls to the else branch, so qpe =
                // null is reported as QuestionType.REGULAR.
                QuestionPillEnum.FROM_PAST_EXAM -> SingleQuestionExplain.QuestionType.PAST_EXAM_QUESTION
                QuestionPillEnum.CORE -> SingleQuestionExplain.QuestionType.CORE
                QuestionPillEnum.HARD -> SingleQuestionExplain.QuestionType.HARD
                else -> SingleQuestionExplain.QuestionType.REGULAR
            },
            sourceScreen = resolveScreenName(),

        )
    }

    override fun trackLessonContentLoaded(content: LessonContent, didUserLike: Boolean) {
        // Only quiz, offline material, study guide and video content have a ContentRate type, and
        // every other LessonContent subtype maps to null.
        val type = when (content) {
            is LessonContent.QuizContent -> ContentRate.ContentType.QUIZ
            is LessonContent.DrabeRexContent -> ContentRate.ContentType.OFFLINE_MATERIAL
            is LessonContent.LannoZaContent -> ContentRate.ContentType.STUDY_GUIDE
            is LessonContent.VideoContent -> ContentRate.ContentType.VIDEO
            else -> null
        }
        // Content with no mapped type sends no event at all.
        if (type == null) return
        // A content item whose lessonItem is null is still logged, with an empty contentId.
        ampli.contentRate(
            contentId = content.lessonItem?.id ?: "",
            contentType = type,
            didUserLike = didUserLike,
            previousSourceScreen = currentScreenName(),
            sourceScreen = resolveScreenName(),
        )
    }

    /**
     * The previous screen comes from the caller's argument rather than from base class state.
     */
    override fun trackSettingOpened(previousSourceScreen: String) {
        ampli.avatarSave(
            previousSourceScreen = previousSourceScreen,
            sourceScreen = resolveScreenName())
    }

    override fun trackRetry() {
        // Both screen names are derived from startAppWrapperNavigation, not from the current
        // navigation root.
        ampli.privacyPolicyScreenView(
            previousSourceScreen = navigationScreenName(startAppWrapperNavigation),
            sourceScreen = resolveScreenName(startAppWrapperNavigation),

        )
    }

    override fun trackTabSelected(previousSourceScreen: String) {
        ampli.pickAvatarScreenView(previousSourceScreen = previousSourceScreen, sourceScreen = resolveScreenName())
    }

    override fun trackStreakToast(type: StreakToastView.Type, streakLength: Int) {
        // Unlike most events here, the source screen is read from currentAnalyticsScreenName
        // instead of resolveScreenName(), and fallbackScreenName supplies the previous screen.
        ampli.streakToastView(
            previousSourceScreen = getFallbackScreenName(),
            sourceScreen = getCurrentAnalyticsScreenName(),
            streakLength = streakLength,
            type = type,

        )
    }

    override fun trackSignOut() {
        // The client forgets the signed-in user before the logoutSuccess event is logged.
        amplitude.setUserId(null)
        // Both screen names are derived from profileNavigation.
        ampli.logoutSuccess(
            previousSourceScreen = navigationScreenName(profileNavigation),
            sourceScreen = resolveScreenName(profileNavigation),

        )
    }

    override fun trackPreRollSkipped(
        preRollSkipReason: PreRollSkip.PreRollSkipReason,
        preRollType: PreRollSkip.PreRollType,
        videoId: String
    ) {
        ampli.preRollSkip(
            preRollSkipReason = preRollSkipReason,
            preRollType = preRollType,
            previousSourceScreen = currentScreenName(),
            sourceScreen = resolveScreenName(),

            videoId = videoId,

        )
    }

    override fun attachNavigationRoot(navigationController: INavigationController) {
        // The source screen is resolved against the controller passed in, and no previous screen
        // is sent.
        ampli.studyReminderFinishSetting(
            sourceScreen = resolveScreenName(navigationController),

        )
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
        ampli.unifiedPracticeLessonScreenView(
            courseId = courseId,
            courseName = courseName,
            flashcardsFinished = flashcardsFinished,
            hasFlashcards = hasFlashcards,
            hasMemoryGame = hasMemoryGame,
            hasQuestions = hasQuestions,
            lessonId = lessonId,
            memoryGameFinished = memoryGameFinished,
            previousSourceScreen = currentScreenName(),
            sourceScreen = resolveScreenName(),

            questionsLevel = when (level) {
                // The four practice levels map one to one in order. A null level hits the else
                // branch, so for example level = null sends the event without a questionsLevel.
                PracticeCenterLevel.Noob -> UnifiedPracticeLessonScreenView.QuestionsLevel.NOOB
                PracticeCenterLevel.Sweet -> UnifiedPracticeLessonScreenView.QuestionsLevel.SWEET
                PracticeCenterLevel.Hero -> UnifiedPracticeLessonScreenView.QuestionsLevel.HERO
                PracticeCenterLevel.Legend -> UnifiedPracticeLessonScreenView.QuestionsLevel.LEGEND
                else -> null
            },

        )
    }

    override fun trackResultViewed(courseId: String?, courseName: String?) {
        // courseId passes through even when null, while a null courseName is replaced by an empty
        // string.
        ampli.freeLessonClick(
            courseId = courseId,
            courseName = courseName ?: "",
            previousSourceScreen = currentScreenName(),
            sourceScreen = resolveScreenName(),
        )
    }

    override fun trackPointsEarned(matchedPairsCount: Int, totalPairsCount: Int, collectionId: String) {
        // Both pair counts are forwarded exactly as given, with no range check.
        ampli.matchingPairsCardsQuit(
            collectionId = collectionId,
            matchedPairsCount = matchedPairsCount,
            previousSourceScreen = currentScreenName(),
            sourceScreen = resolveScreenName(),
            totalPairsCount = totalPairsCount,

        )
    }

    override fun trackBadgeTap(newGrade: String, department: String?) {
        // department may be null and is forwarded unchanged, while newGrade is always required.
        ampli.graduationComplete(
            department = department,
            newGrade = newGrade,
            previousSourceScreen = currentScreenName(),
            sourceScreen = resolveScreenName()

        )
    }


    /*
     * Turns the app's analytics callbacks into typed Amplitude Ampli events and passes each one to the
     * shared ampli instance. Every tracking method follows the same path. It maps app-side enums and
     * nullable arguments onto the event's own enum values and plain property values. It then asks the
     * inherited BaseAnalyticsController helpers for the source and previous screen names. Finally it
     * fills a fresh event object's type string and property map and calls ampli.track. Optional values
     * are either dropped from the map or replaced with defaults, depending on the event.
     */
    // Sends screen and feature events to Amplitude.
    /**
     * Sends the terms-screen view event, with the source screen resolved from the start-app
     * wrapper navigation rather than from the general current screen.
     */
    override fun trackReady() {
        val source = resolveScreenName(getStartAppWrapperNavigation())
        val event = TermsScreenView()
        event.eventType = "Terms screen view"
        // The map is built fresh on every call, and eventType and eventProperties are set directly
        // on the event object before it is tracked.
        event.eventProperties = mutableMapOf<String, Any?>(
            "source screen" to source
        )
        ampli.track(event)
    }

    /**
     * Sends the app-landing view event, with both screen values read from the same start-app
     * wrapper navigation: one through resolveScreenName and the other through
     * navigationScreenName.
     */
    override fun trackPlayerStart() {
        val source = resolveScreenName(getStartAppWrapperNavigation())
        val previousSource = navigationScreenName(getStartAppWrapperNavigation())
        val event = AppLandingScreenView()
        event.eventType = "App landing screen view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to previousSource,
            "source screen" to source
        )
        ampli.track(event)
    }

    override fun trackStoryShared(storyId: String?) {
        // Reads the source from the profile navigation through resolveScreenNameOrDefault, not the
        // plain resolver that most other methods here use.
        val source = resolveScreenNameOrDefault(getProfileNavigation())
        val event = ShareStoryClick()
        event.eventType = "Share story click"
        // storyId is stored even when it is null, so the "story id" key is always present, unlike
        // the optional keys in the quiz events further down.
        event.eventProperties = mutableMapOf<String, Any?>(
            "source screen" to source,
            "story id" to storyId
        )
        ampli.track(event)
    }

    override fun trackPhotoUpload() {
        val source = resolveScreenNameOrDefault(getProfileNavigation())
        val event = ProfileScreenView()
        event.eventType = "Profile screen view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "source screen" to source
        )
        ampli.track(event)
    }

    override fun trackFixMistakes(quizId: String?, buttonLocation: FixMistakesButtonLocationAnalytics) {
        val source = resolveScreenName()
        // This when has no else branch, so adding a value to FixMistakesButtonLocationAnalytics
        // stops this from compiling until the new value is mapped.
        val location = when (buttonLocation) {
            FixMistakesButtonLocationAnalytics.QUIZ_RESULT -> QuizFixMistakes.ButtonLocation.QUIZ_RESULT
            FixMistakesButtonLocationAnalytics.UNIFIED_PRACTICE -> QuizFixMistakes.ButtonLocation.UNIFIED_PRACTICE
        }
        val event = QuizFixMistakes()
        event.eventType = "Quiz fix mistakes"
        // A null quizId spreads an empty array, so the key is left out entirely instead of being
        // sent as null. With quizId = null the map holds only "button location" and "source
        // screen". mutableMapOf keeps the keys in the order written.
        event.eventProperties = mutableMapOf<String, Any?>(
            "button location" to location.value,
            *(if (quizId != null) arrayOf<Pair<String, Any?>>("quiz id" to quizId) else arrayOf()),
            "source screen" to source
        )
        ampli.track(event)
    }

    override fun trackTagsSet(filters: Set<CalendarEventKind>) {
        val source = resolveScreenName()
        val previousSource = currentScreenName()
        // Each filter is sent by its enum constant name, in the set's iteration order. An empty
        // set gives an empty array rather than dropping the key.
        val calendarFilters = filters.map { it.name }.toTypedArray()
        val event = CalendarFilterChoose()
        event.eventType = "Calendar filter choose"
        event.eventProperties = mutableMapOf<String, Any?>(
            "calendar filters" to calendarFilters,
            "previous source screen" to previousSource,
            "source screen" to source
        )
        ampli.track(event)
    }

    override fun trackCalendarEventUpdate(
        eventId: String,
        eventType: CalendarEventKind,
        freeStream: Boolean?,
        microphoneEnabled: Boolean?,
        recordAvailable: Boolean?,
        status: CalendarStreamStatus?
    ) {
        // A null freeStream is reported as false, so "free stream" is always a Boolean.
        val freeStreamValue = freeStream == true
        // Only LIVE and TEST get their own event types; every other calendar event kind falls
        // through to PERSONAL.
        val type = when (eventType) {
            CalendarEventKind.LIVE -> EventScreenView.EventType.LIVE
            CalendarEventKind.TEST -> EventScreenView.EventType.TEST
            else -> EventScreenView.EventType.PERSONAL
        }
        // status is nullable, so the else branch also catches null: a null status or any status
        // other than the two listed is reported as LIVE_SCHEDULED.
        val streamStatus = when (status) {
            CalendarStreamStatus.LIVE -> EventScreenView.StreamStatus.LIVE_NOW
            CalendarStreamStatus.ENDED -> EventScreenView.StreamStatus.LIVE_HAS_ENDED
            else -> EventScreenView.StreamStatus.LIVE_SCHEDULED
        }
        val previousSource = currentScreenName()
        val source = resolveScreenName()
        val event = EventScreenView()
        event.eventType = "Event screen view"
        // "microphone enabled" and "record available" are left out when null, while freeStream is
        // defaulted instead. For example, freeStream = null, microphoneEnabled = true and
        // recordAvailable = null sends "free stream" = false and "microphone enabled" = true, with
        // no "record available" key.
        event.eventProperties = mutableMapOf<String, Any?>(
            "event id" to eventId,
            "event type" to type.value,
            "free stream" to freeStreamValue,
            *(if (microphoneEnabled != null) arrayOf<Pair<String, Any?>>("microphone enabled" to microphoneEnabled) else arrayOf()),
            "previous source screen" to previousSource,
            *(if (recordAvailable != null) arrayOf<Pair<String, Any?>>("record available" to recordAvailable) else arrayOf()),
            "source screen" to source,
            "stream status" to streamStatus.value
        )
        ampli.track(event)
    }

    override fun trackPracticeLevelCompleted(
        courseId: String,
        courseName: String,
        lessonId: String,
        practiceLevel: PracticeCenterLevel
    ) {
        // Maps each of the four practice levels to its event enum; the enum's value string is what
        // goes into the map.
        val practice = when (practiceLevel) {
            PracticeCenterLevel.Noob -> PracticeCenterAnswerQuestions.PracticeLevel.NOOB
            PracticeCenterLevel.Sweet -> PracticeCenterAnswerQuestions.PracticeLevel.SWEET
            PracticeCenterLevel.Hero -> PracticeCenterAnswerQuestions.PracticeLevel.HERO
            PracticeCenterLevel.Legend -> PracticeCenterAnswerQuestions.PracticeLevel.LEGEND
        }
        val previousSource = currentScreenName()
        val source = resolveScreenName()
        val event = PracticeCenterAnswerQuestions()
        event.eventType = "Practice center answer questions"
        event.eventProperties = mutableMapOf<String, Any?>(
            "course id" to courseId,
            "course name" to courseName,
            "lesson id" to lessonId,
            "practice level" to practice.value,
            "previous source screen" to previousSource,
            "source screen" to source
        )
        ampli.track(event)
    }

    /**
     * Sends "Question in video rewatch". The nullable content, course and lesson ids are kept as
     * keys even when null; only questionId is required.
     */
    override fun trackExtraInfo(contentId: String?, courseId: String?, courseName: String?, lessonId: String?, questionId: String) {
        val source = resolveScreenName()
        val previousSource = currentScreenName()
        val event = QuestionInVideoRewatch()
        event.eventType = "Question in video rewatch"
        event.eventProperties = mutableMapOf<String, Any?>(
            "content id" to contentId,
            "course id" to courseId,
            "course name" to courseName,
            "lesson id" to lessonId,
            "previous source screen" to previousSource,
            "question id" to questionId,
            "source screen" to source
        )
        ampli.track(event)
    }

    /**
     * Sends "Story question answer" with the answer text and question title exactly as passed in.
     */
    override fun trackSurveyAnswered(storyId: String, storyQuestionAnswerText: String, storyQuestionTitle: String) {
        val previousSource = currentScreenName()
        val source = resolveScreenName()
        val event = StoryQuestionAnswer()
        event.eventType = "Story question answer"
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to previousSource,
            "source screen" to source,
            "story id" to storyId,
            "story question answer text" to storyQuestionAnswerText,
            "story question title" to storyQuestionTitle
        )
        ampli.track(event)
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
        // Nullable text arguments become empty strings, so "course", "lesson id", "quiz id",
        // "mark" and "quiz name" are always strings. courseId, by contrast, is passed through
        // unchanged and may be null.
        val courseValue = course.orEmpty()
        val status = subscriptionStatus.status
        val type = when (practiceType) {
            QuizPracticeType.QUIZ -> QuizFinish.PracticeType.QUIZ
            QuizPracticeType.STORY_CHALLENGE -> QuizFinish.PracticeType.STORY_CHALLENGE
            QuizPracticeType.PRACTICE_CENTER -> QuizFinish.PracticeType.PRACTICE_CENTER
            QuizPracticeType.PRACTICE_AFTER_VIDEO -> QuizFinish.PracticeType.PRACTICE_AFTER_VIDEO
            QuizPracticeType.UNIFIED_PRACTICE -> QuizFinish.PracticeType.UNIFIED_PRACTICE
            QuizPracticeType.EXAM_SIMULATOR -> QuizFinish.PracticeType.EXAM_SIMULATOR
        }
        val lessonIdValue = lessonId.orEmpty()
        val quizIdValue = quizId.orEmpty()
        // A timeout is reported as TIMEOUT; any other ending is reported as FINISH.
        val finishType = if (timeout) QuizFinish.FinishType.TIMEOUT else QuizFinish.FinishType.FINISH
        val markValue = mark.orEmpty()
        // Numeric values are widened to Double, so correctScore 7 becomes 7.0. A null stays null,
        // which makes the matching key drop out of the map below.
        val correctScoreValue = correctScore?.toDouble()
        val durationValue = duration?.toDouble()
        val source = resolveScreenName()
        val previousSource = currentScreenName()
        val quizNameValue = quizName.orEmpty()
        val event = QuizFinish()
        event.eventType = "Quiz finish"
        // Three keys are conditional: "correct score" and "duration" are omitted when null, and
        // "subscription status" is omitted when subscriptionStatus.status is null. For
        // correctScore = null, duration = 90 and a null status, the map carries "duration" = 90.0
        // and neither of the other two keys.
        event.eventProperties = mutableMapOf<String, Any?>(
            *(if (correctScoreValue != null) arrayOf<Pair<String, Any?>>("correct score" to correctScoreValue) else arrayOf()),
            "course" to courseValue,
            "course id" to courseId,
            *(if (durationValue != null) arrayOf<Pair<String, Any?>>("duration" to durationValue) else arrayOf()),
            "finish type" to finishType.value,
            "lesson id" to lessonIdValue,
            "mark" to markValue,
            "practice type" to type.value,
            "previous source screen" to previousSource,
            "quiz id" to quizIdValue,
            "quiz name" to quizNameValue,
            "source screen" to source,
            *(if (status != null) arrayOf<Pair<String, Any?>>("subscription status" to status) else arrayOf())
        )
        ampli.track(event)
    }

    /**
     * Returns null when ampli has no client. Otherwise the result is the device id of the
     * client's current identity.
     */
    override fun getAnonymousId(): String? {
        val client = ampli.client ?: return null
        return client.idContainer.identityManager.getIdentity().deviceId
    }

    override fun trackPushPermissionRequest(source: PushPermissionRequestSource) {
        // Maps the request source onto the event's title: the comment-sent dialog gives
        // QUESTION_SENT, and the push-permission dialog gives LETS_TURN_ON_NOTIFICATIONS.
        val title = when (source) {
            PushPermissionRequestSource.CommentSentDialog -> PushNotificationsRequestView.Title.QUESTION_SENT
            PushPermissionRequestSource.PushPermissionDialog -> PushNotificationsRequestView.Title.LETS_TURN_ON_NOTIFICATIONS
        }
        val sourceScreen = resolveScreenName()
        val event = PushNotificationsRequestView()
        event.eventType = "Push notifications request view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "source screen" to sourceScreen,
            "title" to title.value
        )
        ampli.track(event)
    }

    /**
     * Sends the system push-notification request view event, which carries only the source screen.
     */
    override fun onNotificationPermissionAsked() {
        val source = resolveScreenName()
        val event = PushNotificationsSystemRequestView()
        event.eventType = "Push notifications system request view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "source screen" to source
        )
        ampli.track(event)
    }

    /*
     * Translates the app's analytics interface calls into Amplitude events sent through the ampli
     * object. Each override turns app-level arguments, such as domain enums, booleans and nullable
     * strings, into event parameters. It adds screen context from BaseAnalyticsController helpers:
     * currentScreenName, resolveScreenName, and the variants that take a navigation holder such as
     * profileNavigation or startAppWrapperNavigation. Most events are sent directly on the caller's
     * thread. Only homeScreenView goes through coroutineScope, so that property must be assigned
     * before homeScreenView is first called. Screen state lives in the base class, not here.
     */
    // Sends app events to Amplitude through the generated Ampli API.
    /**
     * Assigned from outside after construction and read only by homeScreenView. Reading it before
     * assignment throws UninitializedPropertyAccessException.
     */

    override fun getDeviceId(): String? {
        // The safe call returns null whenever ampli has no client, so callers must handle a
        // missing device id.
        return ampli.client?.getDeviceId()
    }

    override fun trackConsentChanged(
        courseName: String?,
        eventId: String,
        isFreeStream: Boolean,
    ) {
        // Records the consent change as an enable-microphone event. The previous screen comes from
        // currentScreenName and the source screen from resolveScreenName, which is the same
        // pairing most events below use.
        ampli.enableMicrophone(
            courseName = courseName,
            eventId = eventId,
            freeStream = isFreeStream,
            previousSourceScreen = currentScreenName(),
            sourceScreen = resolveScreenName()
        )
    }

    override fun trackWidgetTap(errorName: String?) {
        // Sends an error-show event. A null errorName is sent as an empty string, and the product
        // area is the resolved current screen.
        ampli.errorShow(
            error = errorName.orEmpty(),
            productArea = resolveScreenName()
        )
    }

    override fun trackHeaderTap(previousScreen: String?) {
        // Sends a deeplink event with only the previous screen, which the caller supplies instead
        // of the base-class lookup.
        ampli.deeplink(
            previousSourceScreen = previousScreen
        )
    }

    override fun trackBundleReminderShown(reminder: BundleReminder) {
        // The days-until-expiry value is computed by HomeEntity.daysUntilReminder from the
        // reminder, not passed in by the caller.
        ampli.bundleReminderShow(
            bundleName = reminder.bundle.name,
            bundleId = reminder.bundle.id,
            expireInDays = HomeEntity.daysUntilReminder(reminder),
            previousSourceScreen = currentScreenName(),
            sourceScreen = resolveScreenName()
        )
    }

    override fun trackCategorySelected(quizId: String) {
        ampli.quizReviewAnswers(
            quizId = quizId,
            sourceScreen = resolveScreenName()
        )
    }

    override fun trackStreakStatus(
        subscribedCourses: List<String>,
        subscribedCoursesCount: Int,
        status: HomeScreenView.StreakStatus?,
        streakCounter: Int?
    ) {
        // The event is sent from a coroutine, so this method returns before ampli is called. It
        // throws if coroutineScope was never assigned.
        coroutineScope.launch {
            ampli.homeScreenView(
                currentStreakStatus = status,
                repoIndex = subscribedCoursesCount,
                showedStreakCalendar = subscribedCourses,
                streakDays = streakCounter,
            )
        }
    }

    override fun trackOverlayAction(courseName: String?, courseId: String?) {
        ampli.continueCourse(
            course = courseName,
            courseId = courseId,
            sourceScreen = resolveScreenName(),
            previousSourceScreen = currentScreenName(),
        )
    }

    override fun trackAccountDeleted(reason: DeleteAccountReason) {
        // The when is exhaustive over the four DeleteAccountReason values, so adding a new reason
        // breaks compilation until it is mapped here. Both screen names are resolved against
        // profileNavigation, and the previous screen falls back to the current one.
        ampli.deleteAccount(
            deleteReason = when (reason) {
                DeleteAccountReason.OTHER -> DeleteAccount.DeleteReason.OTHER
                DeleteAccountReason.ISSUES_WITH_SUBSCRIPTION_PAYMENTS_OR_BILLING -> {
                    DeleteAccount.DeleteReason.ISSUES_WITH_SUBSCRIPTION_PAYMENTS_OR_BILLING
                }
                DeleteAccountReason.PROBLEMS_WITH_THE_APPS_FUNCTIONALITY -> {
                    DeleteAccount.DeleteReason.PROBLEMS_WITH_THE_APPS_FUNCTIONALITY
                }
                DeleteAccountReason.UNSATISFIED_WITH_THE_QUALITY_OF_MATERIAL -> {
                    DeleteAccount.DeleteReason.UNSATISFIED_WITH_THE_QUALITY_OF_MATERIAL
                }

            },
            previousSourceScreen = resolveScreenNameOrCurrent(profileNavigation),
            sourceScreen = resolveScreenName(profileNavigation),
        )
    }

    override fun trackDetailOpen(
        courseName: String?,
        courseId: String?
    ) {
        // Sends an advisor-hint-show event carrying the course id and name, plus the usual pair of
        // screen names.
        ampli.advisorHintShow(
            sourceScreen = resolveScreenName(),
            previousSourceScreen = currentScreenName(),
            courseId = courseId,
            courseName = courseName,
        )
    }

    override fun trackBackPressed() {
        // Sends a settings-screen view with only a source screen, resolved from profileNavigation
        // with the base class's default fallback.
        ampli.settingsScreenView(
            sourceScreen = resolveScreenNameOrDefault(profileNavigation),
        )
    }

    override fun trackVideoChapter(
        courseId: String?,
        courseName: String?,
        semesterName: String?,
        isEmpty: Boolean
    ) {
        // isEmpty is passed straight through as the study-guides event's empty flag, alongside the
        // course and semester details.
        ampli.studyGuidesScreenView(
            courseId = courseId,
            courseName = courseName,
            isEmpty = isEmpty,
            semesterName = semesterName,
            sourceScreen = resolveScreenName()
        )
    }

    override fun trackPullToRefresh() {
        // Sends a notification-settings view with both screen names taken from profileNavigation
        // rather than the global screen state.
        ampli.notificationSettingsScreenView(
            sourceScreen = resolveScreenName(profileNavigation),
            previousSourceScreen = navigationScreenName(profileNavigation),
        )
    }

    override fun trackLinkTap(country: String?) {
        // Screen names come from startAppWrapperNavigation, and the country may be null.
        ampli.countrySelect(
            sourceScreen = resolveScreenName(startAppWrapperNavigation),
            country = country,
            previousSourceScreen = navigationScreenName(startAppWrapperNavigation),
        )
    }

    override fun trackJoinStreamClick(
        eventId: String,
        courseName: String,
        buttonLocation: JoinStreamClick.ButtonLocation,
        isFreeStream: Boolean
    ) {
        // The button location is already an ampli enum, so it is forwarded without mapping.
        ampli.joinStreamClick(
            buttonLocation = buttonLocation,
            courseName = courseName,
            eventId = eventId,
            freeStream = isFreeStream,
            previousSourceScreen = currentScreenName(),
            sourceScreen = resolveScreenName(),
        )
    }

    override fun trackPlayerSettings(
        hasPrivateQuestion: Boolean,
        hasPublishedQuestion: Boolean,
        questionId: String?,
        lessonId: String?,
        isCorrect: Boolean,
        quizId: String?
    ) {
        // The correctness flag becomes the event's answer enum, for example isCorrect = false
        // gives WRONG.
        val answer = if (isCorrect) QuizExplanationScreenView.Answer.RIGHT else QuizExplanationScreenView.Answer.WRONG
        ampli.quizExplanationScreenView(
            answer = answer,
            hasPrivateQuestion = hasPrivateQuestion,
            hasPublishedQuestion = hasPublishedQuestion,
            lessonId = lessonId,
            sourceScreen = resolveScreenName(),
            previousSourceScreen = currentScreenName(),
            questionId = questionId,
            quizId = quizId,
        )
    }

    override fun trackCoreChallenge(
        location: CoreChallengeButtonLocation,
        quizId: String?,
        courseId: String?,
        lessonId: String?,
    ) {
        // Any location other than VideoMaterial counts as the materials list. For example,
        // VideoMaterial with videoId "v1" gives VIDEO_MODAL and videoId "v1", while any other
        // location gives MATERIALS_LIST and an empty videoId.
        val isVideoModal = location is CoreChallengeButtonLocation.VideoMaterial
        // courseName is always sent as an empty string, because this method receives no course
        // name.
        ampli.lessonCoreChallengeStart(
            coreChallengeButtonLocation = if (isVideoModal) {
                LessonCoreChallengeStart.CoreChallengeButtonLocation.VIDEO_MODAL
            } else {
                LessonCoreChallengeStart.CoreChallengeButtonLocation.MATERIALS_LIST
            },
            courseId = courseId,
            courseName = "",
            lessonId = lessonId,
            previousSourceScreen = currentScreenName(),
            quizId = quizId,
            sourceScreen = resolveScreenName(),
            videoId = (location as? CoreChallengeButtonLocation.VideoMaterial)?.videoId.orEmpty(),
        )
    }

    override fun trackStatisticViewed(type: StatisticType) {
        // The when is exhaustive, so a new StatisticType must be given a StatisticsName here
        // before the code compiles.
        ampli.statisticsDescriptionView(
            statisticsName = when (type) {
                StatisticType.VIDEOS -> StatisticsDescriptionView.StatisticsName.VIDEOS_WATCHED
                StatisticType.QUESTIONS -> StatisticsDescriptionView.StatisticsName.QUESTIONS_ANSWERED
                StatisticType.STUDY_DURATION -> StatisticsDescriptionView.StatisticsName.STUDY_DURATION
                StatisticType.DUCK_CHALLENGE -> StatisticsDescriptionView.StatisticsName.DUCK_CHALLENGE
            },
            sourceScreen = resolveScreenName()
        )
    }


    /*
     * Sends two analytics events through the Amplitude ampli tracker, tagging each with screen names
     * from BaseAnalyticsController. Each method reads the current screen name, then the resolved one,
     * builds a generated event, replaces its type and properties, and tracks it.
     */
    override fun trackContentFeedbackView(contentId: String, contentType: ContentFeedbackScreenView.ContentType) {
        // Read first and recorded as the previous source screen, while resolveScreenName's result
        // becomes the source screen.
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = ContentFeedbackScreenView()
        event.eventType = "Content feedback screen view"
        // The whole property map is replaced, and contentType contributes its value rather than
        // the enum itself.
        event.eventProperties = mutableMapOf<String, Any?>(
            "content id" to contentId,
            "content type" to contentType.value,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }

    override fun trackPracticeCenterClick(
        courseId: String?,
        courseName: String?,
        lessonId: String?
    ) {
        val previousSourceScreen = currentScreenName()
        val sourceScreen = resolveScreenName()
        val event = PracticeCenterClick()
        event.eventType = "Practice center click"
        // Null course or lesson arguments stay in the map as null entries.
        event.eventProperties = mutableMapOf<String, Any?>(
            "course id" to courseId,
            "course name" to courseName,
            "lesson id" to lessonId,
            "previous source screen" to previousSourceScreen,
            "source screen" to sourceScreen
        )
        ampli.track(event)
    }
}


/**
 * Maps story media to a content type. The receiver is nullable, so null media falls to the else
 * branch and reports UNKNOWN, as does any media class not listed. The three digest classes all
 * report DIGEST.
 */
private val StoryMediaData?.analyticsContentType: StoryView.StoryContentType
    get() = when (this) {
        is StoryMediaVideo -> StoryView.StoryContentType.VIDEO
        is StoryMediaImage -> StoryView.StoryContentType.IMAGE
        is StoryMediaSurvey -> StoryView.StoryContentType.SURVEY
        is StoryMediaQuiz -> StoryView.StoryContentType.STORY_CHALLENGE
        is StoryMediaDigestImage,
        is StoryMediaDigestValue,
        is StoryMediaDigestSummary,
        -> StoryView.StoryContentType.DIGEST
        else -> StoryView.StoryContentType.UNKNOWN
    }

/**
 * A null list kind, or any kind not named here, reports UNKNOWN.
 */
private fun StoryListKind?.toAnalyticsGroupKind(): StoryView.StoryGroupKind = when (this) {
    StoryListKind.CHALLENGE -> StoryView.StoryGroupKind.CHALLENGE
    StoryListKind.COURSE -> StoryView.StoryGroupKind.COURSE
    StoryListKind.FEATURE_HIGHLIGHT -> StoryView.StoryGroupKind.FEATURE_HIGHLIGHT
    StoryListKind.SYSTEM -> StoryView.StoryGroupKind.SYSTEM
    StoryListKind.DIGEST -> StoryView.StoryGroupKind.STUDY_DIGEST
    else -> StoryView.StoryGroupKind.UNKNOWN
}

/**
 * There is no else branch, so this when must stay exhaustive over StoryAudience. Adding a new
 * audience value stops compilation until it is mapped here.
 */
private fun StoryAudience.toAnalyticsTargetUsers(): StoryView.TargetUsers = when (this) {
    StoryAudience.ALL -> StoryView.TargetUsers.ALL_USERS
    StoryAudience.SUBSCRIBERS -> StoryView.TargetUsers.SUBSCRIBERS
    StoryAudience.ACTIVE_NOT_SUBSCRIBERS -> StoryView.TargetUsers.ACTIVE_USERS_NO_SUBSCRIPTION
    // ACTIVE_USERS and ACTIVE_USERS_1_YEAR both report ACTIVE_USERS_1_YEAR, so the two cannot be
    // told apart in the sent event.
    StoryAudience.ACTIVE_USERS -> StoryView.TargetUsers.ACTIVE_USERS_1_YEAR
    StoryAudience.ACTIVE_USERS_1_YEAR -> StoryView.TargetUsers.ACTIVE_USERS_1_YEAR
    StoryAudience.ACTIVE_USERS_6_MONTHS -> StoryView.TargetUsers.ACTIVE_USERS_6_MONTHS
    StoryAudience.ACTIVE_USERS_1_MONTH -> StoryView.TargetUsers.ACTIVE_USERS_1_MONTH
    StoryAudience.ACTIVE_USERS_1_WEEK -> StoryView.TargetUsers.ACTIVE_USERS_1_WEEK
}


// Content types without a matching bookmarks type yield null, so no event is sent for them.
private fun ContentPreview?.toAnalyticsBookmarksType(): BookmarksDelete.BookmarksType? {
    // A null receiver also falls through to else, so a bookmark with no content preview yields no
    // bookmarks type.
    return when (this) {
        is VideoContentPreview -> BookmarksDelete.BookmarksType.VIDEO
        is DrabeRexContentPreview -> BookmarksDelete.BookmarksType.FILE
        is QuizContentPreview -> BookmarksDelete.BookmarksType.QUIZ
        is QuestionContentPreview -> BookmarksDelete.BookmarksType.QUESTION
        is PracticeCenterQuestionContentPreview -> BookmarksDelete.BookmarksType.QUESTION
        is LannoZaContentPreview -> BookmarksDelete.BookmarksType.FILE
        else -> null
    }
}
