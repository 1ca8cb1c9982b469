/*
 * Supplies values from a LottieAnimatable on demand through a no-argument call. Variant 0 returns
 * the result of the animatable's s() call, and every other variant returns its current value
 * converted to a Float.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components;

import com.airbnb.lottie.compose.LottieAnimatable;

import kotlin.jvm.functions.Function0;

public final class LottieValueProvider implements Function0 {
    public final int variant;
    public final LottieAnimatable animatable;

    public LottieValueProvider(LottieAnimatable lottieAnimatable, int i) {
        this.variant = i;
        this.animatable = lottieAnimatable;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.animatable.s();
            case 1:
                // Any Number works; for example, a value of 0.5 yields Float 0.5.
                return Float.valueOf(((Number) this.animatable.getValue()).floatValue());
            case 2:
                return Float.valueOf(((Number) this.animatable.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) this.animatable.getValue()).floatValue());
        }
    }
}
