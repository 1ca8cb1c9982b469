/*
 * Supplies a fraction for one fixed index, compared on every invoke against
 * StoryProgressBarKt.readStoryIndex applied to the shared state. Because the index is re-read on
 * each call, the answer follows state changes without rebuilding the provider.
 */
package com.prinelix.android.ui.screens.stories.presentation.components;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ProgressFractionProvider implements Function0 {
    public final int index;
    public final Animatable animatable;
    public final float fallback;
    public final MutableState state;

    public ProgressFractionProvider(int index, Animatable animatable, float f, MutableState state) {
        this.index = index;
        this.animatable = animatable;
        this.fallback = f;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only the currently shown story animates; others report the fixed fraction.
        if (StoryProgressBarKt.readStoryIndex(this.state) == this.index) {
            // For index 2 with the state reading 2, the float from animatable.d() is returned.
            // With the state reading 3, the stored fallback comes back instead, e.g. 1.0 if that
            // was passed.
            return Float.valueOf(((Number) this.animatable.d()).floatValue());
        }
        return Float.valueOf(this.fallback);
    }
}
