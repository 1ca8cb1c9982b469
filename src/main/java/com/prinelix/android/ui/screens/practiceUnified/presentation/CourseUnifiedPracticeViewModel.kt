/*
 * Drives the unified practice screen for one course term: it turns the term's practice menu into
 * screen state, and it turns taps into navigation to flashcards, the matching-pairs game,
 * practice-center quizzes or lesson content. Events enter through onEvent, which reads the args,
 * selectionFlow and screenStateFlow held by viewModelFlows. From there it navigates, shows or
 * hides the type chooser, or reloads the menu. buildGameChooser reads the latest menu snapshot for
 * a lesson and works out which practice types exist, and its result decides between direct
 * navigation and the chooser stored in selectionFlow. observeMenu maps each menu emission to
 * Loading or Content and hides progress figures unless the course subscription is active.
 * Analytics mostly run in their own launched coroutines and fetch the course again, so navigation
 * never waits on them.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.SubscriptionStatus
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.course.CourseUnifiedPracticeMenu
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType
import com.prinelix.android.ui.controllers.analytics.domain.dto.FixMistakesButtonLocationAnalytics
import com.prinelix.android.ui.controllers.analytics.domain.dto.MemorizeMethodType
import com.prinelix.android.ui.controllers.analytics.domain.dto.PracticeForgottenCardsButtonLocation
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.course.domain.interactor.CourseInteractor
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.MatchingPairsArgs
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsSource
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.MemoCardsArgs
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CoursePracticeUnifiedGameTypes
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CoursePracticeUnifiedTypeMenu
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedArgs
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedItem
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedPracticeScreenState
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedPracticeUIEvent
import com.prinelix.android.ui.screens.practiceUnified.data.entity.CoursePracticeUnifiedViewEntity
import com.prinelix.android.ui.screens.practiceUnified.data.intractor.CoursePracticeMenuInteractor
import com.prinelix.android.ui.screens.practiceUnified.data.intractor.PracticeCenterDataInteractor
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionsSource
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuestionsType
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuizArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * Hilt injects the constructor dependencies. The SavedStateHandle goes only to CourseUnifiedFlows,
 * which the base class exposes as viewModelFlows; args, selectionFlow and screenStateFlow are all
 * reached through it.
 */
