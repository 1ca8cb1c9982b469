/*
 * Holds the state behind a quiz screen. Plain vars keep loaded data such as the lesson, questions,
 * passings, timer and current index. Mutable and single-event flows are bundled once into a
 * QuizViewState, which viewState hands to the UI. The view state's callbacks call functions
 * imported from the quiz entity package, which read and change these fields. The content mode in
 * contentModeFlow drives most decisions here, such as submit permission, the skeleton layout and
 * the practice-center and term checks. Arguments and isResultScreenShown go through the
 * SavedStateHandle given to the base class.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import android.os.CountDownTimer
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.arch.presentation.adapter.AnnotationStringDelegate
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.models.lesson.quiz.Quiz
import com.prinelix.android.models.lesson.quiz.QuizPassing
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.models.lesson.quiz.separateQuestion.QuestionPassing
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.models.user.User
import com.prinelix.android.models.user.UserRole
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.screens.quiz.domain.dto.ActiveFillBlankInputData
import com.prinelix.android.ui.screens.quiz.domain.dto.CommentsState
import com.prinelix.android.ui.screens.quiz.domain.dto.ExplanationState
import com.prinelix.android.ui.screens.quiz.domain.dto.FillBlankAnswerData
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionPillEnum
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionButtonsState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionResultItem
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizReaction
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizRiveAnimation
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizTimerState
import com.prinelix.android.ui.screens.quiz.domain.dto.TimerValue
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizFlowsLambda
import com.prinelix.android.ui.screens.quiz.domain.entity.isAllQuestionsSubmitted
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Arg must be a QuizArgs subtype; argsClass is used only to derive the args key, and
 * quizContentMode seeds contentModeFlow and the fixed light/inbox flags.
 */
