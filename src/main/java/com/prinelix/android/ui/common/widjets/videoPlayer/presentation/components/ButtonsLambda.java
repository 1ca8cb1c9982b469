/*
 * Restarts one of many button composables from several screens that share the shape (flags,
 * Composer, Modifier, onClick, enabled). Each instance stores an enabled flag, a modifier, a click
 * callback and a variant chosen by the caller. invoke dispatches on that variant to the matching
 * composable. Every branch builds its flags from a constant rather than from a captured mask.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.dialogs.firstStreak.presentation.components.FirstStreakCalendarPageKt;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.ActionButtonsKt;
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.CommunitySectionKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.QuizButtonsPairKt;
import com.prinelix.android.ui.screens.startApp.landing.presentation.LandingScreenKt;
import com.prinelix.android.ui.screens.stories.presentation.components.ActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonsLambda implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * The last int becomes the variant; for example, passing 5 makes invoke call
     * QuizPrimaryButton.
     */
    public ButtonsLambda(boolean z, Modifier modifier, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.enabled = z;
        this.modifier = modifier;
        this.onClick = function0;
    }

    /**
     * Same as the other constructor with modifier and onClick swapped; the variant is still the
     * final argument.
     */
    public ButtonsLambda(boolean z, Function0 function0, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Variants 0 to 11 and the default all pass the constant 1, so only the low bit is
                // set and no changed bits from an earlier call are carried over.
                ContentCancelButtonKt.ContentCancelButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick, this.enabled);
                break;
            case 1:
                FirstStreakCalendarPageKt.CalendarPageButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick, this.enabled);
                break;
            case 2:
                // Variants 2 and 3 choose between the primary and secondary action buttons from
                // the same ActionButtonsKt component file.
                ActionButtonsKt.PrimaryActionButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick, this.enabled);
                break;
            case 3:
                ActionButtonsKt.SecondaryActionButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick, this.enabled);
                break;
            case 4:
                CommunitySectionKt.CommunitySectionButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick, this.enabled);
                break;
            case 5:
                // Variants 5 through 11 map in order to the quiz buttons: primary, secondary,
                // submit, continue, retry, skip and finish.
                QuizButtonsPairKt.QuizPrimaryButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick, this.enabled);
                break;
            case 6:
                QuizButtonsPairKt.QuizSecondaryButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick, this.enabled);
                break;
            case 7:
                QuizButtonsPairKt.QuizSubmitButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick, this.enabled);
                break;
            case 8:
                QuizButtonsPairKt.QuizContinueButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick, this.enabled);
                break;
            case 9:
                QuizButtonsPairKt.QuizRetryButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick, this.enabled);
                break;
            case 10:
                QuizButtonsPairKt.QuizSkipButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick, this.enabled);
                break;
            case 11:
                QuizButtonsPairKt.QuizFinishButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick, this.enabled);
                break;
            case 12:
                // Variant 12 alone uses the literal 49 as its flag input instead of 1.
                LandingScreenKt.LandingActionButton(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.onClick, this.enabled);
                break;
            default:
                // Variant 13 and any other unlisted value end here, drawing the stories
                // ActionButton.
                ActionButtonKt.ActionButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick, this.enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
