/*
 * Restart lambda that Compose calls with a Composer and a changed-flags integer to re-run one of
 * two action-button composables with the state and callback captured at construction. The variant
 * picks the target: 0 re-runs ActionButtons, and any other value re-runs ActionButtonsRow. The
 * integer passed to invoke is read and discarded, and the stored changedFlags are used instead.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.ActionButtonsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionButtonsLambda implements Function2 {
    public final int variant;
    public final ActionButtonsState buttonsState;
    public final Function1 onAction;
    /**
     * The original caller's $changed bits, reused unchanged on every re-run.
     */
    public final int changedFlags;

    public ActionButtonsLambda(ActionButtonsState buttonsState, Function1 onAction, int changedFlags, int variant) {
        this.variant = variant;
        this.buttonsState = buttonsState;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (variant) {
            case 0: {
                // Setting bit 0 forces the composable to execute its body instead of skipping, so
                // stored flags of 6 become 7 before updateChangedFlags adjusts them.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ActionButtonsKt.ActionButtons(this.buttonsState, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
            // Every variant other than 0 lands here, not just 1.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ActionButtonsKt.ActionButtonsRow(this.buttonsState, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
