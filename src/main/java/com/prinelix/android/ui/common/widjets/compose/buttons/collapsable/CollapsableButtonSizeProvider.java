/*
 * Returns a Dp size for the current CollapsableButtonState, taken from the measurements in
 * CollapsableButtonArgs. Tag 0 yields a width and any other tag a height. Ordinal 1 gives
 * collapsedSize in both cases, while ordinal 0 gives extendedWidth or extendedHeight. Both
 * branches match on ordinal, so the order of the enum's constants decides which size is picked.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons.collapsable;

import androidx.compose.ui.unit.Dp;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class CollapsableButtonSizeProvider implements Function0 {
    public final CollapsableButtonArgs args;
    public final CollapsableButtonState state;
    public final int tag;
    public CollapsableButtonSizeProvider(final CollapsableButtonArgs args, final CollapsableButtonState state, final int tag) {
        this.tag = tag;
        this.args = args;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            default: {
                // Only ordinals 0 and 1 are handled; any further enum constant falls to the
                // default branch and throws NoWhenBranchMatchedException.
                switch (this.state.ordinal()) {
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                    // collapsedSize serves as both width and height, so a collapsed button is
                    // square while an expanded one can differ on each axis.
                    case 1: {
                        return new Dp(this.args.collapsedSize);
                    }
                    case 0: {
                        return new Dp(this.args.extendedHeight);
                    }
                }
            }
            // Width branch: it mirrors the height branch above, with extendedWidth in place of
            // extendedHeight for ordinal 0.
            case 0: {
                switch (this.state.ordinal()) {
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                    case 1: {
                        return new Dp(this.args.collapsedSize);
                    }
                    case 0: {
                        return new Dp(this.args.extendedWidth);
                    }
                }
            }
        }
    }
}
