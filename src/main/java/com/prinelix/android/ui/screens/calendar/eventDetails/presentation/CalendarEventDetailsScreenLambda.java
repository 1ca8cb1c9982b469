/*
 * Shared restart lambda for nine composables that each take a Modifier, a no-argument callback and
 * a one-argument callback. The int mode chosen at construction decides which one is called again
 * with the Composer. The choices are the event details content, a home screen section, the full
 * quiz toolbar or question list, the phone input column or its scrollable form, the verification
 * screen content or its alternate, and the start screen loader. Every branch passes the mask, the
 * Composer, the Modifier, onBack and onAction in that order.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.home.main.presentation.HomeScreenKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.BaseFullQuizScreenKt;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation.EnterByPhoneScreenKt;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation.EnterVerificationScreenKt;
import com.prinelix.android.ui.screens.startApp.startScreen.presentation.StartScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CalendarEventDetailsScreenLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final Function0 onBack;
    public final Function1 onAction;
    /**
     * Mask saved from the call site. Each branch ORs it with 1 before calling updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * The two constructors differ only in parameter order and fill the same five fields, so either
     * argument order builds an identical object.
     */
    public CalendarEventDetailsScreenLambda(Modifier modifier, Function0 onBack, Function1 onAction, int changedFlags,
            int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.onBack = onBack;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    public CalendarEventDetailsScreenLambda(Function0 onBack, Function1 onAction, Modifier modifier, int changedFlags,
            int mode) {
        this.mode = mode;
        this.onBack = onBack;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only the Composer argument is used, and the second argument is ignored.
        Composer composer = (Composer) p0;
        // mode selects which composable is recomposed
        switch (mode) {
            case 0: {
                // For example, a saved mask of 0 becomes 1 and one of 4 becomes 5. Bits that are
                // already set are kept.
                final int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 onBackClick = this.onBack;
                Function1 onActionClick = this.onAction;
                CalendarEventDetailsScreenKt.CalendarEventDetailsContent(changed4, composer, this.modifier, onBackClick, onActionClick);
                return Unit.INSTANCE;
            }
            case 1: {
                final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 onActionClick1 = this.onAction;
                // onBack goes through unchanged as the Function0 argument of HomeScreenSection.
                HomeScreenKt.HomeScreenSection(changed, composer, this.modifier, this.onBack, onActionClick1);
                return Unit.INSTANCE;
            }
            case 2: {
                final int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 onBackClick1 = this.onBack;
                Function1 onActionClick2 = this.onAction;
                BaseFullQuizScreenKt.FullQuizToolbar(changed5, composer, this.modifier, onBackClick1, onActionClick2);
                return Unit.INSTANCE;
            }
            case 3: {
                final int changed6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 onBackClick2 = this.onBack;
                Function1 onActionClick3 = this.onAction;
                BaseFullQuizScreenKt.QuizQuestionList(changed6, composer, this.modifier, onBackClick2, onActionClick3);
                return Unit.INSTANCE;
            }
            case 4:
                // Modes 4 to 7 compute the mask inside the call itself, but they pass the same
                // values as the earlier branches.
                EnterByPhoneScreenKt.PhoneInputColumn(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.onBack, this.onAction);
                return Unit.INSTANCE;
            case 5:
                EnterByPhoneScreenKt.ScrollablePhoneInputColumn(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.onBack, this.onAction);
                return Unit.INSTANCE;
            case 6:
                EnterVerificationScreenKt.ScreenContent(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.onBack, this.onAction);
                return Unit.INSTANCE;
            case 7:
                EnterVerificationScreenKt.ScreenContentAlternate(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.onBack, this.onAction);
                return Unit.INSTANCE;
            default:
                // Mode 8 and every value outside 0 to 7, including negatives, call the start
                // screen loader again.
                StartScreenKt.Loader(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.onBack, this.onAction);
                return Unit.INSTANCE;
        }
    }
}
