/*
 * Re-runs QuickActionComposeKt.QuickActionItem when Compose recomposes the scope, storing its nine
 * arguments plus changed and default masks and replaying them.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuickActionColorsLambda implements Function2 {
    public final Colors $colors;
    public final int $$changed;
    public final int $$default;
    public final String $contentDescription;
    public final boolean $disabled;
    public final float $elevation;
    public final String $label;
    public final int $selectedIcon;
    public final float $size;
    public final boolean $active;
    public final int $itemCount;

    /**
     * Each argument fills the field in the same position of the QuickActionItem call; for example,
     * the first int becomes $itemCount and the String named unselectedColor becomes
     * $contentDescription.
     */
    public QuickActionColorsLambda(int colors, Colors selected, String textColor, float unselectedIcon, int disabled, boolean running, boolean selectedColor, float enabled, String unselectedColor, int selectionTrigger, int icon) {
        this.$itemCount = colors;
        this.$colors = selected;
        this.$label = textColor;
        this.$elevation = unselectedIcon;
        this.$selectedIcon = disabled;
        this.$disabled = running;
        this.$active = selectedColor;
        this.$size = enabled;
        this.$contentDescription = unselectedColor;
        this.$$changed = selectionTrigger;
        this.$$default = icon;
    }

    @Override
    public final Object invoke(Object $composer, Object disconnect) {
        Composer $composer0 = (Composer) $composer;
        ((Integer) disconnect).intValue();
        // The force bit is added to $$changed, the second-to-last int, while $$default, the last
        // one, is passed unchanged so parameters left at their defaults in the first call stay
        // that way.
        int resumed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        String description = this.$contentDescription;
        int $default = this.$$default;
        QuickActionComposeKt.QuickActionItem(this.$itemCount, this.$colors, this.$label, this.$elevation, this.$selectedIcon, this.$disabled, this.$active, this.$size, description, $composer0, resumed, $default);
        return Unit.INSTANCE;
    }
}
