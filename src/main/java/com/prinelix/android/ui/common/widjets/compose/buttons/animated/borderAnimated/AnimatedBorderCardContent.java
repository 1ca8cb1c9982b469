/*
 * Captures every argument of an AnimatedBorderCard call so Compose can re-run that composable when
 * its restart scope is invalidated. invoke takes the Composer as its first argument and does not
 * use the int it receives as its second. It then replays the call with the stored values in the
 * same order. Both changed masks pass through updateChangedFlags, and the first one has its lowest
 * bit set; the defaults mask is passed on untouched.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons.animated.borderAnimated;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.Colors;
import com.prinelix.android.ui.common.widjets.compose.Radius;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentList;

public final class AnimatedBorderCardContent implements Function2 {
    public final Colors colors;
    public final long color;
    public final int intValue;
    public final boolean enabled;
    public final PersistentList items;
    public final Integer optionalValue;
    public final Modifier modifier;
    public final Modifier innerModifier;
    public final Radius radius;
    public final float floatValue;
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final boolean flag;
    public final Function0 onClick;
    public final ComposableLambdaImpl content;
    /**
     * Change bitmask for the first group of parameters. Compose splits these flags over two ints
     * when a call has more parameters than one int can describe, and changed1 holds the rest.
     */
    public final int changed;
    public final int changed1;
    /**
     * Marks which parameters were left at their default values. It is passed on unchanged, so the
     * re-run fills in the same defaults.
     */
    public final int defaults;
    public AnimatedBorderCardContent(final Colors colors, final long color, final int intValue, final boolean enabled, final PersistentList items, final Integer optionalValue, final Modifier modifier, final Modifier innerModifier, final Radius radius, final float floatValue, final int firstInt, final int secondInt, final int thirdInt, final boolean flag, final Function0 onClick, final ComposableLambdaImpl content, final int changed, final int changed1, final int defaults) {
        this.colors = colors;
        this.color = color;
        this.intValue = intValue;
        this.enabled = enabled;
        this.items = items;
        this.optionalValue = optionalValue;
        this.modifier = modifier;
        this.innerModifier = innerModifier;
        this.radius = radius;
        this.floatValue = floatValue;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.flag = flag;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // Only changed gets bit 0 set before normalizing, for example 4 becomes 5. changed1 is
        // normalized without that bit because the force request belongs to the first mask alone.
        AnimatedBorderCardKt.AnimatedBorderCard(this.colors, this.color, this.intValue, this.enabled, this.items, this.optionalValue, this.modifier, this.innerModifier, this.radius, this.floatValue, this.firstInt, this.secondInt, this.thirdInt, this.flag, this.onClick, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
