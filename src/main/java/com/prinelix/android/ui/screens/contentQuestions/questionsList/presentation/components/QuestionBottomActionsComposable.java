/*
 * A Compose restart lambda shared by QuestionBottomActionsKt.QuestionBottomActions (variants 0 and
 * 1) and SolidButtonsKt.SolidButton (any other variant). The two constructors fill the same fields
 * with differently typed values. The first stores a read-more state, five Function0 callbacks, a
 * reaction and a re-ask state; the second stores a button's text, size, colours, padding, two icon
 * Integers and a radius. invoke casts the fields back per branch and passes on the low, high and
 * default flag words.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.models.lesson.UserReaction;
import com.prinelix.android.ui.common.widjets.compose.Radius;
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonColors;
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize;
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButtonsKt;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ReAskButtonState;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ReadMoreState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuestionBottomActionsComposable implements Function2 {
    // Selects which composable this instance restarts
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds a ReadMoreState for QuestionBottomActions or the button text String for SolidButton.
     */
    public final Object textOrState;
    public final Function0 onClick;
    public final Object sizeOrAction;
    public final Object colorsOrAction;
    public final Object paddingOrAction;
    public final Object iconOrAction;
    /**
     * Holds a UserReaction in variants 0 and 1 and the second icon Integer in variant 2.
     */
    public final Object iconOrReaction;
    public final boolean firstFlag;
    /**
     * Typed as Enum because both ReAskButtonState and Radius are stored here, so each branch must
     * cast it to the type its constructor wrote.
     */
    public final Enum radiusOrState;
    public final boolean secondFlag;
    public final int changed;
    /**
     * Second changed-flags word, run through updateChangedFlags as is, without the low bit that
     * changed gets.
     */
    public final int changedHigh;
    /**
     * Forwarded to the callee unchanged, with no recomputation.
     */
    public final int defaults;

    /**
     * The caller supplies the variant here, and it must be 0 or 1. Any other number sends invoke
     * to the SolidButton branch, where casting these Function0 and state values to String,
     * ButtonsSize and Radius would fail.
     */
    public QuestionBottomActionsComposable(Modifier modifier, ReadMoreState readMoreState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, UserReaction userReaction, boolean z, ReAskButtonState reAskButtonState, boolean z2, int i, int i2, int i3, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.textOrState = readMoreState;
        this.onClick = function0;
        this.sizeOrAction = function02;
        this.colorsOrAction = function03;
        this.paddingOrAction = function04;
        this.iconOrAction = function05;
        this.iconOrReaction = userReaction;
        this.firstFlag = z;
        this.radiusOrState = reAskButtonState;
        this.secondFlag = z2;
        this.changed = i;
        this.changedHigh = i2;
        this.defaults = i3;
    }

    /**
     * Fixes the variant at 2, so instances built here always take the SolidButton branch.
     */
    public QuestionBottomActionsComposable(Function0 function0, String str, ButtonsSize buttonsSize, boolean z, boolean z2, Modifier modifier, ButtonColors buttonColors, PaddingValues paddingValues, Integer num, Integer num2, Radius radius, int i, int i2, int i3) {
        this.variant = 2;
        this.onClick = function0;
        this.textOrState = str;
        this.sizeOrAction = buttonsSize;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.modifier = modifier;
        this.colorsOrAction = buttonColors;
        this.paddingOrAction = paddingValues;
        this.iconOrAction = num;
        this.iconOrReaction = num2;
        this.radiusOrState = radius;
        this.changed = i;
        this.changedHigh = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        // firstFlag is read once before the switch because every branch passes it.
        boolean z = this.firstFlag;
        switch (i) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Only the low word gets its lowest bit set; the high word goes through
                // updateChangedFlags unchanged, and the defaults word skips it entirely.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedHighFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedHigh);
                boolean flag = this.secondFlag;
                int defaultFlags = this.defaults;
                QuestionBottomActionsKt.QuestionBottomActions(this.modifier, (ReadMoreState) this.textOrState, this.onClick, (Function0) this.sizeOrAction, (Function0) this.colorsOrAction, (Function0) this.paddingOrAction, (Function0) this.iconOrAction, (UserReaction) this.iconOrReaction, z, (ReAskButtonState) this.radiusOrState, flag, composer, updatedFlags, updatedHighFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            // Variant 1 repeats variant 0 exactly, so both numbers render QuestionBottomActions
            // with identical arguments.
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedHighFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedHigh);
                boolean flag = this.secondFlag;
                int defaultFlags = this.defaults;
                QuestionBottomActionsKt.QuestionBottomActions(this.modifier, (ReadMoreState) this.textOrState, this.onClick, (Function0) this.sizeOrAction, (Function0) this.colorsOrAction, (Function0) this.paddingOrAction, (Function0) this.iconOrAction, (UserReaction) this.iconOrReaction, z, (ReAskButtonState) this.radiusOrState, flag, composer, updatedFlags, updatedHighFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedHighFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedHigh);
                // The same field is read as ReAskButtonState in the branches above; here it must
                // hold a Radius, which only the second constructor stores.
                Radius radius = (Radius) this.radiusOrState;
                int defaultFlags = this.defaults;
                SolidButtonsKt.SolidButton(this.onClick, (String) this.textOrState, (ButtonsSize) this.sizeOrAction, z, this.secondFlag, this.modifier, (ButtonColors) this.colorsOrAction, (PaddingValues) this.paddingOrAction, (Integer) this.iconOrAction, (Integer) this.iconOrReaction, radius, composer, updatedFlags, updatedHighFlags, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
