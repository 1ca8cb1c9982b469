/*
 * Replays a composable when Compose restarts a scope: each instance stores a float size and some
 * change bits, and invoke, called with the Composer and an Integer, picks by kind between a
 * vertical spacer, a dim background and a progress indicator. Kind is final, so an instance always
 * redraws the same composable.
 */
package app.ui.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.arch.utils.ext.DialogExtentionKt;
import com.prinelix.android.ui.common.widjets.compose.spacer.VerticalSpacerKt;
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.MemoCardsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls one of several composables again, picked by {@code kind}. */
public final class ComposableCall implements Function2 {
    public final int changedBits;
    public final int kind;
    public final float size;

    /**
     * Always sets kind 1, so ignoredFlags is dropped and changedBits reaches setDimBackground as
     * its last argument rather than as the flags.
     */
    public ComposableCall(float size, int ignoredFlags, int changedBits) {
        this.kind = 1;
        this.size = size;
        this.changedBits = changedBits;
    }

    // The byte parameter only tells this overload apart from the one above.
    public ComposableCall(float size, int changedBits, int kind, byte marker) {
        this.kind = kind;
        this.size = size;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object receiver, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) receiver;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                // Sets the lowest bit first, so stored bits 6 become 7 before updateChangedFlags.
                return invoke0(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            case 1:
                return invoke1(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            // Any kind other than 0 or 1, such as 2 or -1, falls through to the progress
            // indicator.
            default:
                return invoke2(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        }
    }

    private Unit invoke0(Composer composer, int updatedChangedFlags) {
        VerticalSpacerKt.verticalSpacer(this.size, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }

    private Unit invoke1(Composer composer, int updatedChangedFlags) {
        DialogExtentionKt.setDimBackground(this.size, composer, updatedChangedFlags, this.changedBits);
        return Unit.INSTANCE;
    }

    private Unit invoke2(Composer composer, int updatedChangedFlags) {
        MemoCardsScreenKt.ProgressIndicator(this.size, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