@HiltViewModel
class CourseUnifiedPracticeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val navigationController: INavigationController,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
    private val courseInteractor: CourseInteractor,
    private val notificationController: INotificationController,
    internal val coursePracticeMenuInteractor: CoursePracticeMenuInteractor,
    private val practiceCenterDataInteractor: PracticeCenterDataInteractor,
    private val featureController: IFeatureController,
    private val lessonController: ILessonController
) : CommonFlowViewModel<CourseUnifiedViewState, CourseUnifiedFlows, CourseUnifiedArgs>(
    viewModelFlows = CourseUnifiedFlows(savedStateHandle)
) {
    private val practiceUnifiedViewEntity = CoursePracticeUnifiedViewEntity()

    companion object {
        // Progress values must be strictly greater than this to be shown, so observeMenu treats a
        // progress of 0 the same as no progress.
        private const val UNSET_INDEX = 0
    }

    /**
     * Every branch runs inside viewModelFlows.run, so args, selectionFlow and screenStateFlow
     * below refer to the flows built from the SavedStateHandle.
     */
    fun onEvent(event: CourseUnifiedPracticeUIEvent) {
        viewModelFlows.run {
            when (event) {
                is CourseUnifiedPracticeUIEvent.BackClicked -> {
                    // Back first closes an open type chooser, and it leaves the screen only when
                    // nothing is selected, so one press never does both.
                    if (selectionFlow.value != null) {
                        hideTypeChooser()
                    } else {
                        launchWithContext {
                            // Exit analytics run before the back navigation in the same coroutine,
                            // so they read the screen state this view model still holds.
                            sendScreenExitAnalytics()
                            navigationController.canNavigate(
                                endpoint = NavEndpoint.COURSE_PRACTICE_UNIFIED,
                                inclusive = true
                            )
                        }
                    }
                }

                is CourseUnifiedPracticeUIEvent.ItemClick -> {
                    // The haptic fires for every item tap, locked lessons included.
                    performHaptic(OneShotHaptic.Light)
                    val lessonItem = event.item
                    // A locked lesson stops here. It tracks a selection event and shows a caution
                    // snackbar, and return@run skips the chooser logic below.
                    if (lessonItem.isLocked) {
                        launchWithContext {
                            val course = loadCourse()
                            if (course != null) {
                                val courseEnglishName = course.englishName.orEmpty()
                                analyticsController.trackSelection(
                                    courseId = course.id.orEmpty(),
                                    courseEnglishName = courseEnglishName
                                )
                            }
                        }
                        // This is a separate launch, so the snackbar does not wait for the course
                        // fetch in the analytics coroutine above.
                        launchWithContext {
                            notificationController.showSnackbarRes(
                                R.string.course_lesson_is_closed,
                                SnackbarType.Caution,
                                true
                            )
                        }
                        return@run
                    }

                    val lessonId = lessonItem.id
                    // buildGameChooser returns null when the lesson is missing from the menu or
                    // offers no practice type, and then none of the branches below runs.
                    val chooserTypes = buildGameChooser(lessonId = lessonId)
                    // The result picks the path: a single game or flashcards type navigates
                    // straight away, and any other non-null result opens the chooser.
                    if (chooserTypes == CoursePracticeUnifiedGameTypes.OnlyGame) {
                        openMatchingPairs(lessonId, lessonItem.title)
                    } else if (chooserTypes == CoursePracticeUnifiedGameTypes.OnlyFlashcards) {
                        openMemoCards(lessonId, isMemoryTypeVisible = false)
                    } else if (chooserTypes != null) {
                        // This is set to false on a tap and to true when ScreenShown rebuilds the
                        // chooser, which tells the two ways of showing it apart.
                        isTypeChooserHapticPlayed = false
                        showTypeChooser(lessonItem, types = chooserTypes)
                        launchWithContext {
                            val course = loadCourse()
                            if (course != null) {
                                val courseEnglishName = course.englishName.orEmpty()
                                val courseId = course.id.orEmpty()
                                // The analytics flags come from the same list the chooser shows.
                                // For example, items Questions(level Noob) and
                                // Flashcards(Finished) give hasQuestions=true, hasFlashcards=true,
                                // hasGame=false, flashcardsCompleted=true, gameCompleted=null and
                                // questionLevel=Noob.
                                val hasFlashcards =
                                    chooserTypes.items.any { it is CoursePracticeUnifiedTypeMenu.Flashcards }
                                val hasGame =
                                    chooserTypes.items.any { it is CoursePracticeUnifiedTypeMenu.MemoryGame }
                                val hasQuestions =
                                    chooserTypes.items.any { it is CoursePracticeUnifiedTypeMenu.Questions }
                                // A completed flag is null, not false, when its type is absent,
                                // because firstOrNull yields null before the state is checked.
                                val flashcardsCompleted =
                                    chooserTypes.items
                                        .firstOrNull { it is CoursePracticeUnifiedTypeMenu.Flashcards }
                                        ?.state?.let {
                                            it == CoursePracticeUnifiedTypeMenu.State.Finished
                                        }

                                val gameCompleted =
                                    chooserTypes.items
                                        .firstOrNull { it is CoursePracticeUnifiedTypeMenu.MemoryGame }
                                        ?.state?.let {
                                            it == CoursePracticeUnifiedTypeMenu.State.Finished
                                        }

                                // The safe cast takes a level only from a Questions entry, so it
                                // is null when the lesson offers no questions.
                                val questionLevel =
                                    (chooserTypes.items
                                        .firstOrNull { it is CoursePracticeUnifiedTypeMenu.Questions } as? CoursePracticeUnifiedTypeMenu.Questions)?.level

                                analyticsController.trackPracticeSessionStart(
                                    courseId = courseId,
                                    courseName = courseEnglishName,
                                    hasFlashcards = hasFlashcards,
                                    hasMemoryGame = hasGame,
                                    hasQuestions = hasQuestions,
                                    lessonId = lessonId,
                                    flashcardsFinished = flashcardsCompleted,
                                    memoryGameFinished = gameCompleted,
                                    level = questionLevel,
                                )
                            }
                        }
                    }
                }

                CourseUnifiedPracticeUIEvent.ForgottenFlashcardsClicked -> {
                    // This holds the whole args object, which supplies both courseId and termId.
                    // When args is null the click is ignored: nothing is tracked and no navigation
                    // happens.
                    val courseIdNullable = this.args
                    if (courseIdNullable != null) {
                        launchWithContext {
                            val course = loadCourse()
                            if (course != null) {
                                analyticsController.trackForgottenCardsPractice(
                                    buttonLocation = PracticeForgottenCardsButtonLocation.UNIFIED_PRACTICE,
                                    courseId = course.id.orEmpty(),
                                    courseName = course.englishName.orEmpty()
                                )
                            }
                        }

                        val navEndpoint = NavEndpoint.MEMO_CARDS
                        // The forgotten-cards source is keyed on the course id and takes the term
                        // id for its cache count. Its back endpoint returns to this screen.
                        val source =
                            MemoCardsSource.Forgotten(
                                courseId = courseIdNullable.courseId,
                                termId = courseIdNullable.termId,
                                endpoint = NavEndpoint.COURSE_PRACTICE_UNIFIED,
                                sourceFeature = MemoCardsSource.SourceFeature.PracticeUnify
                            )
                        navigationController.navigateWithArgs(
                            navEndpoint, MemoCardsArgs(
                                source = source,
                            )
                        )
                    }
                }

                CourseUnifiedPracticeUIEvent.ForgottenQuestionsClicked -> {
                    // The quiz always opens at Legend level. Its origin uses getCourseId(), which
                    // returns the term id from args and not the course id. The course preview
                    // falls back to empty strings when args are missing.
                    analyticsController.trackFixMistakes(
                        quizId = null, // для Unified контекст null
                        buttonLocation = FixMistakesButtonLocationAnalytics.UNIFIED_PRACTICE
                    )
                    val courseEnglishName = this.args?.courseEnglishName.orEmpty()
                    navigationController.navigateWithArgs(
                        NavEndpoint.TERM_FIXING_MISTAKES_QUIZ,
                        PracticeCenterQuizArgs(
                            questionsType = PracticeCenterQuestionsType.TermFixingMistakes,
                            questionsSource = QuestionsSource.Term(termId = getCourseId()),
                            level = PracticeCenterLevel.Legend,
                            coursePreview = CoursePreview(
                                id = this.args?.courseId ?: "",
                                name = courseEnglishName,
                                englishName = courseEnglishName
                            ),
                            isBookmarkEnabled = featureController.isEnabled(Feature.BOOKMARK_PRACTICE_CENTER),
                            source = PracticeCenterQuizArgs.Source.UnifiedPractice
                        )
                    )
                }

                // Each time the screen is shown, the menu for the term is force-reloaded before
                // anything else in this coroutine runs.
                CourseUnifiedPracticeUIEvent.ScreenShown -> {
                    launchWithContext {
                        coursePracticeMenuInteractor.reloadData(
                            termId = getCourseId(),
                            force = true
                        )

                        // Timer stats run in a nested launch, so the chooser refresh below does
                        // not wait on the course fetch. They read screenStateFlow once and are
                        // skipped unless it is Content.
                        launchWithContext {
                            val state = screenStateFlow.value
                            if (state is CourseUnifiedPracticeScreenState.Content) {
                                val course = loadCourse()
                                if (course != null) {
                                    val courseId = course.id.orEmpty()
                                    val courseName = course.englishName.orEmpty()
                                    // Premium is true only for an ACTIVE subscription; a missing
                                    // subscription counts as not premium.
                                    val isPremium = course.userSubscription?.status ==
                                            SubscriptionStatus.ACTIVE
                                    analyticsController.trackTimerStats(
                                        memorizeMistakes = state.forgottenFlashcardsCount,
                                        memorizeProgress = state.memoriseProgress,
                                        questionsMistakes = state.forgottenQuestionsCount,
                                        questionsProgress = state.questionsProgress,
                                        courseId = courseId,
                                        courseName = courseName,
                                        isLocked = !isPremium,
                                    )
                                }
                            }
                        }

                        // If a chooser was open when the reload call returned, it is rebuilt from
                        // the current menu so its states match. If the lesson no longer yields any
                        // types, the chooser is closed.
                        this@run.selectionFlow.value?.let { item ->
                            val itemId = item.lessonItem.id
                            val types = buildGameChooser(lessonId = itemId)
                            if (types == null) {
                                hideTypeChooser()
                            } else {
                                isTypeChooserHapticPlayed = true
                                showTypeChooser(item.lessonItem, types = types)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports the figures of the current Content state. When the state is not Content, or the
     * course fetch returns null, the matching fields are sent as null.
     */
    private suspend fun sendScreenExitAnalytics() {
        val course = loadCourse()
        val state = viewModelFlows.screenStateFlow.value as? CourseUnifiedPracticeScreenState.Content
        // This is true whenever the status is not ACTIVE. For example, a null course gives null !=
        // ACTIVE, which is true.
        val isFreePremium = course?.userSubscription?.status != SubscriptionStatus.ACTIVE
        analyticsController.trackVideoProgress(
            flashCardMistakesCount = state?.forgottenFlashcardsCount,
            flashCardProgress = state?.memoriseProgress,
            questionMistakesCount = state?.forgottenQuestionsCount,
            questionProgress = state?.questionsProgress,
            courseId = course?.id,
            courseName = course?.englishName,
            isPurchaseRequired = isFreePremium
        )
    }

    /**
     * Clearing selectionFlow closes the chooser. BackClicked also relies on a non-null value here
     * to decide whether back only closes the sheet.
     */
    private fun hideTypeChooser() {
        viewModelFlows.selectionFlow.value = null
    }

    /**
     * Returns the term id from args, or an empty string when args are missing. It keys the menu
     * observation and every reload.
     */
    internal fun getCourseId(): String {
        return viewModelFlows.args?.termId.orEmpty()
    }

    /**
     * Fetches the course by the course id in args with singleRequest set to true, so every
     * analytics path triggers its own fetch. An empty id is passed when args are missing.
     */
    private suspend fun loadCourse() = courseInteractor.getData(
        courseId = viewModelFlows.args?.courseId.orEmpty(), singleRequest = true, callbackNetworkError = null
    )

    private fun showTypeChooser(
        itemClicked: CourseUnifiedItem,
        types: CoursePracticeUnifiedGameTypes.NeedChooser
    ) {
        // Publishes the chooser into selectionFlow. The callbacks close over the clicked item, so
        // a later tap routes with that item's lesson id and title.
        viewModelFlows.selectionFlow.value = CoursePracticeUnifiedTypeMenu(
            lessonItem = itemClicked,
            items = types.items.toImmutableList(),
            // Routes a chosen type to flashcards, matching pairs, or questions at the entry's own
            // level.
            onTypeClicked = CourseUnifiedTypeMenuClickHandler(this, itemClicked, types),
            onDismiss = ::hideTypeChooser,
            onGoToLesson = {
                launchWithContext {
                    openLessonScreen(itemClicked.id)
                }
            },
            // The chooser's haptic plays once per opening: a tap clears the flag, a rebuild on
            // ScreenShown sets it.
            onShown = {
                if (!viewModelFlows.isTypeChooserHapticPlayed) {
                    viewModelFlows.isTypeChooserHapticPlayed = true
                    performHaptic(OneShotHaptic.Light)
                }
            }
        )
    }

    /**
     * Runs in its own coroutine, so the caller's navigation does not wait for the course fetch.
     * Nothing is tracked when the course is null.
     */
    internal fun sendTypeChooserClickAnalytics(method: MemorizeMethodType) {
        launchWithContext {
            val course = loadCourse()
            if (course != null) {
                analyticsController.trackMemorizeMethod(
                    courseId = course.id.orEmpty(),
                    courseName = course.englishName.orEmpty(),
                    memorizeMethod = method
                )
            }
        }
    }

    /**
     * Args serve only as a guard here. The source carries just the lesson id, whether the lesson
     * also has a memory game, and this screen as the back endpoint; with null args the tap does
     * nothing.
     */
    internal fun openMemoCards(rawId: String, isMemoryTypeVisible: Boolean) {
        val course = viewModelFlows.args
        if (course != null) {
            navigationController.navigateWithArgs(
                NavEndpoint.MEMO_CARDS, MemoCardsArgs(
                    MemoCardsSource.LessonId(
                        lessonId = rawId,
                        hasMemoryGames = isMemoryTypeVisible,
                        source = NavEndpoint.COURSE_PRACTICE_UNIFIED
                    )
                )
            )
        }
    }

    /**
     * The game receives the course and term ids from args together with the lesson id and title.
     * With null args the tap does nothing.
     */
    internal fun openMatchingPairs(lessonId: String, lessonName: String) {
        val course = viewModelFlows.args
        if (course != null) {
            navigationController.navigateWithArgs(
                NavEndpoint.MATCHING_PAIRS, MatchingPairsArgs.Lesson(
                    lessonId = lessonId,
                    lessonName = lessonName,
                    courseId = course.courseId,
                    termId = course.termId
                )
            )
        }
    }

    /**
     * Tracks a share-tap event for the lesson in a nested coroutine, then opens the lesson's
     * material from its start with the course id from args. Without a course id, only the
     * tracking runs.
     */
    private fun openLessonScreen(lessonId: String) {
        launchWithContext {
            launchWithContext {
                val course = loadCourse()
                if (course != null) {
                    val courseEnglishName = course.englishName.orEmpty()
                    analyticsController.trackShareTap(
                        courseId = course.id.orEmpty(),
                        courseName = courseEnglishName,
                        lessonId = lessonId
                    )
                }
            }

            viewModelFlows.args?.courseId?.let {
                lessonController.openMaterial(
                    courseId = it,
                    lessonId = lessonId,
                    contentId = ContentId.Empty,
                )
            }
        }
    }

    internal fun startPracticeCenterQuestions(
        lessonId: String,
        level: PracticeCenterLevel
    ) {
        launchWithContext {
            // Practice-center data for the lesson is required. When it, or its progress below, is
            // null, the tap does nothing.
            val data = practiceCenterDataInteractor.getPracticeCenterData(lessonId)
            if (data != null) {
                val courseEnglishName = viewModelFlows.args?.courseEnglishName.orEmpty()
                // The level picks the quiz screen and question type: Noob goes to the core
                // challenge, Legend to the pop quiz, and every other level to the
                // unanswered-questions quiz.
                val (endPoint, questionType) = when (level) {
                    PracticeCenterLevel.Noob ->
                        NavEndpoint.CORE_CHALLENGE to PracticeCenterQuestionsType.CoreChallenge

                    PracticeCenterLevel.Legend ->
                        NavEndpoint.POP_QUIZ to PracticeCenterQuestionsType.PopQuiz

                    else -> NavEndpoint.PRACTICE_CENTER_QUIZ to PracticeCenterQuestionsType.Unanswered
                }
                // progress.needAnswerToNextLevel becomes numberOfQuestionsToAnswer in the quiz
                // args.
                val progress = data.progress
                if (progress != null) {
                    navigationController.navigateWithArgs(
                        endpoint = endPoint,
                        args = PracticeCenterQuizArgs(
                            questionsSource = QuestionsSource.PracticeCenter(
                                practiceCenterId = data.id,
                                lessonId = lessonId
                            ),
                            questionsType = questionType,
                            coursePreview = CoursePreview(
                                id = viewModelFlows.args?.courseId ?: "",
                                name = courseEnglishName,
                                englishName = courseEnglishName
                            ),
                            isBookmarkEnabled = featureController.isEnabled(Feature.BOOKMARK_PRACTICE_CENTER),
                            level = level,
                            extraQuestionsCount = progress.needAnswerToNextLevel,
                            source = PracticeCenterQuizArgs.Source.UnifiedPractice
                        )
                    )
                }
            }
        }
    }

    /**
     * Collects menu emissions and writes one screen state per emission. The course is fetched on
     * every emission to read the subscription status, so each state update waits on that fetch.
     */
    internal suspend fun observeMenu(flow: Flow<CourseUnifiedPracticeMenu?>) {
        val screenState = viewModelFlows.screenStateFlow
        flow.collect { menu ->
            val course = loadCourse()
            val subscriptions = course?.userSubscription

            // A null menu means no data yet and maps to Loading.
            val newState = if (menu == null) {
                CourseUnifiedPracticeScreenState.Loading
            } else {
                val subscriptionActive =
                    subscriptions?.status == SubscriptionStatus.ACTIVE
                // Each practice item becomes a UI item. isCompleted is true only at exactly 100
                // percent, so 99 still counts as in progress.
                val uiItems = menu.practiceItems
                    .map { item ->
                        CourseUnifiedItem(
                            id = item.lessonId,
                            progress = item.progressPercent,
                            title = item.lessonName,
                            isCompleted = item.progressPercent == 100,
                            isLocked = item.isLocked
                        )
                    }
                    .toImmutableList()

                // Progress is kept only when above zero and the subscription is active. For
                // example, memoriseProgress 40 with an inactive subscription becomes null, and 0
                // with an active one also becomes null.
                val memorizeProgress = menu.memoriseProgress?.takeIf {
                    it > UNSET_INDEX && subscriptionActive
                }
                val practiceProgress =
                    menu.questionsProgress?.takeIf { it > UNSET_INDEX && subscriptionActive }

                // Both forgotten counts are also set to null without an active subscription, so
                // the content state then carries none of the four figures.
                CourseUnifiedPracticeScreenState.Content(
                    memorizeProgress,
                    practiceProgress,
                    uiItems,
                    forgottenQuestionsCount = menu.forgottenQuestionsCount.takeIf { subscriptionActive },
                    forgottenFlashcardsCount = menu.forgottenFlashcardsCount.takeIf { subscriptionActive }
                )

            }
            screenState.value = newState
        }
    }

    /**
     * Reads the current value of the observed menu synchronously, so the result reflects whatever
     * was last loaded, not a new fetch.
     */
    private fun buildGameChooser(lessonId: String): CoursePracticeUnifiedGameTypes.NeedChooser? {
        val coursePracticeUnifiedPracticeMenu = this.coursePracticeMenuInteractor
            .observe<CourseUnifiedPracticeMenu>(getCourseId()).value

        val lessonItem =
            coursePracticeUnifiedPracticeMenu?.practiceItems?.firstOrNull { it.lessonId == lessonId }
        // When the lesson is missing from the snapshot, recovery starts in a coroutine and null is
        // returned at once. With a term id the menu is force-reloaded; otherwise an open chooser
        // is closed, or, with none open, the screen is left as on back.
        if (lessonItem == null) {
            launchWithContext {
                val termId = viewModelFlows.args?.termId
                if (termId != null) {
                    coursePracticeMenuInteractor.reloadData(
                        termId = termId,
                        force = true
                    )
                } else if (viewModelFlows.selectionFlow.value != null) {
                    hideTypeChooser()
                } else {
                    launchWithContext {
                        sendScreenExitAnalytics()
                        navigationController.canNavigate(
                            endpoint = NavEndpoint.COURSE_PRACTICE_UNIFIED,
                            inclusive = true
                        )
                    }
                }
            }
            return null
        } else {
            val items = lessonItem

            val memoGames = items.memoGames
            // Matching pairs needs at least three cards. For example, cardsCount 2 leaves out the
            // game even when memoGames is present.
            val hasMatchingPairs = memoGames != null && memoGames.cardsCount >= 3
            val flashCards = items.flashcards

            val hasQuestions = items.practiceCenterLevel
            // With no game, no flashcards and no questions level, the lesson offers nothing. Null
            // is returned, so ItemClick does nothing and ScreenShown closes the chooser.
            if (!hasMatchingPairs && flashCards == null && hasQuestions == null) {
                return null
            } else {
                // The order of the list sets the chooser order: questions first, then flashcards,
                // then the game.
                val types = buildList {
                    if (hasQuestions != null) {
                        add(
                            CoursePracticeUnifiedTypeMenu.Questions(
                                state = if (hasQuestions == PracticeCenterLevel.Legend) {
                                    CoursePracticeUnifiedTypeMenu.State.Finished
                                } else {
                                    CoursePracticeUnifiedTypeMenu.State.Default
                                },
                                level = hasQuestions ?: PracticeCenterLevel.Noob
                            )
                        )
                    }
                    if (flashCards != null) {
                        add(
                            CoursePracticeUnifiedTypeMenu.Flashcards(
                                state = if (flashCards.passedCount == flashCards.cardsCount) {
                                    CoursePracticeUnifiedTypeMenu.State.Finished
                                } else {
                                    CoursePracticeUnifiedTypeMenu.State.Default
                                }
                            )
                        )
                    }
                    if (hasMatchingPairs) {
                        add(
                            CoursePracticeUnifiedTypeMenu.MemoryGame(
                                state = if (memoGames?.passedCount == memoGames?.cardsCount) {
                                    CoursePracticeUnifiedTypeMenu.State.Finished
                                } else {
                                    CoursePracticeUnifiedTypeMenu.State.Default
                                }
                            )
                        )
                    }
                }
                // Every non-empty list is wrapped in NeedChooser, including one with a single
                // type.
                val needChooser = CoursePracticeUnifiedGameTypes.NeedChooser(types)
                return needChooser
            }
        }
    }
}
