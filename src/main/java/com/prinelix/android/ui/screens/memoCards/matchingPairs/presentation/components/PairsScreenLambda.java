/*
 * One restart lambda serves four composables that each take two callbacks, and variant selects the
 * target. Variant 0 re-runs the fullscreen card image preview, 1 the row of result buttons, 2 the
 * stacked result buttons. Any other value, including the 3 set by the four-argument constructor,
 * re-runs the notification settings screen. Every branch casts the first argument to the Composer
 * and ignores the numeric second one. The first three forward the stored flags with the force bit
 * set, while the last passes a fixed forced value and hands the stored integer on as a separate
 * trailing argument.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.profile.notifications.presentation.NotificationsSettingsLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairsScreenLambda implements Function2 {
    public final int variant;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final int changedFlags;

    /**
     * Always selects the fall-through branch. The third argument is not kept, and changedFlags
     * here ends up as the trailing argument rather than in the $changed slot.
     */
    public PairsScreenLambda(Function0 onDismiss, Function0 onConfirm, int unused, int changedFlags) {
        this.variant = 3;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    /**
     * The trailing byte only tells this overload apart from the other one. A variant of 0, 1 or 2
     * reaches the preview or result-button branches, and any other value reaches the settings
     * screen.
     */
    public PairsScreenLambda(Function0 onDismiss, Function0 onConfirm, int changedFlags, int variant, byte unused) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                Composer $composer = (Composer)p0;
                ((Number)p1).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CardImageFullscreenPreviewKt.CardImageFullscreenPreview(this.onDismiss, this.onConfirm, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer)p0;
                ((Number)p1).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ResultScreenKt.RowResultButtons(this.onDismiss, this.onConfirm, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer)p0;
                ((Number)p1).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ResultScreenKt.StackedResultButtons(this.onDismiss, this.onConfirm, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
        Composer $composer = (Composer)p0;
        ((Number)p1).intValue();
        // Only the force bit is set here, so no per-parameter change bits from the original call
        // reach the settings screen.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // in this variant the stored flags are passed as the defaults mask
        NotificationsSettingsLayoutKt.NotificationsSettingsScreen(this.onDismiss, this.onConfirm, $composer, $changed, this.changedFlags);
        return Unit.INSTANCE;
    }
}
