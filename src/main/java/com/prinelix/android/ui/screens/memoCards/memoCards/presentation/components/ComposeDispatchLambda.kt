/*
 * Packs a selector number and two captured values into one Function2 object, so a single class can
 * serve as many different two-parameter callbacks. One of three constructors sets the selector and
 * both captured fields for the life of the instance. When invoked, the when on the selector picks
 * a branch. Most branches treat the first call argument as the Compose Composer, cast the captured
 * values to the types the target composable expects, and call it. The captured types must match
 * the selector, or the casts throw ClassCastException.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType
import com.prinelix.android.ui.common.widjets.ResizableWebView
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsResult
import com.prinelix.android.ui.screens.practiceCenter.presentation.component.LevelImage
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CoursePracticeUnifiedTypeMenu
import com.prinelix.android.ui.screens.practiceUnified.presentation.components.PracticeUnifiedItemTitle
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.components.AttachmentTypePickerDialog
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsFriendItem
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsTileItem
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.ScrollableContent
import com.prinelix.android.ui.screens.profile.statistics.presentation.StatisticsTutorial
import com.prinelix.android.ui.screens.profile.statistics.presentation.components.DuckChallengeTile
import com.prinelix.android.ui.screens.profile.statistics.presentation.components.StudyDurationTileContent
import com.prinelix.android.ui.screens.profile.statistics.presentation.components.friendItem
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.FriendItem
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.tileContent
import com.prinelix.android.ui.screens.quiz.domain.dto.ExplanationData
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizReaction
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizTimerState
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.ui.screens.quiz.presentation.base.components.OpenAiAnswerInputField
import com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions.separateQuestionReaction
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResult
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultCallback
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.SimplifiedQuizResult
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.ExplanationContent
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.QuestionListItem
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.QuizReactionsListener
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimResultChartData
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimResultQuestionData
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ResultChart
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ResultQuestionItem
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ScoreSummary
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen.ExamSimulatorStartLandingState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen.PillsRow
import com.prinelix.android.ui.screens.quiz.presentation.full.components.QuizTimer
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge.components.ProgressIcon
import com.prinelix.android.ui.screens.quiz.presentation.reportProblem.presentation.ReportProblemScreen
import com.prinelix.android.ui.screens.quiz.presentation.reportProblem.presentation.ReportProblemViewState
import com.prinelix.android.ui.screens.shop.domain.dto.ShopScreenContent
import com.prinelix.android.ui.screens.shop.presentation.components.ShopScreenGrid
import com.prinelix.android.ui.screens.shopFilters.presentation.GradeFilterSection
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterList
import com.prinelix.android.ui.screens.streaks.main.domain.dto.FreezeUsedBottomSheetState
import com.prinelix.android.ui.screens.streaks.main.domain.dto.StreakFreezeItem
import com.prinelix.android.ui.screens.streaks.main.domain.dto.StreakStateItem
import com.prinelix.android.ui.screens.streaks.main.presentation.StreakWidgets
import com.prinelix.android.ui.screens.streaks.main.presentation.components.freezeUsedBottomSheet
import java.util.HashMap

/**
 * Shared two-argument lambda: most selectors re-invoke a composable with the captured
 * arguments; selector 18 stores a web view under its key.
 */
class ComposeDispatchLambda : Function2<Any?, Any?, Any?> {

    /**
     * Picks the branch in invoke and never changes after construction. The web-view constructor
     * sets it to 18, and any value outside 0 to 28 reaches the else branch.
     */
    val selector: Int
    /**
     * Together with firstArg, this holds whatever the chosen branch needs: a Modifier, a callback,
     * a listener, a ScrollState, a state object or the web-view map. Its meaning depends entirely
     * on the selector.
     */
    val secondArg: Any?
    val firstArg: Any?

    constructor(modifier: Modifier, firstArg: Any?, flags: Int, selector: Int) {
        // The modifier is stored as secondArg, which is where selectors 0, 16 and 19 to 24 read
        // their Modifier.
        this.selector = selector
        // Selectors 19 to 21 still pass this Modifier first to their composable, even though it is
        // stored second.
        this.secondArg = modifier
        this.firstArg = firstArg
    }

