/*
 * Runs one memo-card review session. On creation it loads a card collection chosen by the
 * navigation source (video, forgotten cards or lesson) into the shared `viewModelFlows` state. It
 * records one answer per card and watches screen state to decide once per session whether to show
 * a lesson-content suggestion. On finish it reports analytics, updates main progress in an outside
 * scope and closes the screen. Every loader resolves the repository through the lazy entry point
 * and wraps the call in `MemorizeUnifiedLoadingEntity.getMemoGameStatus`, which returns a nullable
 * collection.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.presentation.adapter.ViewStateAsyncDelegate
import com.prinelix.android.arch.utils.ext.dpToPxApp
import com.prinelix.android.arch.utils.ext.pxToDpApp
import com.prinelix.android.models.course.CourseUnifiedPracticeMenu
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.getErrorMessage
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.models.memoCard.MemoCard
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.models.memoCard.UserAnswer
import com.prinelix.android.models.memoCard.isRemembered
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.ui.controllers.analytics.domain.dto.MemoCardsNextStep
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.random.RandomController
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.MemorizeUnifiedLoadingEntity
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsResult
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsScreenState
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsSource
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.entity.closeScreen
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.entity.hasResult
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.entity.initState
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.entity.nextCard
import com.prinelix.android.ui.screens.practiceUnified.data.intractor.CoursePracticeMenuInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import com.prinelix.android.dagger.qualifiers.BackgroundCoroutineScope
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class MemoCardsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    randomController: RandomController,
    internal val coursePracticeMenuInteractor: CoursePracticeMenuInteractor,
    internal val navigationController: INavigationController,
    @AmplitudeAnalyticsClient internal val analyticsController: IAnalyticsController,
    private val notificationController: INotificationController,
    private val resourceUtils: ResourceUtils,
    private val lessonContentController: ILessonContentController,
    @BackgroundCoroutineScope private val coroutineScope: CoroutineScope,
    private val layoutController: ILayoutController,
    private val lessonController: ILessonController,
) : CommonFlowViewModel<MemoCardsViewState, MemoCardsFlows, MemoCardsArgs>(
        MemoCardsFlows(savedStateHandle, randomController),
    ) {
    /**
     * Set by each `submitAnswer` call, which replaces any earlier reference.
     */
    internal var submitAnswerJob: Job? = null

    // Hilt EntryPoint, получаемый лениво
    private val entryPoint: MemoCardsViewModelEntryPoint by lazyService(
        resourceUtils.context,
        MemoCardsViewModelEntryPoint::class.java,
    )

    // Page loaders report their errors to the view model; the interactors used for loading are
    // attached to it, so their progress and errors go through the view model's callbacks.
    private val errorResponse = object : ISimpleNetworkErrorResponse {
        override suspend fun onNetworkError(error: ApiError?): Boolean = onError(error)
    }
    private val fromLessonInteractor by lazy { entryPoint.fromLessonInteractor().also { addInteractor(it) } }
    private val termForgottenInteractor by lazy { entryPoint.termForgottenInteractor().also { addInteractor(it) } }
    private val termPracticeForgottenInteractor by lazy { entryPoint.termPracticeForgottenInteractor().also { addInteractor(it) } }
    private val lessonForgottenInteractor by lazy { entryPoint.lessonForgottenInteractor().also { addInteractor(it) } }
    private val fromVideoInteractor by lazy { entryPoint.fromVideoInteractor().also { addInteractor(it) } }
    private val resetMemorizeAnswersInteractor by lazy { entryPoint.resetMemorizeAnswersInteractor() }
    private val submitAnswerInteractor by lazy { entryPoint.submitAnswerInteractor() }

    private val layoutState: LayoutSharedFlow
        get() = layoutController.currentState() as LayoutSharedFlow

    /**
     * Card image width in dp. Tablets take three quarters of the layout width, phones the layout
     * height; the insets (tablets: 48dp + 0dp with the layout visible, 32dp + 48dp hidden; phones:
     * 24dp + 16dp) are removed in px before the conversion.
     */
    private val imageWidth: Int by lazy {
        val isVisible = layoutState.isVisibleState.value
        val inset = if (UULAApp.isTablet()) (if (isVisible) 0 else 48.dpToPxApp()) else 16.dpToPxApp()
        val totalInset = (if (UULAApp.isTablet()) (if (isVisible) 48.dpToPxApp() else 32.dpToPxApp()) else 24.dpToPxApp()) + inset
        val size = layoutState.callback()
        val base = if (UULAApp.isTablet()) (size.width * 0.75f).toInt() else size.height
        (base - totalInset).pxToDpApp().toInt()
    }

    /** Full-screen image width in dp: the whole layout height. */
    private val fullScreenImageWidth: Int by lazy {
        layoutState.callback().height.pxToDpApp().toInt()
    }

    init {
        // Starts the first load with both filters off, before the combined flow below is observed.
        initState()
        // The combined block runs whenever either flow emits. The first Ready emission with a
        // collection sets `isCompleted`, so the suggestion check runs at most once until a
        // Skeleton emission clears it again.
        viewModelFlows.screenStateFlow
            .combine(viewModelFlows.collectionFlow) { screenState, result ->
                if (screenState is MemoCardsScreenState.Ready && result != null) {
                    // Reads the flow's current value at the time of emission rather than the
                    // combined `result` argument.
                    val current = viewModelFlows.collectionFlow.value
                    if (current != null && !viewModelFlows.isCompleted) {
                        val args = viewModelFlows.getArgs()
                        // Worked example: 6 correct of 8 gives 0.75 and passes the threshold, 5 of
                        // 8 gives 0.625 and fails. Even on a pass, the random check fires only a
                        // quarter of the time.
                        if (args?.source is MemoCardsSource.Video) {
                            // Для видео: при результате от 75% и с вероятностью 25%
                            if (current.correctAnswers.toFloat() / current.totalCards >= 0.75f &&
                                viewModelFlows.randomController.shouldTrigger(0.25f)
                            ) {
                                lessonContentController.setSuggestionVisible(true)
                            }
                        }
                    }
                    // Set even when the source is not a video, so non-video sessions also count as
                    // handled.
                    viewModelFlows.isCompleted = true
                } else if (screenState is MemoCardsScreenState.Skeleton) {
                    // При переходе в Skeleton сбрасываем состояние
                    lessonContentController.setSuggestionVisible(false)
                    viewModelFlows.isCompleted = false
                }
            }.let { observe(it) { } }
    }

    /**
     * Returns without touching `collection` when there are no args or no source; otherwise the
     * loaded value, which may be null, replaces it.
     */
    fun initState(
        isTestSession: Boolean = false,
        isForget: Boolean = false,
    ) {
        launchWithContext {
            viewModelFlows.screenStateFlow.value = MemoCardsScreenState.Skeleton
            viewModelFlows.collectionFlow.value = null
            val source = viewModelFlows.getArgs()?.source ?: return@launchWithContext
            if (isTestSession) {
                // Starting over: drop the pending collection and the stored answers; a video id
                // takes priority over a lesson id.
                viewModelFlows.pendingCollection = null
                source.videoId?.let { resetMemorizeAnswersInteractor.resetVideoPractice(it) }
                    ?: source.lessonId?.let { resetMemorizeAnswersInteractor.resetLessonPractice(it) }
            }
            // Lesson and forgotten sources reload the practice menu progress of their term; any
            // other source reports 0.
            viewModelFlows.progressDelegate = when (source) {
                is MemoCardsSource.LessonId, is MemoCardsSource.Forgotten -> ViewStateAsyncDelegate {
                    val termId = viewModelFlows.termPreview?.id.orEmpty()
                    submitAnswerJob?.join()
                    coursePracticeMenuInteractor.reloadProgress(termId, (source as? MemoCardsSource.LessonId)?.lessonId)
                    coursePracticeMenuInteractor.observe<CourseUnifiedPracticeMenu>(termId).value?.memoriseProgress ?: 0
                }
                else -> ViewStateAsyncDelegate { 0 }
            }
            val collection = getMemoCards(source, isTestSession, isForget) ?: return@launchWithContext
            viewModelFlows.initState(collection, { onError(it) }, isTestSession, isForget)
            analyticsController.trackMemoCardCollection(
                courseId = viewModelFlows.coursePreview?.id.orEmpty(),
                courseName = viewModelFlows.coursePreview?.englishName.orEmpty(),
                restart = isTestSession,
                semesterName = viewModelFlows.termPreview?.englishName.orEmpty(),
                type = MemoCardCollection.Type.MEMO_CARD,
            )
        }
    }

    fun onRemember() {
        launchWithContext { viewModelFlows.nextCard(UserAnswer.REMEMBER, ::reportMemoCardsResult) }
    }

    fun onForgot() {
        launchWithContext { viewModelFlows.nextCard(UserAnswer.FORGOT, ::reportMemoCardsResult) }
    }

    /**
     * With `autoFilter`, a Video source keeps only unremembered cards. With `skipFilter`, a
     * Forgotten source keeps the collection already held. A LessonId source is always reloaded,
     * and is reordered only when it is partly done, not finished and neither flag is set.
     */
    private suspend fun getMemoCards(
        source: MemoCardsSource,
        skipFilter: Boolean,
        autoFilter: Boolean,
    ): MemoCardCollection? =
        when (source) {
            is MemoCardsSource.Video ->
                if (autoFilter) filterForgottenCards(source) else loadAllVideoCards(source)
            is MemoCardsSource.Forgotten ->
                if (skipFilter) {
                    // No reload happens here: after a 100 ms pause, the value already stored is
                    // returned and assigned back to itself.
                    delay(100)
                    viewModelFlows.collection
                } else {
                    loadAllForgottenCards(source)
                }
            is MemoCardsSource.LessonId -> {
                val collection = loadAllLessonCards(source)
                if (skipFilter) {
                    collection
                } else if (collection != null && !autoFilter && collection.finishedCardsCount > 0 && !collection.isFinished()) {
                    collection.copy(
                        // Незапомненные карточки идут первыми
                        memoCards =
                            collection.memoCards.sortedBy { card -> card.isRemembered },
                    )
                } else {
                    collection
                }
            }
        }

    /**
     * Returns null when `getMemoGameStatus` yields no collection; callers treat that as nothing
     * loaded.
     */
    private suspend fun loadAllLessonCards(source: MemoCardsSource.LessonId): MemoCardCollection? =
        MemorizeUnifiedLoadingEntity.getMemoGameStatus { withAnswers, withHints, cursor ->
            fromLessonInteractor.getMemoCards(
                imageWidth, fullScreenImageWidth, errorResponse, source.lessonId, cursor.orEmpty(), withAnswers, withHints,
            )
        }

    private suspend fun loadAllVideoCards(source: MemoCardsSource.Video): MemoCardCollection? =
        MemorizeUnifiedLoadingEntity.getMemoGameStatus { withAnswers, _, cursor ->
            fromVideoInteractor.getMemoCards(
                source.videoId, source.fastTrackId.orEmpty(), withAnswers, cursor.orEmpty(), imageWidth, fullScreenImageWidth, errorResponse,
            )
        }

    /**
     * Null and empty lesson ids both ask for the term's forgotten cards without a lesson filter,
     * through the unified-practice query when the source came from unified practice.
     */
    private suspend fun loadAllForgottenCards(source: MemoCardsSource.Forgotten): MemoCardCollection? =
        if (!source.lessonId.isNullOrEmpty()) {
            MemorizeUnifiedLoadingEntity.getMemoGameStatus { withAnswers, withHints, cursor ->
                lessonForgottenInteractor.getForgottenMemoCards(
                    imageWidth, fullScreenImageWidth, errorResponse, source.lessonId, cursor.orEmpty(), withAnswers, withHints,
                )
            }
        } else if (source.sourceFeature == MemoCardsSource.SourceFeature.PracticeUnify) {
            MemorizeUnifiedLoadingEntity.getMemoGameStatus { withAnswers, _, cursor ->
                termPracticeForgottenInteractor.getForgottenMemoCards(
                    source.termId, withAnswers, cursor, imageWidth, fullScreenImageWidth, errorResponse,
                )
            }
        } else {
            MemorizeUnifiedLoadingEntity.getMemoGameStatus { withAnswers, _, cursor ->
                termForgottenInteractor.getForgottenMemoCards(
                    source.termId, withAnswers, cursor.orEmpty(), imageWidth, fullScreenImageWidth, errorResponse,
                )
            }
        }

    /**
     * Returns false for network errors and leaves the screen open. Any other error, including a
     * null one, closes the screen and returns true. Only non-null errors show a snackbar, and only
     * hidden or not-found errors refresh the practice menu first.
     */
    internal suspend fun onError(apiError: ApiError?): Boolean {
        if (apiError?.type == ApiErrorType.NETWORK_ERROR) return false

        if (apiError?.type == ApiErrorType.HIDDEN_RESOURCE || apiError?.type == ApiErrorType.NOT_FOUND) {
            coursePracticeMenuInteractor.reloadData(viewModelFlows.termPreview?.id.orEmpty(), force = true)
        }

        apiError?.let {
            notificationController.showNegativeSnackbarText(it.getErrorMessage(resourceUtils))
        }

        viewModelFlows.closeScreen(navigationController)
        return true
    }

    /**
     * Next-step example: 10 total and 8 correct gives NOT_MEMORIZED. 10 of 10 with memory games
     * gives START_GAME. 10 of 10 without games gives an empty array.
     */
    internal fun reportMemoCardsResult(result: MemoCardsResult) {
        val preview = viewModelFlows.coursePreview
        val courseId = preview?.englishName.orEmpty()
        val remembered =
            viewModelFlows.answers.values.count {
                it ==
                    UserAnswer.REMEMBER
            }
        val total = viewModelFlows.collection?.cardsCount ?: 0
        val pending = viewModelFlows.reviewedCards.size

        val nextSteps =
            when {
                // 1. Если есть ошибки — незапомненные карточки
                result.totalCards - result.correctAnswers > 0 -> {
                    listOf(MemoCardsNextStep.NOT_MEMORIZED)
                }
                // 2. Если ошибок нет, но есть игры — в игры
                result.hasMemoryGames -> {
                    listOf(MemoCardsNextStep.START_GAME)
                }
                // 3. Иначе — пустой список
                else -> {
                    emptyList()
                }
            }.map {
                it.text
            }
        val source = viewModelFlows.getArgs()?.source
        analyticsController.trackContentLoaded(
            courseName = courseId,
            cardsCount = remembered,
            totalCards = total,
            totalHints = pending,
            collectionId = viewModelFlows.collection?.id,
            termId = viewModelFlows.collection?.term?.id,
            lessonId = source?.lessonId,
            videoId = source?.videoId,
            nextStepOptions = nextSteps.toTypedArray(),
        )
    }

    /**
     * Only the exit-confirmation key is handled here. A positive answer finishes the session, a
     * negative one clears `isSubmitting` so the user can continue, and other keys go to the base
     * class.
     */
    override fun onDialogResult(
        state: AlertDialogState,
        result: DialogResult,
    ) {
        if (state.requestKey == "CONFIRM_EXIT_MEMO_CARDS") {
            when (result) {
                DialogResult.POSITIVE -> finishSession()
                DialogResult.NEGATIVE -> {
                    viewModelFlows.isSubmitting = false
                }

                else -> {
                    // остальные результаты игнорируем
                }
            }
        } else {
            super.onDialogResult(state, result)
        }
    }

    /**
     * Analytics and hiding video content happen only while no result exists yet. The progress
     * update and screen close run on every call.
     */
    fun finishSession() {
        if (!viewModelFlows.hasResult()) {
            val coursePreview = viewModelFlows.coursePreview
            val courseId = coursePreview?.englishName.orEmpty()
            val uniqueTotal =
                viewModelFlows.pendingCards.size
            val remembered =
                viewModelFlows.answers.values.count {
                    it ==
                        UserAnswer.REMEMBER
                }
            val total = viewModelFlows.collection?.cardsCount ?: 0
            val pending = viewModelFlows.reviewedCards.size

            // Argument values are passed exactly as computed above, each to the named parameter
            // shown.
            analyticsController.trackPlacementResult(
                finishedCardsCount = uniqueTotal,
                rememberCardsCount = remembered,
                totalCardsCount = total,
                totalHintsCount = pending,
                courseName = courseId,
                collectionId = viewModelFlows.collection?.id,
            )

            if (viewModelFlows.isVideo) {
                lessonContentController.hideContent()
            }
        }

        // An empty module id is sent when there is no term preview; `lessonId` stays null for
        // every source except LessonId.
        val moduleId = viewModelFlows.termPreview?.id ?: ""
        val lessonId =
            (viewModelFlows.getArgs()?.source as? MemoCardsSource.LessonId)?.lessonId

        // Started before `closeScreen`, so the progress update is already launched when navigation
        // leaves the screen.
        launchWithContext {
            updateMainProgress(moduleId, lessonId)
        }

        viewModelFlows.closeScreen(navigationController)
    }

    /**
     * The full, unfiltered load is stored in `pendingCollection` before the null check, so a
     * failed load also stores null there.
     */
    private suspend fun filterForgottenCards(source: MemoCardsSource.Video): MemoCardCollection? {
        val collection = loadAllVideoCards(source)
        viewModelFlows.pendingCollection = collection

        if (collection == null) return null
        // Example: 10 cards with 7 remembered leaves 3, and `cardsCount` becomes 3 to match the
        // shortened list.
        val forgottenCards = collection.memoCards.filter { card -> !card.isRemembered }
        return collection.copy(
            cardsCount = forgottenCards.size,
            // Копии карточек без ответа пользователя
            memoCards = forgottenCards.map { card -> MemoCard(card.id, card.question, card.answer, null) },
        )
    }

    fun submitAnswer(answer: UserAnswer) {
        // Answers are accepted only in the Ready state. `currentCardNumber` is 1-based, so card 1
        // maps to index 0.
        val readyState = viewModelFlows.screenStateFlow.value as? MemoCardsScreenState.Ready ?: return
        val index = readyState.cardNumber - 1
        val cardId = viewModelFlows.collection?.memoCards?.getOrNull(index)?.id ?: return
        // A failed submission is not shown to the user.
        submitAnswerJob =
            launchWithContext {
                submitAnswerInteractor.submitAnswer(answer, cardId, MemoCardsViewModelSubmitAnswerNetworkError)
            }
    }

    internal suspend fun updateMainProgress(
        moduleId: String,
        lessonId: String?,
    ) {
        // Launched in the injected scope, not the caller's, so this job is not a child of the
        // calling coroutine. `join` only makes the caller wait; cancelling the caller does not
        // cancel the update.
        val mainProgressUpdateJob =
            coroutineScope
                .launch {
                    // Waits for a still-running answer submission, so the progress is read after it.
                    submitAnswerJob?.join()
                    coursePracticeMenuInteractor.reloadProgress(moduleId, lessonId)
                }
        mainProgressUpdateJob.join()
    }
}
