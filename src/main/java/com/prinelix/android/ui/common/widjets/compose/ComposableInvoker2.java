/*
 * Adapts one of four composable calls into a two-argument function that receives a Composer. Each
 * constructor fixes caseIndex and stores its arguments in shared Object fields. invoke casts those
 * fields back and calls TermsSwitcherKt.SelectedOption, CourseCardKt.CourseCard,
 * PSGShopCardKt.PsgShopCard or TermsSwitcherKt.TermsSwitcher. The fields are final, so one
 * instance replays the same call with the same arguments every time it is invoked. What a field
 * holds depends on caseIndex, so a constructor and its switch branch must be changed together.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.utils.typography.FontStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 for SelectedOption, 1 for CourseCard, 2 for PsgShopCard, and
     * 3 or any other value for TermsSwitcher.
     */
    public final int caseIndex;
    public final Object content;
    public final Object secondArg;
    public final Modifier modifier;
    /**
     * Holds a Function0 in cases 0 to 2 but a FontStyle in case 3, so each branch casts it
     * differently.
     */
    public final Object callback;

    /**
     * The changed argument is not kept; invoke passes a fixed mask for this case instead.
     */
    public ComposableInvoker2(TermSwitchItem item, OrderInList order, Modifier modifier, Function0 callback, int changed) {
        this.caseIndex = 0;
        this.content = item;
        this.secondArg = order;
        this.modifier = modifier;
        this.callback = callback;
    }

    /**
     * Case 3 puts the alignment in secondArg and the FontStyle in callback, which matches the
     * casts in the default branch.
     */
    public ComposableInvoker2(TermSwitchState state, Modifier modifier, BiasAlignment.Horizontal horizontal, FontStyle style, int changed) {
        this.caseIndex = 3;
        this.content = state;
        this.modifier = modifier;
        this.secondArg = horizontal;
        this.callback = style;
    }

    /**
     * Shared by the two card cases, and the caller supplies caseIndex. It must be 1 or 2, because
     * the other branches cast content to TermSwitchItem or TermSwitchState.
     */
    public ComposableInvoker2(Object item, Enum size, Function0 callback, Modifier.Companion modifier, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = item;
        this.secondArg = size;
        this.callback = callback;
        this.modifier = modifier;
    }

    /**
     * Casts the first argument to Composer and never reads the second; every branch returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object object, final Object changed) {
        switch (this.caseIndex) {
            case 0: {
                final Composer composer = (Composer)object;
                // Each branch passes a fixed mask to updateChangedFlags rather than a stored one:
                // 385 here, 49 for both cards and 1 for TermsSwitcher.
                TermsSwitcherKt.SelectedOption((TermSwitchItem)this.content, (OrderInList)this.secondArg, this.modifier, (Function0)this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer)object;
                CourseCardKt.CourseCard((CourseCardItem)this.content, (CourseCardSize)this.secondArg, (Function0)this.callback, (Modifier.Companion)this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer3 = (Composer)object;
                PSGShopCardKt.PsgShopCard((PsgShopCardItem)this.content, (PsgShopCardSize)this.secondArg, (Function0)this.callback, (Modifier.Companion)this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer4 = (Composer)object;
                TermsSwitcherKt.TermsSwitcher((TermSwitchState)this.content, this.modifier, (BiasAlignment.Horizontal)this.secondArg, (FontStyle)this.callback, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
