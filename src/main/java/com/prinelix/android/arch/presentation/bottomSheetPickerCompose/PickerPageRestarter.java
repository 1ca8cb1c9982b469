/*
 * Replays one of two composables that each take an action and a composable lambda, when Compose
 * restarts the scope. A variant of 0 calls the picker's bottomSheet, and any other value calls
 * StoryPageKt.renderVideo. Both receive the same action, content and composer, plus the stored
 * changed mask with bit 0 set so the call is forced to run.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelix.android.ui.screens.stories.presentation.components.StoryPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-runs the bottom sheet or the story video composable on recomposition.
public final class PickerPageRestarter implements Function2 {
    /**
     * Supplied by the caller. Only 0 has its own case, so every other number renders the video.
     */
    public final int variant;
    public final Function0 action;
    public final ComposableLambdaImpl content;
    public final int changed;

    public PickerPageRestarter(Function0 action, ComposableLambdaImpl content, int changed, int variant) {
        this.variant = variant;
        this.action = action;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        switch (variant) {
            case 0:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ComposableLambdaImpl content = this.content;
                    // The content lambda is passed through as is; only the flags are rebuilt on
                    // each restart.
                    CommonBottomSheetPickerKt.bottomSheet(action, content, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    StoryPageKt.renderVideo(action, content, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
