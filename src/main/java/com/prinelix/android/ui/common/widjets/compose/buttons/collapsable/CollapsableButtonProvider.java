/*
 * Produces a value from a CollapsableButtonState, with the tag choosing which kind. Tag 0 wraps
 * the state in a LambdaDispatcher and passes it to ConstraintLayoutKt.a. Tag 1 maps COLLAPSED to 1
 * and EXPANDED to 0, and any other tag gives the reverse, so the two float forms always sum to 1
 * for the same state.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons.collapsable;

import androidx.constraintlayout.compose.ConstraintLayoutKt;

import app.lambdas.LambdaDispatcher;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class CollapsableButtonProvider implements Function0 {
    public final CollapsableButtonState state;
    public final int tag;
    public CollapsableButtonProvider(final CollapsableButtonState state, final int tag) {
        this.tag = tag;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            default: {
                // The floats are returned boxed because invoke returns Object. A state other than
                // the two handled constants throws NoWhenBranchMatchedException.
                switch (this.state) {
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                    case COLLAPSED: {
                        return 0.0f;
                    }
                    case EXPANDED: {
                        return 1.0f;
                    }
                }
            }
            case 0: {
                return ConstraintLayoutKt.a(new LambdaDispatcher(this.state, 22));
            }
            // Complement of the default branch: a COLLAPSED state yields 1 here but 0 there.
            case 1: {
                switch (this.state) {
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                    case COLLAPSED: {
                        return 1.0f;
                    }
                    case EXPANDED: {
                        return 0.0f;
                    }
                }
            }
        }
    }
}
