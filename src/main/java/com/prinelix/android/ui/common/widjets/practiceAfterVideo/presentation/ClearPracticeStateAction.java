/*
 * Resets two shared MutableState holders to null when the captured practice state is null, and
 * otherwise does nothing.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation;

import androidx.compose.runtime.MutableState;

import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearPracticeStateAction implements Function0 {

    public final int kind;
    public final VideoPracticeState state;
    public final MutableState firstState;
    public final MutableState secondState;

    /**
     * state is captured at construction, so invoke tests that stored reference, not any later
     * value.
     */
    public ClearPracticeStateAction(VideoPracticeState state, MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.state = state;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        // Both branches behave the same, so kind does not change the effect. Writing null to a
        // MutableState notifies any composition that reads it.
        switch (kind) {
            case 0:
                if (state == null) {
                    firstState.setValue(null);
                    secondState.setValue(null);
                }
                return Unit.INSTANCE;
            default:
                if (state == null) {
                    firstState.setValue(null);
                    secondState.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