    /**
     * The general form keeps both values in the order the caller gives them. Branches whose second
     * value is a callback, listener or state use it.
     */
    constructor(firstArg: Any?, flags: Int, selector: Int, secondArg: Any?) {
        this.selector = selector
        // firstArg is always the value cast first in the branch's casts, except in branches 19 to
        // 21, where the Modifier in secondArg leads.
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Fixes the selector at 18 and keeps a view-state provider instead of a snapshot, so each call
     * reads the view state current at that moment.
     */
    constructor(viewState: () -> QuizViewState, webViews: HashMap<String, ResizableWebView>) {
        this.selector = 18
        this.firstArg = viewState
        // The map is shared with whoever built this instance, so entries added in branch 18 are
        // visible to that caller.
        this.secondArg = webViews
    }

    /**
     * The fields are typed Any?, so branches cast them to generic function types and a HashMap
     * whose type arguments cannot be checked at run time. A wrong element type passes the cast and
     * only fails later, when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Every branch ends with return Unit, so a normal call always returns Unit. A branch whose
        // casts fail throws instead of returning.
        when (selector) {
            0 -> {
                // In the composable branches, first is the Composer the call renders into, and
                // second is never read.
                val composer = first as Composer
                // The changed argument comes from updateChangedFlags applied to a constant. Most
                // branches use 1, selectors 2 and 22 use 49, and selectors 19, 20 and 28 use 7.
                val changed = updateChangedFlags(1)
                // For example, selector 0 with a MemoCardsResult and a Modifier renders StatsRow
                // with exactly that result and modifier.
                StatsRow(firstArg as MemoCardsResult, secondArg as Modifier, composer, changed)
                return Unit
            }
            1 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                // secondArg must be a PracticeCenterProgressType here, not a Modifier, so this
                // selector needs the general constructor.
                LevelImage(firstArg as PracticeCenterLevel, secondArg as PracticeCenterProgressType, composer, changed)
                return Unit
            }
            2 -> {
                val composer = first as Composer
                // This is one of the two branches that pass 49 rather than 1 to
                // updateChangedFlags.
                val changed = updateChangedFlags(49)
                // The cast to String is non-null, so a null firstArg throws here rather than
                // reaching the composable.
                PracticeUnifiedItemTitle(firstArg as String, secondArg as CoursePracticeUnifiedTypeMenu.State, composer, changed)
                return Unit
            }
            3 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                // The dismiss action is cast to a no-argument function returning Unit. Any
                // captured lambda with that shape passes the cast.
                AttachmentTypePickerDialog(firstArg as CommonBottomSheetPicker.Callback, secondArg as () -> Unit, composer, changed)
                return Unit
            }
            4 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                // The ScrollState comes from firstArg here, while selector 5 expects it in
                // secondArg, so the two selectors are not interchangeable.
                StatisticsTutorial(firstArg as ScrollState, secondArg as () -> Unit, composer, changed)
                return Unit
            }
            5 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                // The content lambda is cast to a one-argument function. Because the parameter
                // type is erased, a lambda expecting a different argument type still passes this
                // cast.
                ScrollableContent(firstArg as Function1<Any?, Unit>, secondArg as ScrollState, composer, changed)
                return Unit
            }
            6 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                // Selectors 6 to 8 use the statistics DTOs. The same-named types from
                // statisticsOld would fail these casts.
                friendItem(firstArg as StatisticsFriendItem, secondArg as Function1<Any?, Unit>, composer, changed)
                return Unit
            }
            7 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                DuckChallengeTile(firstArg as StatisticsTileItem.DuckChallenge, secondArg as () -> Unit, composer, changed)
                return Unit
            }
            8 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                StudyDurationTileContent(firstArg as StatisticsTileItem.StudyDuration, secondArg as Function1<Any?, Unit>, composer, changed)
                return Unit
            }
            9 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                // Selectors 9 to 11 target the statisticsOld components, so firstArg must be one
                // of the statisticsOld DTO types.
                FriendItem(
                    firstArg as com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsFriendItem,
                    secondArg as Function1<Any?, Unit>, composer, changed
                )
                return Unit
            }
            10 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.DuckChallengeTile(
                    firstArg as com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem.DuckChallenge,
                    secondArg as () -> Unit, composer, changed
                )
                return Unit
            }
            11 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                // This tileContent is the statisticsOld counterpart of selector 8, and it takes
                // the same callback shape.
                tileContent(
                    firstArg as com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTileItem.StudyDuration,
                    secondArg as Function1<Any?, Unit>, composer, changed
                )
                return Unit
            }
            12 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                // The text comes in as a non-null String, and the callback is expected to receive
                // the field's updates.
                OpenAiAnswerInputField(firstArg as String, secondArg as Function1<Any?, Unit>, composer, changed)
                return Unit
            }
            13 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                // The reaction must be the SeparateQuestionSubmitted case specifically; other
                // QuizReaction cases fail the cast.
                separateQuestionReaction(firstArg as QuizReaction.SeparateQuestionSubmitted, secondArg as QuizReactionsListener, composer, changed)
                return Unit
            }
            14 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                // Selectors 14 and 15 share the QuizResultCallback type but take different state
                // types: the full Result versus IAnimatedQuizResult.
                QuizResult(firstArg as QuizScreenState.Result, secondArg as QuizResultCallback, composer, changed)
                return Unit
            }
            15 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                SimplifiedQuizResult(firstArg as QuizScreenState.IAnimatedQuizResult, secondArg as QuizResultCallback, composer, changed)
                return Unit
            }
            16 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                // The modifier sits in secondArg, as in selector 0, so this instance is built with
                // the Modifier constructor.
                ExplanationContent(firstArg as ExplanationData, secondArg as Modifier, composer, changed)
                return Unit
            }
            17 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                QuestionListItem(firstArg as QuestionListItemDto, secondArg as Function1<Any?, Unit>, composer, changed)
                return Unit
            }
            18 -> {
                // Here the call arguments carry data instead of a Composer: first is the key and
                // second is the web view to store.
                val key = first as String
                val webView = second as ResizableWebView
                // The provider is called on every invocation, so storage follows the current
                // side-by-side flag. For example, with the flag true, a call with key "q1" and
                // view A followed by "q1" and view B leaves only B under "q1", because a HashMap
                // replaces the value for an existing key. With the flag false, the map stays
                // unchanged.
                if ((firstArg as () -> QuizViewState)().isSideBySideActive()) {
                    (secondArg as HashMap<String, ResizableWebView>)[key] = webView
                }
                return Unit
            }
            19 -> {
                val composer = first as Composer
                // Selectors 19, 20 and 28 pass 7 here instead of 1.
                val changed = updateChangedFlags(7)
                val data = firstArg as ExamSimResultChartData
                // Branches 19 to 21 pass the Modifier first and the captured data second, to match
                // those composables' parameter order.
                ResultChart(secondArg as Modifier, data, composer, changed)
                return Unit
            }
            20 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(7)
                // The state must be the ExamSimulatorResult case of QuizScreenState; other screen
                // states fail the cast.
                ScoreSummary(secondArg as Modifier, firstArg as QuizScreenState.ExamSimulatorResult, composer, changed)
                return Unit
            }
            21 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                // This branch matches 19 and 20 in argument order but passes 1 to
                // updateChangedFlags, not 7.
                ResultQuestionItem(secondArg as Modifier, firstArg as ExamSimResultQuestionData, composer, changed)
                return Unit
            }
            22 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(49)
                // Pill state comes first and the Modifier second, the reverse of selectors 19 to
                // 21.
                PillsRow(firstArg as ExamSimulatorStartLandingState.PillsState, secondArg as Modifier, composer, changed)
                return Unit
            }
            23 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                // The timer state is cast as a QuizTimerState and passed with the stored Modifier.
                QuizTimer(firstArg as QuizTimerState, secondArg as Modifier, composer, changed)
                return Unit
            }
            24 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                // This branch uses the same PracticeCenterProgressType as selector 1, but here it
                // is firstArg and pairs with a Modifier.
                ProgressIcon(firstArg as PracticeCenterProgressType, secondArg as Modifier, composer, changed)
                return Unit
            }
            25 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                // The report screen receives its view state and an event callback, both taken from
                // the general constructor.
                ReportProblemScreen(firstArg as ReportProblemViewState, secondArg as Function1<Any?, Unit>, composer, changed)
                return Unit
            }
            26 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                // The shop content and its action callback are cast in the same order in which
                // they were captured.
                ShopScreenGrid(firstArg as ShopScreenContent, secondArg as Function1<Any?, Unit>, composer, changed)
                return Unit
            }
            27 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                // The grade list is cast as GradeFilterList, and the callback is the one-argument
                // form.
                GradeFilterSection(firstArg as GradeFilterList, secondArg as Function1<Any?, Unit>, composer, changed)
                return Unit
            }
            28 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(7)
                // Both captured values are streak items, so this selector needs the general
                // constructor.
                StreakWidgets(firstArg as StreakStateItem, secondArg as StreakFreezeItem, composer, changed)
                return Unit
            }
            else -> {
                // Any selector not matched above lands here, including 29 and negative values. An
                // unexpected selector therefore calls freezeUsedBottomSheet and fails at the casts
                // unless the captured types happen to fit.
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                // The sheet state and a no-argument dismiss action are read from firstArg and
                // secondArg.
                freezeUsedBottomSheet(firstArg as FreezeUsedBottomSheetState, secondArg as () -> Unit, composer, changed)
                return Unit
            }
        }
    }
}
