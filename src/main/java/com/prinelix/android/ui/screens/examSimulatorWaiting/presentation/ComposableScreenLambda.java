/*
 * Holds up to three captured values plus an integer selector, and when invoked with a Composer it
 * calls one of many Compose UI functions from different screens, passing those values as
 * arguments. A constructor stores the values in data1 to data3 and fixes the selector in data0.
 * Later, invoke switches on data0, casts each stored Object to the parameter type its target
 * expects, and adds the Composer and a flag value from RecomposeScopeImplKt.updateChangedFlags.
 * Every instance therefore always draws the same component with the same captured arguments. The
 * constructor's field order and the case's read order must stay matched.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.presentation;

import android.app.Activity;
import android.net.Uri;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.navigation.NavHostController;

import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker;
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel;
import com.prinelix.android.ui.common.widjets.compose.advisor.domain.dto.AdviserButtonState;
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState;
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileScreenState;
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileTooltipState;
import com.prinelix.android.ui.screens.friend.presentation.FriendProfileScreenKt;
import com.prinelix.android.ui.screens.goals.main.domain.dto.ActiveRaffleWidgetState;
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsWidgetState;
import com.prinelix.android.ui.screens.goals.main.domain.dto.RaffleWithResults;
import com.prinelix.android.ui.screens.goals.main.presentation.components.ActiveRaffleKt;
import com.prinelix.android.ui.screens.goals.main.presentation.components.GoalsWidgetKt;
import com.prinelix.android.ui.screens.goals.main.presentation.components.RaffleHistoryBannerKt;
import com.prinelix.android.ui.screens.home.main.presentation.HomeFlagSupplier;
import com.prinelix.android.ui.screens.home.main.presentation.components.ToolbarKt;
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxScreenKt;
import com.prinelix.android.ui.screens.inboxSplitView.navigation.NavigationTabletInboxEndSidebarKt;
import com.prinelix.android.ui.screens.inboxSplitView.navigation.NavigationTabletInboxStartSidebarKt;
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem;
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoPractice;
import com.prinelix.android.ui.screens.lesson.presentation.components.LessonProgressHeaderKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.MaterialItemsKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.DrabeRexPreviewKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.QuizPreviewKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoActionsKt;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.MatchingPairsScreenKt;
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PractiseCenterQuestionFilter;
import com.prinelix.android.ui.screens.practiceCenter.presentation.PracticeCenterScreenKt;
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamImageGroupInputState;
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.PrintedExamSimulatorScreenKt;
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.components.PrintedExamImageGroupInputKt;
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressInputField;
import com.prinelix.android.ui.screens.profile.addressDetails.presentation.AddressDetailsScreenKt;
import com.prinelix.android.ui.screens.profile.navigation.NavigationProfileKt;
import com.prinelix.android.ui.screens.profile.notifications.presentation.NotificationsScreenKt;
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsPeriodFilterState;
import com.prinelix.android.ui.screens.profile.statistics.presentation.StatisticsScreenKt;
import com.prinelix.android.ui.screens.profile.statistics.presentation.components.PeriodFilterKt;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizReaction;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions.QuizReactionsKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions.QuizReactionsOldKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.PracticeCenterResultKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.ScrollableContentKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.ContentKt$QuizReactions$listener$1$1;
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.CountryPickerDialogArgs;
import com.prinelix.android.ui.screens.startApp.countryPicker.presentation.CountryPickerDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

// Shared composable lambda; data0 selects which component is invoked with the captured values.
public final class ComposableScreenLambda implements Function2 {
    /**
     * Selector read only by invoke's switch; 0 to 28 pick a specific case, and any other value
     * falls through to the country picker default.
     */
    public final int data0;
    /**
     * Untyped slot whose meaning depends on data0; in most cases it holds the Function0 action or
     * the first argument of the target.
     */
    public final Object data1;
    /**
     * Untyped slot whose type is checked only when invoke casts it, so a wrong object surfaces as
     * a ClassCastException at render time, not at construction.
     */
    public final Object data2;
    /**
     * Third untyped slot; often the Modifier, callback, or trailing argument of the target.
     */
    public final Object data3;

    /**
     * Dedicated to the image preview case. The flags argument is not stored.
     */
    public ComposableScreenLambda(Uri uri, Function0 firstAction, Function0 secondAction, int flags) {
        // Hard-wired to 17 so that case 17 reads data3 as the Uri and data1 and data2 as the two
        // actions, in the order imagePreview takes them. For example, new
        // ComposableScreenLambda(uri, a, b, 0) renders imagePreview(uri, a, b).
        this.data0 = 17;
        this.data3 = uri;
        this.data1 = firstAction;
        this.data2 = secondAction;
    }

    /**
     * Puts first in data2, the action in data1 and second in data3. Case 4 relies on this layout:
     * first is the RaffleWithResults, second the Modifier, and the action is passed last.
     */
    public ComposableScreenLambda(Object first, Function0 action, Object second, int flags, int type) {
        this.data0 = type;
        this.data2 = first;
        this.data1 = action;
        this.data3 = second;
    }

    /**
     * Same slots as the previous constructor but with the action last in the signature: first goes
     * to data2, second to data3, the action to data1. Case 20 matches it, with
     * navigationHost(data2 controller, data3 String, data1 action).
     */
    public ComposableScreenLambda(Object first, Object second, Function0 action, int flags, int type) {
        this.data0 = type;
        this.data2 = first;
        this.data3 = second;
        this.data1 = action;
    }

    /**
     * Stores the three values in declaration order, data1 then data2 then data3, for cases such as
     * 2 where the target takes them in that order. The flags argument is not stored.
     */
    public ComposableScreenLambda(int flags, int type, Object first, Object second, Object third) {
        this.data0 = type;
        this.data1 = first;
        this.data2 = second;
        this.data3 = third;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer; anything else fails this cast before any branch
        // runs.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Branch order matches no layout rule. Each case decides on its own which field maps to
        // which parameter, so read the case before changing a constructor call that uses its
        // number.
        switch (this.data0) {
            case 0: {
                // The constant given to updateChangedFlags varies by case (1, 9, 385, 221185). It
                // is paired with its callee and should move with it if a case is renumbered.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 secondAction = (Function0) this.data2;
                Function0 thirdAction = (Function0) this.data3;
                // Reads the three actions as data1, data2, data3 in that order, which matches the
                // four-argument constructor.
                ExamSimulatorWaitingScreenKt.examSimulatorWaitingContent((Function0) this.data1, secondAction, thirdAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FriendProfileTooltipState friendProfileTooltipState = (FriendProfileTooltipState) this.data2;
                Function1 callback = (Function1) this.data3;
                // data1 is the screen state, data2 the tooltip state, and data3 the Function1
                // callback.
                FriendProfileScreenKt.friendProfileScreen((FriendProfileScreenState) this.data1, friendProfileTooltipState, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // All three values are cast inline in argument order, so this case is built with
                // the data1, data2, data3 constructor.
                ActiveRaffleKt.activeRaffle((ActiveRaffleWidgetState) this.data1, (Function1) this.data2, (Modifier) this.data3, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 callback = (Function1) this.data2;
                Modifier modifier = (Modifier) this.data3;
                GoalsWidgetKt.renderWidget((GoalsWidgetState) this.data1, callback, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) this.data3;
                Function0 action = (Function0) this.data1;
                // The banner's parameters run (RaffleWithResults, Modifier, action), which is why
                // the action is read from data1 but passed last.
                RaffleHistoryBannerKt.raffleWithResultsBanner((RaffleWithResults) this.data2, modifier, action, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeFlagSupplier homeFlagSupplier = (HomeFlagSupplier) this.data3;
                Function0 action = (Function0) this.data1;
                // The Modifier comes from data2 and the HomeFlagSupplier from data3, matching the
                // (first, second, action) constructor.
                ToolbarKt.homeLogoButton((Modifier) this.data2, homeFlagSupplier, action, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                // This is one of the few cases that does not pass 1. The ConstraintLayoutScope in
                // data2 and the reference in data3 must come from the same layout for the
                // constraints to apply.
                int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                ConstrainedLayoutReference constrainedLayoutReference = (ConstrainedLayoutReference) this.data3;
                Function0 action = (Function0) this.data1;
                InboxScreenKt.constrainedInboxContent((ConstraintLayoutScope) this.data2, constrainedLayoutReference, action, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // data3 is cast to Modifier.Companion, not Modifier. Only the bare companion
                // object passes; a chained Modifier would throw here, unlike the start-sidebar
                // case below.
                NavigationTabletInboxEndSidebarKt.navigationTabletInboxEndSidebar((NavHostController) this.data2, (Function0) this.data1, (Modifier.Companion) this.data3, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Mirrors case 7 but accepts any Modifier in data3.
                NavigationTabletInboxStartSidebarKt.navigationTabletInboxStartSidebar((NavHostController) this.data2, (Function0) this.data1, (Modifier) this.data3, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Integer value = (Integer) this.data2;
                Modifier modifier = (Modifier) this.data3;
                // Both data1 and data2 are boxed Integers passed straight through; null is not
                // rejected here.
                LessonProgressHeaderKt.PracticeProgressRow((Integer) this.data1, value, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoPractice videoPractice = (VideoPractice) this.data2;
                Modifier.Companion companion = (Modifier.Companion) this.data3;
                // Both data1 and data2 are cast to VideoPractice, so two practices are captured.
                // As in case 7, data3 must be Modifier.Companion.
                MaterialItemsKt.PracticeBadges((VideoPractice) this.data1, videoPractice, companion, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LessonContentItem.DrabeRexSkeleton drabeRexSkeleton = (LessonContentItem.DrabeRexSkeleton) this.data2;
                Function1 callback = (Function1) this.data3;
                // Here the Modifier is in data1, first in argument order, unlike most cases that
                // keep it in data3.
                DrabeRexPreviewKt.DrabeRexPreviewSkeleton((Modifier) this.data1, drabeRexSkeleton, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LessonContentItem.QuizSkeleton quizSkeleton = (LessonContentItem.QuizSkeleton) this.data2;
                Function1 callback = (Function1) this.data3;
                // Same layout as case 11, but with the quiz skeleton item in data2.
                QuizPreviewKt.QuizPreviewSkeleton((Modifier) this.data1, quizSkeleton, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) this.data2;
                Function1 callback = (Function1) this.data3;
                // data1 must be the LessonContentItem.Video variant; other LessonContentItem
                // subtypes fail the cast.
                VideoActionsKt.VideoActions((LessonContentItem.Video) this.data1, modifier, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 callback = (Function1) this.data2;
                Modifier modifier = (Modifier) this.data3;
                // data1 is itself a Function2, passed as the first argument of CardsPairGrid.
                MatchingPairsScreenKt.CardsPairGrid((Function2) this.data1, callback, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ImmutableList immutableList = (ImmutableList) this.data2;
                Function1 callback = (Function1) this.data3;
                // The list in data2 is a kotlinx ImmutableList, not a plain List. A mutable list
                // would fail the cast.
                PracticeCenterScreenKt.QuestionFilters((PractiseCenterQuestionFilter) this.data1, immutableList, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Integer value = (Integer) this.data2;
                PrintedExamImageGroupInputState printedExamImageGroupInputState = (PrintedExamImageGroupInputState) this.data3;
                // data1 is the Function1 callback and data2 a boxed Integer, passed as-is together
                // with the input state in data3.
                PrintedExamSimulatorScreenKt.showImageFullscreenPreview((Function1) this.data1, value, printedExamImageGroupInputState, composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 firstAction = (Function0) this.data1;
                Function0 secondAction = (Function0) this.data2;
                // Only the dedicated Uri constructor produces this layout, though the generic
                // four-argument constructor with type 17 and the same field order would work the
                // same way.
                PrintedExamImageGroupInputKt.imagePreview((Uri) this.data3, firstAction, secondAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // As in case 7, data3 must be exactly Modifier.Companion.
                AddressDetailsScreenKt.phoneField((AddressInputField) this.data1, (Function1) this.data2, (Modifier.Companion) this.data3, composer, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                // Same argument layout as the phone field, but it accepts any Modifier and passes
                // 385 to updateChangedFlags.
                AddressDetailsScreenKt.addressField((AddressInputField) this.data1, (Function1) this.data2, (Modifier) this.data3, composer, changed);
                return Unit.INSTANCE;
            }
            case 20: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // data3 is cast to String and passed as the second argument. It comes from the
                // second value of the (first, second, action) constructor.
                NavigationProfileKt.navigationHost((NavHostController) this.data2, (String) this.data3, (Function0) this.data1, composer, changed);
                return Unit.INSTANCE;
            }
            case 21: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The Activity is read from data2, the action from data1 and the Function1 from
                // data3, so the call order differs from the storage order.
                NotificationsScreenKt.notificationsScreen((Activity) this.data2, (Function0) this.data1, (Function1) this.data3, composer, changed);
                return Unit.INSTANCE;
            }
            case 22: {
                // This case uses the largest constant of the set, 221185, and forwards the result
                // unchanged.
                int changed = RecomposeScopeImplKt.updateChangedFlags(221185);
                Function0 action = (Function0) this.data1;
                Function1 callback = (Function1) this.data3;
                StatisticsScreenKt.statisticsScreen((AdviserButtonState) this.data2, action, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 23: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                // The filter state is in data1, the Modifier in data2 and the callback in data3,
                // so this case is built with the in-order constructor.
                PeriodFilterKt.periodFilter((StatisticsPeriodFilterState) this.data1, (Modifier) this.data2, (Function1) this.data3, composer, changed);
                return Unit.INSTANCE;
            }
            case 24: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ScrollState scrollState = (ScrollState) this.data3;
                Function0 action = (Function0) this.data1;
                // The target is qualified in full because it is the statisticsOld package's
                // StatisticsScreenKt, not the imported one used in case 22.
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.StatisticsScreenKt.statisticsTutorial((TutorialState) this.data2, scrollState, action, composer, changed);
                return Unit.INSTANCE;
            }
            case 25: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                // data2 must be the specific listener type ContentKt$QuizReactions$listener$1$1,
                // not a general interface, so only that listener can be captured here.
                QuizReactionsKt.separateQuestionButtons((QuizReaction.SeparateQuestionSubmitted) this.data1, (ContentKt$QuizReactions$listener$1$1) this.data2, (Modifier) this.data3, composer, changed);
                return Unit.INSTANCE;
            }
            case 26: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                // Mirrors case 25 for the SeparateQuestionSubmittedOld reaction and calls the
                // QuizReactionsOldKt variant, with the same listener type.
                QuizReactionsOldKt.separateQuestionButtonsForOld((QuizReaction.SeparateQuestionSubmittedOld) this.data1, (ContentKt$QuizReactions$listener$1$1) this.data2, (Modifier) this.data3, composer, changed);
                return Unit.INSTANCE;
            }
            case 27: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) this.data3;
                Function0 action = (Function0) this.data1;
                // The level is read from data2 and the action from data1, matching the (first,
                // action, second) constructor with the Modifier as second.
                PracticeCenterResultKt.practiceCenterLevelResult((PracticeCenterLevel) this.data2, modifier, action, composer, changed);
                return Unit.INSTANCE;
            }
            case 28: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) this.data2;
                Function1 callback = (Function1) this.data3;
                // The text String is in data1, so this instance is built with the in-order
                // constructor.
                ScrollableContentKt.scrollableContentText((String) this.data1, modifier, callback, composer, changed);
                return Unit.INSTANCE;
            }
            // Catches every selector not listed above, including negatives and values above 28, so
            // a wrong selector reaches the country picker and fails on a cast rather than being
            // skipped.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CountryPickerDialogArgs countryPickerDialogArgs = (CountryPickerDialogArgs) this.data3;
                // The picker callback is in data2, the dismiss action in data1 and the args in
                // data3, matching the (first, second, action) constructor.
                CountryPickerDialogKt.countryPickerDialog((CommonBottomSheetPicker.Callback) this.data2, (Function0) this.data1, countryPickerDialogArgs, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
