/*
 * Re-runs one of three composables that take a color plus one text or list: QuickActionLabel,
 * ReferVideoNotificationText or SkeletonItems. Each constructor fixes the variant. The shared
 * $menuItem field holds a String for the first two and an ImmutableList for the skeleton, so
 * invoke's cast must match how the object was built.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.common.widjets.referToAnotherVideo.presentation.ReferVideoNotificationKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.SkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class QuickActionSkeletonLambda implements Function2 {
    // Selects which composable is restarted: quick action label, refer video notification or skeleton
    public final int variant;
    public final int $$changed;
    public final long $acceptedTextColor;
    public final Object $menuItem;

    /**
     * Label variant (0): the $default argument is not stored; branch 0 passes $$changed as an
     * ordinary argument and builds its mask from 1 alone.
     */
    public QuickActionSkeletonLambda(int $changed, long color, String text, int $default) {
        this.variant = 0;
        this.$$changed = $changed;
        this.$acceptedTextColor = color;
        this.$menuItem = text;
    }

    /**
     * Skeleton variant (2): $$changed is the changed mask here and gets the force bit in invoke.
     */
    public QuickActionSkeletonLambda(int $changed, long color, ImmutableList uiState) {
        this.variant = 2;
        this.$acceptedTextColor = color;
        this.$menuItem = uiState;
        this.$$changed = $changed;
    }

    /**
     * Refer video variant (1): stores the string, an int and the color, and does not keep
     * $default.
     */
    public QuickActionSkeletonLambda(String old, int $changed, long newText, int $default) {
        this.variant = 1;
        this.$menuItem = old;
        this.$$changed = $changed;
        this.$acceptedTextColor = newText;
    }

    @Override
    public final Object invoke(Object $composer, Object disconnect) {
        int variant = this.variant;
        Composer $composer0 = (Composer) $composer;
        switch (variant) {
            case 0: {
                ((Integer) disconnect).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                long $dirty = this.$acceptedTextColor;
                int $force = this.$$changed;
                String str = (String) this.$menuItem;
                QuickActionComposeKt.QuickActionLabel($force, $changed, $dirty, $composer0, str);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) disconnect).intValue();
                // A constant mask is used instead of a captured one, and the captured int is
                // passed to ReferVideoNotificationText as its first argument.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(385);
                ReferVideoNotificationKt.ReferVideoNotificationText(this.$$changed, $changed, this.$acceptedTextColor, $composer0, (String) this.$menuItem);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) disconnect).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SkeletonKt.SkeletonItems(this.$acceptedTextColor, (ImmutableList) this.$menuItem, $composer0, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