class QuizFlows<Arg : QuizArgs>(
    savedStateHandle: SavedStateHandle,
    argsClass: KClass<*>,
    resourceUtils: ResourceUtils,
    private val featureCheck: (Feature) -> Boolean,
    quizContentMode: QuizContentMode,
    isPremiumEnabled: () -> Boolean
) : CommonViewModelFlows<QuizViewState, Arg>(savedStateHandle) {

    var isQuestionChecked: Boolean = false

    var fillBlankAnswer: FillBlankAnswerData? = null

    var lesson: Lesson? = null

    // The loaded quiz, with its progress, bookmark and reaction.
    val explanationFlow: MutableStateFlow<Quiz?> = MutableStateFlow(null)

    // The loaded quiz's hasTimer flag; true while no quiz is loaded.
    val hasArgsFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)

    // Deadline of the running passing in milliseconds, set by QuizEntity.isPassingTimeUp.
    var timestamp: Long = 0L

    var questions: Array<IQuestionData>? = null

    var quizPassing: QuizPassing? = null
        private set

    var questionPassing: QuestionPassing? = null

    var resultItems: ArrayList<QuizQuestionResultItem>? = null

    /**
     * Starts at zero for every new instance; nothing in this class moves it.
     */
    var currentIndex: Int = 0

    var timer: CountDownTimer? = null

    var timerStartTime: Long = 0L

    var isTimerExpired: Boolean = false

    var user: User? = null

    var isExplanationOpened: Boolean = false

    var passingId: String? = null

    var questionSubmissionResult: QuestionSubmissionResult? = null

    // The content question waiting for the delete confirmation dialog.
    var questionToDelete: ContentQuestion? = null

    // Set once the explanation video first plays, so its analytics event is logged only once.
    var videoExplanationStarted: Boolean = false

    var practiceCenterLevel: PracticeCenterLevel? = null

    val title: MutableStateFlow<String?> = MutableStateFlow(null)

    val selectedAnswer: MutableStateFlow<Any?> = MutableStateFlow(null)

    val elapsedTime: MutableStateFlow<Long> = MutableStateFlow(0L)

    val timerState: MutableStateFlow<QuizTimerState> =
        MutableStateFlow(QuizTimerState(TimerValue.Time(""), false, false))

    val buttonsState: MutableStateFlow<QuizQuestionButtonsState> =
        MutableStateFlow(QuizQuestionButtonsState(QuizQuestionButtonsState.defaultButton))

    val scoreBarState: MutableStateFlow<Any?> = MutableStateFlow(null)

    // The Rive animation shown over the question, such as the in-row fire or the trophy.
    val questionNavigationState: MutableStateFlow<QuizRiveAnimation?> = MutableStateFlow(null)

    // The Rive animation of a correct answer.
    val checkParam: MutableStateFlow<QuizRiveAnimation?> = MutableStateFlow(null)

    val rewardQuestionProcess: MutableStateFlow<Any?> = MutableStateFlow(null)

    val streak: MutableStateFlow<Int> = MutableStateFlow(0)

    // The reaction shown for the current question; while it is set, the buttons are not rebuilt.
    val hintFlow: MutableStateFlow<QuizReaction?> = MutableStateFlow(null)

    // Correct answers in a row, matched against the in-row animation levels.
    val animationDelayFlow: MutableStateFlow<Int> = MutableStateFlow(0)

    val progress: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Exposed to the view state as a flow of its channel, so each event is received
     * by a single collector and consumed once.
     */
    val events: SingleEventFlow<Any> = SingleEventFlow<Any>()

    val resultEvents: SingleEventFlow<Any> = SingleEventFlow<Any>()

    val dialogEvents: SingleEventFlow<Any> = SingleEventFlow<Any>()

    val attachedImage: MutableStateFlow<Any?> = MutableStateFlow(null)

    val errors: SingleEventFlow<Any> = SingleEventFlow<Any>()

    val scrollEvents: SingleEventFlow<Any> = SingleEventFlow<Any>()

    val reportEvents: SingleEventFlow<Any> = SingleEventFlow<Any>()

    val videoExplanation: MutableStateFlow<Any?> = MutableStateFlow(null)

    val bookmarkState: MutableStateFlow<BookmarkState> =
        MutableStateFlow(BookmarkState(BookmarkIconState(), null))

    val allQuestionsSubmitted: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Whether the quiz may be submitted now, recomputed from isQuizFinished.
    val submitEnabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val selectedTabIndex: MutableStateFlow<Int> = MutableStateFlow(0)

    val userAttemptedPDF: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Computed once from the args class name at construction.
     */
    override val argsKey: String = simpleNameOf(argsClass)

    val contentModeFlow: MutableStateFlow<QuizContentMode> = MutableStateFlow(quizContentMode)

    /**
     * Snapshot of the constructor mode; unlike contentMode(), it does not follow later changes to
     * contentModeFlow.
     */
    val isLightMode: Boolean = quizContentMode.isLightMode()

    /**
     * Also fixed at construction from the initial mode, so isInteractionAllowed below is evaluated
     * once too.
     */
    val isFromInbox: Boolean = quizContentMode.isFromInbox()

    // Opened from the inbox, interaction depends on the app-wide restriction flag.
    val isInteractionAllowed: Boolean = if (isFromInbox) !UULAApp.isRestricted() else true

    /**
     * Property initializers run in declaration order, and skeletonState() reads contentModeFlow,
     * so contentModeFlow must stay declared above this line.
     */
    val screenState: MutableStateFlow<QuizScreenState> = MutableStateFlow(skeletonState())

    /**
     * Visible unless arguments exist and explicitly disable the header: null args give true, and
     * showHeader false gives false.
     */
    val isHeaderVisible: MutableStateFlow<Boolean> =
        MutableStateFlow(getArgs().let { args -> !(args != null && !args.showHeader) })

    val bottomSheetState: MutableStateFlow<Any?> = MutableStateFlow(null)

    val actions: SingleEventFlow<Any> = SingleEventFlow<Any>()

    val challengeResults: MutableStateFlow<Any?> = MutableStateFlow(null)

    // The tutorial tooltip on screen, or null when none is shown.
    val tutorialState: MutableStateFlow<TutorialState?> = MutableStateFlow(null)

    // The text of the open OpenAI answer input, or null while the input is closed.
    val openAiAnswerInput: MutableStateFlow<String?> = MutableStateFlow(null)

    // The fill-the-blank input being edited, or null while no input is open.
    val activeFillBlankInput: MutableStateFlow<ActiveFillBlankInputData?> = MutableStateFlow(null)

    /**
     * Built once from the same flow instances held above, so later value changes reach the UI
     * without rebuilding this object. The QuizFlowsLambda bodies defer their work to call time,
     * so they see the current mode and user.
     */
    override val viewState: QuizViewState = QuizViewState(
        title,
        timerState,
        buttonsState,
        hintFlow,
        questionNavigationState,
        checkParam,
        rewardQuestionProcess,
        screenState,
        events,
        bottomSheetState,
        actions,
        streak,
        progress,
        attachedImage,
        errors,
        QuizFlowsLambda(this, 1),
        QuizFlowsLambda(this, 7),
        QuizFlowsLambda(this, 9),
        QuizFlowsLambda(this, 2),
        QuizFlowsLambda(this, 10),
        { QuizFlowsLambda(this, 0).invoke() },
        scrollEvents,
        selectedTabIndex,
        QuizFlowsLambda(this, 6),
        QuizFlowsLambda(this, 3),
        challengeResults,
        videoExplanation,
        bookmarkState,
        QuizFlowsLambda(this, 4),
        QuizFlowsLambda(this, 5),
        QuizFlowsLambda(this, 8),
        QuizFlowsLambda(this, 12),
        reportEvents,
        isPremiumEnabled,
        QuizFlowsLambda(this, 11),
        userAttemptedPDF,
        featureCheck,
        tutorialState,
        activeFillBlankInput,
        openAiAnswerInput,
    )

    /**
     * Backed by the base class savedState delegate with default false, so it is stored through the
     * SavedStateHandle rather than only in memory.
     */
    var isResultScreenShown: Boolean by delegateSavedState(false)

    /**
     * The practice view models set their own (createAnnotationDelegate) before the screen reads
     * it; other quizzes show no header label.
     */
    var annotationDelegate: AnnotationStringDelegate = object : AnnotationStringDelegate {
        override fun invoke() = AnnotatedString("")
    }

    /**
     * Checks run top to bottom and the first match wins. Review modes are refused, and the listed
     * active modes are allowed whatever quizPassing holds. After that, light modes are refused.
     * Full non-fixing modes allow submitting when no passing exists or it is unfinished, so a
     * finished passing gives false. Fixing modes only need a passing. Any other mode needs an
     * unfinished passing.
     */
    val isSubmittable: Boolean get() {
        if (contentMode() == QuizContentMode.PRACTICE_CENTER_REVIEW) {
            return false
        }
        if (contentMode() == QuizContentMode.POP_QUIZ_REVIEW) {
            return false
        }
        if (contentMode() == QuizContentMode.TERM_FIXING_MISTAKES_REVIEW) {
            return false
        }
        if (contentMode() == QuizContentMode.POP_QUIZ) {
            return true
        }
        if (contentMode() == QuizContentMode.POP_QUIZ_FIXING_MISTAKES) {
            return true
        }
        if (contentMode() == QuizContentMode.PRACTICE_CENTER_FIXING_MISTAKES) {
            return true
        }
        if (contentMode() == QuizContentMode.CORE_CHALLENGE) {
            return true
        }
        if (contentMode() == QuizContentMode.CORE_CHALLENGE_FIXING_MISTAKES) {
            return true
        }
        if (contentMode() == QuizContentMode.TERM_FIXING_MISTAKES) {
            return true
        }
        if (contentMode() == QuizContentMode.TERM_FIXING_MISTAKES_REVIEW) {
            return false
        }
        if (contentMode() == QuizContentMode.EXAM_SIMULATOR) {
            return true
        }
        if (contentMode() == QuizContentMode.EXAM_SIMULATOR_REVIEW) {
            return false
        }
        if (contentMode() == QuizContentMode.SEPARATE_QUESTION) {
            return true
        }
        if (contentMode().isLightMode()) {
            return false
        }
        if (contentMode().isFullMode() && !contentMode().isFixingMistakes()) {
            val passing = quizPassing
            return passing == null || !passing.finished
        }
        if (contentMode().isFixingMistakes()) {
            return quizPassing != null
        }
        val passing = quizPassing
        return passing != null && !passing.finished
    }

    fun isFeatureEnabled(feature: Feature): Boolean = featureCheck(feature)

    // A light (embedded) quiz is the guest view, as in the lesson content view.
    val isGuest: Boolean get() = isLightMode

    fun isTeacher(): Boolean {
        return user?.role == UserRole.TEACHER
    }

    /**
     * The streak is copied only from an unfinished passing, so null or finished passings leave the
     * last streak shown. quizPassing is assigned before allQuestionsSubmitted is recomputed, and
     * the recompute runs on every call, including null.
     */
    fun setQuizPassing(passing: QuizPassing?) {
        quizPassing = passing
        if (passing != null && !passing.finished) {
            streak.value = passing.streak
        }
        allQuestionsSubmitted.value = isAllQuestionsSubmitted()
    }

    fun isPreviewMode(): Boolean {
        return getArgs()?.preview != null
    }

    /**
     * A null result list gives 0, and a result with a null status counts as not correct.
     */
    fun correctAnswersCount(): Int {
        return resultItems?.count { it.status?.isCorrect == true } ?: 0
    }

    /**
     * Falls back to an empty string when there are no args or no course id.
     */
    fun getCourseId(): String {
        return getArgs()?.previewId ?: ""
    }

    /**
     * Returns null unless the screen currently shows a question, so the helpers built on it yield
     * null, false or empty during skeleton or other states.
     */
    fun currentQuestion(): QuizScreenState.Question? {
        return screenState.value as? QuizScreenState.Question
    }

    fun questionData(): IQuestionData? {
        return currentQuestion()?.question
    }

    fun hasExplanation(): Boolean {
        return currentQuestion()?.question?.question?.explanation != null
    }

    fun contentMode(): QuizContentMode {
        return contentModeFlow.value
    }

    /**
     * Yields at most one entry: the question's single image, or an empty list when none.
     */
    fun questionImages(): List<String> {
        val imageUrl = currentQuestion()?.question?.question?.explanation?.pictureExplanation?.url
        if (imageUrl != null) {
            return listOf(imageUrl)
        }
        return emptyList()
    }

    /**
     * Picks the skeleton layout from whether the current mode is full mode.
     */
    fun skeletonState(): QuizScreenState.Skeleton {
        return QuizScreenState.Skeleton(contentMode().isFullMode())
    }

    /**
     * Like correctAnswersCount, a null list or null status counts as 0.
     */
    fun submittedAnswersCount(): Int {
        return resultItems?.count { it.status?.isSubmitted == true } ?: 0
    }

    /**
     * Returns null when the current question has no explanation video. A Lesson is attached only
     * when args carry a lessonId, and it uses the args course id, which may be empty.
     */
    fun buildExplanationVideo(): Video? {
        val explanation = currentQuestion()?.question?.question?.explanation?.videoExplanation ?: return null
        val courseId = getCourseId()
        val lessonId = getArgs()?.lessonId
        val lesson = if (lessonId != null) {
            Lesson(lessonId = lessonId, course = CoursePreview(courseId))
        } else {
            null
        }
        return Video(
            id = explanation.id,
            name = explanation.name,
            duration = explanation.duration,
            courseId = courseId,
            streamManifestUrl = explanation.streamManifest,
            lesson = lesson,
            licenseStorageKey = explanation.licenseStorageKey.orEmpty()
        )
    }

    /**
     * Only the CORRECT status counts; a missing question, a null status or any other status gives
     * false.
     */
    val isCurrentCorrect: Boolean
        get() = questionData()?.status == QuizPassingQuestionStatus.CORRECT

    /**
     * With UX explanations on, missing explanation data gives false, data with content gives true,
     * and data without content gives true only while comments or the explanation are still
     * skeletons. With the flag off, only a null or None explanation state gives false.
     */
    fun isExplanationAvailable(): Boolean {
        if (isUxExplanationsEnabled()) {
            val explanationData = currentQuestion()?.explanation ?: return false
            if (!explanationData.hasContent()) {
                // Still loading: treat skeletons as available content.
                return explanationData.commentsState is CommentsState.Skeleton ||
                    explanationData.explanationState is ExplanationState.Skeleton
            }
        } else {
            val explanationState = currentQuestion()?.explanation?.explanationState
            if (explanationState == null || explanationState is ExplanationState.None) {
                return false
            }
        }
        return true
    }

    /**
     * Queries the feature controller on every call, so a changed flag is seen right away.
     */
    val isGamifiedEnabled: Boolean
        get() = isFeatureEnabled(Feature.GAMIFIED_LEARNING_EXPERIENCE)

    fun isUxExplanationsEnabled(): Boolean {
        return isFeatureEnabled(Feature.UX_EXPLANATIONS)
    }

    /**
     * Follows the live mode flow, unlike isLightMode and isFromInbox.
     */
    fun isFixingMistakes(): Boolean {
        return contentMode().isFixingMistakes()
    }

    /**
     * Returns false when no question is shown, because the pill comparison is then against null.
     */
    fun isFromPastExam(): Boolean {
        return currentQuestion()?.questionPill == QuestionPillEnum.FROM_PAST_EXAM
    }

    /**
     * Covers the plain practice center mode and its fixing-mistakes variant, but not
     * PRACTICE_CENTER_REVIEW.
     */
    fun isPracticeCenter(): Boolean {
        return contentMode() == QuizContentMode.PRACTICE_CENTER ||
            contentMode() == QuizContentMode.PRACTICE_CENTER_FIXING_MISTAKES
    }

    /**
     * Groups the term fixing modes with all pop quiz modes; the plain term mode is not in this
     * set.
     */
    fun isTermOrPopQuiz(): Boolean {
        return contentMode() == QuizContentMode.TERM_FIXING_MISTAKES ||
            contentMode() == QuizContentMode.TERM_FIXING_MISTAKES_REVIEW ||
            contentMode() == QuizContentMode.POP_QUIZ ||
            contentMode() == QuizContentMode.POP_QUIZ_FIXING_MISTAKES ||
            contentMode() == QuizContentMode.POP_QUIZ_REVIEW
    }
}
