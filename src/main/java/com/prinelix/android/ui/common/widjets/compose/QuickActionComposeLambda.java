/*
 * Re-runs QuickActionComposeKt.QuickAction when Compose recomposes the scope, keeping all of its
 * arguments plus two masks and replaying them.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuickActionComposeLambda implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$changed0;
    public final int $$default;
    public final QuickActionColors $colors;
    public final String $contentDescription;
    public final boolean $enabled;
    public final String $label;
    /**
     * $rateDialog and $$changed are both plain int arguments to QuickAction, passed third and
     * ninth.
     */
    public final int $rateDialog;
    public final boolean $selected;
    public final boolean $showBadge;
    public final Function0 $tapContentDescription;

    /**
     * Arguments are stored by position: the second int becomes $$changed and is later passed as an
     * ordinary QuickAction argument, while the trailing $changed becomes $$changed0, the changed
     * mask.
     */
    public QuickActionComposeLambda(Modifier modifier, String text, int colors, boolean subtitle, boolean iconTint, QuickActionColors label, boolean elevation, Function0 padding, int extraDescription, String rateDialog, int $changed, int $default) {
        this.$modifier = modifier;
        this.$label = text;
        this.$rateDialog = colors;
        this.$enabled = subtitle;
        this.$selected = iconTint;
        this.$colors = label;
        this.$showBadge = elevation;
        this.$tapContentDescription = padding;
        this.$$changed = extraDescription;
        this.$contentDescription = rateDialog;
        this.$$changed0 = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object $composer, Object disconnect) {
        Composer $composer0 = (Composer) $composer;
        ((Integer) disconnect).intValue();
        // Only $$changed0 receives the force bit; $$changed goes through as the ninth value
        // argument and $$default is passed unchanged.
        int resumed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed0 | 1);
        String description = this.$contentDescription;
        int $default = this.$$default;
        QuickActionComposeKt.QuickAction(this.$modifier, this.$label, this.$rateDialog, this.$enabled, this.$selected, this.$colors, this.$showBadge, this.$tapContentDescription, this.$$changed, description, $composer0, resumed, $default);
        return Unit.INSTANCE;
    }
}
