/*
 * Replays a BorderAnimatedQuickAction call with the arguments it captured, serving as the restart
 * body Compose runs when that composable must recompose. Data flows straight from the constructor
 * fields into the call. The only change is to the two changed masks, which updateChangedFlags
 * normalizes after the first one gets its lowest bit set.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons.animated.borderAnimated;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.Colors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BorderAnimatedButtonContent implements Function2 {
    public final Modifier.Companion companion;
    public final Modifier modifier;
    public final String text;
    public final int intValue;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Colors colors;
    public final Colors secondaryColors;
    public final Function0 onClick;
    public final Function0 onSecondaryClick;
    public final String secondText;
    public final int changed;
    public final int changed1;
    public final int defaults;
    public BorderAnimatedButtonContent(final Modifier.Companion companion, final Modifier modifier, final String text, final int intValue, final boolean firstFlag, final boolean secondFlag, final Colors colors, final Colors secondaryColors, final Function0 onClick, final Function0 onSecondaryClick, final String secondText, final int changed, final int changed1, final int defaults) {
        this.companion = companion;
        this.modifier = modifier;
        this.text = text;
        this.intValue = intValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.colors = colors;
        this.secondaryColors = secondaryColors;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.secondText = secondText;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // Forcing bit 0 on changed makes the re-run recompose rather than skip; for example, a
        // stored 0 becomes 1.
        final int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        final int a3 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        final String secondText = this.secondText;
        // defaults is not normalized. It lists which parameters used their defaults and must stay
        // as captured so that omitted values are filled the same way.
        final int defaults = this.defaults;
        // Argument order follows BorderAnimatedQuickAction's signature. The Composer comes after
        // all user parameters and before the three masks.
        BorderAnimatedButtonKt.BorderAnimatedQuickAction(this.companion, this.modifier, this.text, this.intValue, this.firstFlag, this.secondFlag, this.colors, this.secondaryColors, this.onClick, this.onSecondaryClick, secondText, composer, a2, a3, defaults);
        return Unit.INSTANCE;
    }
}
