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
import com.amplitude.ampli.PracticeAfterVideoButtonClick
import com.amplitude.ampli.PracticeCenterLevelAchieve
import com.amplitude.ampli.ampli
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.errorResId
import com.prinelix.android.arch.utils.ext.dto.getCourseTitle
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
import kotlinx.coroutines.internal.ContextScope

class AmplitudeAnalyticsController(
    context: Context,
    private val localeUtil: LocaleUtil,
    private val userInteractor: UserInteractor,
    private val resourceUtils: ResourceUtils,
    private val installReferrerController: IInstallReferrerController,
) : BaseAnalyticsController(context), IAnalyticsController {

    private lateinit var coroutineScope: ContextScope

    /**
     * The client is built with only the context set on its Configuration, so every other client
     * setting keeps the Configuration default. Property initializers run before the init block, so
     * this instance exists when ampli loads it.
     */
    private val amplitude = Amplitude(
        Configuration(
            context = context,
        )
    )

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
        val previousSource = startAppWrapperNavigation.screenName()
        val source = resolveScreenName(
            navigation = startAppWrapperNavigation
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
        val courseTitle = bookmark.getCourseTitle()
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

    override fun trackFeatureUsed(questionId: String?) {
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
     * Returns display text for an error and never returns null. A null error, an unhandled type,
     * or any branch that yields null all end up as an empty string through the trailing elvis.
     */
    fun getErrorMessage(error: ApiError?): String {
        if (error == null) return ""
        return when (error.type) {
            ApiErrorType.ServerError,
            ApiErrorType.Forbidden,
            ApiErrorType.NoInternetConnection,
            ApiErrorType.Unauthorized,
            ApiErrorType.EmptyCourses,
            ApiErrorType.UnknownError,
            ApiErrorType.Timeout,
            ApiErrorType.BadRequest -> {
                // A string resource is used only when errorResId is non-null and positive,
                // otherwise the raw message is used. For example, an errorResId of 0 with message
                // "x" returns "x", and a null message then becomes "".
                error.errorResId.takeIf { it != null && it > 0 }?.let { resId ->
                    resourceUtils.getStringById(resId)
                } ?: error.message
            }
            ApiErrorType.IntercomError,
            ApiErrorType.PaymentError -> resourceUtils.getStringById(error.errorResId ?: 0)
            // For an existing saved card, the error's info text is shown as is.
            ApiErrorType.SavedCardExists ->  error.info
            // All field-error messages are joined with joinToString's default ", " separator, so
            // the field names themselves are dropped. For example, two entries with values "a" and
            // "b" give "a, b".
            ApiErrorType.UnprocessableEntity -> error.fieldErrors?.values?.joinToString()
            else -> ""
        } ?: ""
    }

    override fun trackSessionStart() {
        val previousSource = startAppWrapperNavigation.screenName()
        val source = resolveScreenName(
            navigation = startAppWrapperNavigation
        )
        // The method sends loginScreenView using the same start-app screen resolution as
        // trackVerification.
        ampli.loginScreenView(
            previousSourceScreen = previousSource,
            sourceScreen = source
        )
    }
}
