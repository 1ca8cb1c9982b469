/*
 * A Compose-shaped Function2 taking a Composer and an Integer, which routes each call to one of
 * sixteen lambdas in several screen files and forwards the same confirm and dismiss callbacks with
 * the caller's Composer. The index and both callbacks are final and set once in the constructor,
 * so each instance always calls the same target with the same callbacks. Every branch returns
 * Unit, so the only effect of a call is what the chosen lambda does to the composition.
 */
package com.prinelix.android.ui.dialogs.askAgainExplanation.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.dialogs.avatarSelector.presentation.AvatarSelectorScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.presentation.PlayroomScreenKt;
import com.prinelix.android.ui.screens.drabeRex.presentation.DrabeRexScreenKt;
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.ProfileScreenKt;
import com.prinelix.android.ui.screens.quiz.presentation.bookmark.BookmarkQuizScreenKt;
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.ExamSimulatorQuizScreenKt;
import com.prinelix.android.ui.screens.quiz.presentation.full.FullQuizScreenKt;
import com.prinelix.android.ui.screens.quiz.presentation.inbox.InboxQuizScreenKt;
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge.CoreChallengeQuizScreenKt;
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuizScreenKt;
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenterBookmark.PracticeCenterBookmarkQuizScreenKt;
import com.prinelix.android.ui.screens.quiz.presentation.separateQuestion.SeparateQuestionQuizScreenKt;
import com.prinelix.android.ui.screens.lannoZa.presentation.LannoZaScreenKt;
import com.prinelix.android.ui.screens.uulaFuture.presentation.UulaFutureFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes the composable selected by {@code screenIndex} with the two stored callbacks.
 */
public final class ScreenSwitchLambda implements Function2 {
    /**
     * Selects the target lambda: values 0 to 14 each map to one fixed case, and any other value
     * falls through to the default branch.
     */
    public final int screenIndex;
    /**
     * Passed unchanged as the first argument to whichever target the index selects.
     */
    public final Function0 onConfirm;
    /**
     * Passed unchanged as the second argument to whichever target the index selects.
     */
    public final Function0 onDismiss;

    /**
     * The argument order differs from the field order: the two callbacks come first and the
     * selector comes last, while the third int is not stored.
     */
    public ScreenSwitchLambda(Function0 onConfirm, Function0 onDismiss, int unused, int screenIndex) {
        this.screenIndex = screenIndex;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    /**
     * p1 must be a Composer and p2 an Integer; a null or non-Integer p2 fails before any branch
     * runs, p2's value is never read, and a p1 of the wrong type fails with a ClassCastException
     * in the chosen branch.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The changed-flags value is computed once and shared by every branch except case 4, which
        // computes its own value from 7.
        int $composition = RecomposeScopeImplKt.updateChangedFlags(1);
        ((Integer) p2).getClass();
        switch (screenIndex) {
            case 0:
                AskAgainExplanationBottomSheetKt.AskAgainExplanationBottomSheet$lambda$4$lambda$2$lambda$0(onConfirm, onDismiss, (Composer) p1, $composition);
                return Unit.INSTANCE;
            case 1:
                AvatarSelectorScreenKt.AvatarSelectorBottomSheet$lambda$7$lambda$5$lambda$3(onConfirm, onDismiss, (Composer) p1, $composition);
                return Unit.INSTANCE;
            case 2:
                PlayroomScreenKt.PlayroomScreen$lambda$4$lambda$2$lambda$0(onConfirm, onDismiss, (Composer) p1, $composition);
                return Unit.INSTANCE;
            case 3:
                DrabeRexScreenKt.DrabeRexScreen$lambda$4$lambda$2$lambda$0(onConfirm, onDismiss, (Composer) p1, $composition);
                return Unit.INSTANCE;
            case 4:
                ProfileScreenKt.ProfileTooltipMenu$lambda$2$lambda$0(onConfirm, onDismiss, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 5:
                BookmarkQuizScreenKt.BookmarkQuizScreen$lambda$2$lambda$0(onConfirm, onDismiss, (Composer) p1, $composition);
                return Unit.INSTANCE;
            case 6:
                ExamSimulatorQuizScreenKt.ExamSimulatorScreen$lambda$4$lambda$2$lambda$0(onConfirm, onDismiss, (Composer) p1, $composition);
                return Unit.INSTANCE;
            case 7:
                FullQuizScreenKt.FullQuizScreen$lambda$2$lambda$0(onConfirm, onDismiss, (Composer) p1, $composition);
                return Unit.INSTANCE;
            case 8:
                InboxQuizScreenKt.InboxQuizScreen$lambda$2$lambda$0(onConfirm, onDismiss, (Composer) p1, $composition);
                return Unit.INSTANCE;
            case 9:
                CoreChallengeQuizScreenKt.CoreChallengeQuizScreen$lambda$4$lambda$2$lambda$0(onConfirm, onDismiss, (Composer) p1, $composition);
                return Unit.INSTANCE;
            case 10:
                // Cases 10 and 11 both call into the practice-center quiz file but reach different
                // lambdas, so swapping these two indices changes what is drawn.
                PracticeCenterQuizScreenKt.overlaidContent$lambda$4$lambda$2$lambda$0(onConfirm, onDismiss, (Composer) p1, $composition);
                return Unit.INSTANCE;
            case 11:
                PracticeCenterQuizScreenKt.practiceCenterQuizScreen$lambda$5$lambda$3$lambda$0(onConfirm, onDismiss, (Composer) p1, $composition);
                return Unit.INSTANCE;
            case 12:
                PracticeCenterBookmarkQuizScreenKt.PracticeCenterBookmarkQuizScreen$lambda$2$lambda$0(onConfirm, onDismiss, (Composer) p1, $composition);
                return Unit.INSTANCE;
            case 13:
                SeparateQuestionQuizScreenKt.SeparateQuestionQuizScreen$lambda$2$lambda$0(onConfirm, onDismiss, (Composer) p1, $composition);
                return Unit.INSTANCE;
            case 14:
                LannoZaScreenKt.LannoZaContent$lambda$6$lambda$4$lambda$2$lambda$0(onConfirm, onDismiss, (Composer) p1, $composition);
                return Unit.INSTANCE;
            // Any index outside 0 to 14 lands here, negatives included; for example 15 or -1 both
            // draw this content, so a new target needs its own case above.
            default:
                UulaFutureFragmentKt.Content$lambda$4$lambda$2$lambda$0(onConfirm, onDismiss, (Composer) p1, $composition);
                return Unit.INSTANCE;
        }
    }
}
