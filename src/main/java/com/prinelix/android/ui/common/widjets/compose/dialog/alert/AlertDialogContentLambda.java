/*
 * Replays one of twenty-three composables that share one parameter shape: a changed mask, the
 * Composer, a no-argument callback and a one-argument callback. A constructor fixes screenIndex
 * and invoke switches on it. Each branch rebuilds the mask with bit 0 set and passes the stored
 * onDismiss and onEvent to the chosen function. The callbacks and mask are stored once and reused
 * on every restart, so a replayed call always receives the same lambdas it was first given.
 */
package com.prinelix.android.ui.common.widjets.compose.dialog.alert;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.course.presentation.components.TeacherSelectorKt;
import com.prinelix.android.ui.screens.dreamUniversity.main.presentation.DreamUniversityMainScreenKt;
import com.prinelix.android.ui.screens.dreamUniversity.university.presentation.UniversityDetailsScreenKt;
import com.prinelix.android.ui.screens.home.main.presentation.HomeScreenKt;
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxScreenKt;
import com.prinelix.android.ui.screens.practiceCenter.presentation.PracticeCenterScreenKt;
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.ProfileScreenKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.OpenAiAnswerQuestionKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.ContentKt;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation.EnterByPhoneScreenKt;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation.EnterVerificationScreenKt;
import com.prinelix.android.ui.screens.startApp.startScreen.presentation.StartScreenKt;
import com.prinelix.android.ui.screens.streaks.main.presentation.StreaksScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose lambda shared by several composables; screenIndex selects which one is restarted.
public final class AlertDialogContentLambda implements Function2 {
    /**
     * Values 0 to 21 each have their own case. Every other value, including negatives, goes to
     * StreaksScreen.
     */
    public final int screenIndex;
    /**
     * Passed as the third argument of every target, after the mask and the Composer.
     */
    public final Function0 onDismiss;
    /**
     * Passed as the last argument of every target. Each branch hands over the same instance.
     */
    public final Function1 onEvent;
    /**
     * Raw mask from the original call. invoke ORs in bit 0 on each restart and leaves this field
     * unchanged.
     */
    public final int changedFlags;

    /**
     * This three-argument form always sets screenIndex to 12, so it can only replay
     * OpenAiAnswerContent.
     */
    public AlertDialogContentLambda(int changedFlags, Function0 onDismiss, Function1 onEvent) {
        this.screenIndex = 12;
        this.onEvent = onEvent;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    /**
     * Every branch takes the same three steps: cast the first argument to Composer, unbox and
     * discard the Integer, and compute the forced mask. Only the target differs. The unboxing
     * still throws if the second argument is not an Integer. For example, changedFlags 6 becomes 7
     * before updateChangedFlags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.screenIndex) {
            // Index 0 replays UULAAlertDialogHost, the only target declared in this package.
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                UULAAlertDialogKt.UULAAlertDialogHost(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // Index 1 restarts TeacherSelector, using the same order of mask, Composer, onDismiss,
            // onEvent as every other branch.
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                TeacherSelectorKt.TeacherSelector(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // Index 2 restarts DreamUniversityMainScreen.
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                DreamUniversityMainScreenKt.DreamUniversityMainScreen(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // Index 3 restarts UniversityFaqSection, which lives in the university details screen
            // file, not a file of its own.
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                UniversityDetailsScreenKt.UniversityFaqSection(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // Indices 4 through 8 all target functions in HomeScreenKt. Index 4 is HomeTopSection.
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                HomeScreenKt.HomeTopSection(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // Index 5 restarts HomeActionsSection.
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                HomeScreenKt.HomeActionsSection(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // Index 6 restarts HomeScreenContent.
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                HomeScreenKt.HomeScreenContent(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // Index 7 restarts HomeBottomSection.
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                HomeScreenKt.HomeBottomSection(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // Index 8 restarts HomeDialogSection, the last of the HomeScreenKt group.
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                HomeScreenKt.HomeDialogSection(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // Index 9 restarts InboxScreen.
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                InboxScreenKt.InboxScreen(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // Index 10 restarts PracticeCenterScreen.
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                PracticeCenterScreenKt.PracticeCenterScreen(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // Index 11 restarts ProfileContent from ProfileScreenKt.
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                ProfileScreenKt.ProfileContent(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // The three-argument constructor hard-codes this index. Renumbering this case means
            // changing that constructor as well.
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                OpenAiAnswerQuestionKt.OpenAiAnswerContent(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // Indices 13 and 14 both call into the quiz ContentKt. Index 13 is
            // QuizReactionsSection.
            case 13: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                ContentKt.QuizReactionsSection(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // Index 14 restarts QuizButtons.
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                ContentKt.QuizButtons(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // Index 15 calls PhoneInput in EnterByPhoneScreenKt. Index 20 calls a different
            // PhoneInput, in EnterVerificationScreenKt.
            case 15: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                EnterByPhoneScreenKt.PhoneInput(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // Index 16 restarts DevDropdownAccounts, also in EnterByPhoneScreenKt.
            case 16: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                EnterByPhoneScreenKt.DevDropdownAccounts(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // Index 17 restarts ScreenContent in EnterByPhoneScreenKt.
            case 17: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                EnterByPhoneScreenKt.ScreenContent(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // Index 18 restarts EnterVerificationScreen, the first of three targets in the
            // verification file.
            case 18: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                EnterVerificationScreenKt.EnterVerificationScreen(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // Index 19 restarts ResendCodeButton.
            case 19: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                EnterVerificationScreenKt.ResendCodeButton(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // Index 20 restarts the verification-file PhoneInput. See index 15 for the other one.
            case 20: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                EnterVerificationScreenKt.PhoneInput(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // Index 21 restarts StartScreen and is the last explicit index.
            case 21: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                StartScreenKt.StartScreen(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
            // Reached for 22 and above and for any negative index, all of which replay
            // StreaksScreen.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = this.onDismiss;
                Function1 function1 = this.onEvent;
                StreaksScreenKt.StreaksScreen(a, composer, function0, function1);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This four-argument form takes the index directly and does not check its range. The index
     * sits between the mask and the callbacks.
     */
    public AlertDialogContentLambda(int changedFlags, int screenIndex, Function0 onDismiss, Function1 onEvent) {
        this.screenIndex = screenIndex;
        this.onDismiss = onDismiss;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
    }
}
