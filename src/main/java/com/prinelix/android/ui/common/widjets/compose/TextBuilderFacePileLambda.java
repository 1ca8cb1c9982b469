/*
 * Holds the arguments of one of two composable calls and repeats the matching one when Compose
 * restarts its scope. Variant 0 re-runs appendScaledFontText on the captured
 * AnnotatedString.Builder with bit 0 forced into changed and returns Unit. Any other variant sends
 * the raw masks and the unboxed flags to BotAndHumansFacePileKt.d and returns its result.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.prinelix.android.ui.common.utils.typography.FontStyle;

import io.intercom.android.sdk.m5.components.BotAndHumansFacePileKt;
import io.intercom.android.sdk.models.Avatar;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda: variant 0 appends scaled font text, variant 1 recomposes an Intercom face pile.
public final class TextBuilderFacePileLambda implements Function2 {
    public final int variant;
    /**
     * AnnotatedString.Builder for variant 0, Modifier for variant 1.
     */
    public final Object builderOrModifier;
    /**
     * FontStyle for variant 0, Avatar for variant 1.
     */
    public final Object model;
    /**
     * Declared Serializable so it can hold either a Colors for variant 0 or a kotlin Pair for
     * variant 1. Assigning Colors here compiles only because Colors is Serializable.
     */
    public final Serializable extra;
    public final float scale;
    public final String text;
    public final int changed;
    public final int defaults;
    public TextBuilderFacePileLambda(AnnotatedString.Builder builder, String str, FontStyle fontStyle, float scale, Colors colors, int changed, int defaults) {
        this.variant = 0;
        this.builderOrModifier = builder;
        this.text = str;
        this.model = fontStyle;
        this.scale = scale;
        this.extra = colors;
        this.changed = changed;
        this.defaults = defaults;
    }
    public TextBuilderFacePileLambda(Modifier modifier, Avatar avatar, Pair pair, float scale, String str, int changed, int defaults) {
        this.variant = 1;
        this.builderOrModifier = modifier;
        this.model = avatar;
        this.extra = pair;
        this.scale = scale;
        this.text = str;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 0:
                // The builder is the one captured at construction, so every restart of this scope
                // works on that same object.
                UULATextViewComposeKt.appendScaledFontText((AnnotatedString.Builder) this.builderOrModifier, this.text, (FontStyle) this.model, this.scale, (Colors) this.extra, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            default:
                // flags must be a non-null Integer, and only on this path.
                return BotAndHumansFacePileKt.d((Modifier) this.builderOrModifier, (Avatar) this.model, (Pair) this.extra, this.scale, this.text, changed, defaults, (Composer) composer, ((Integer) flags).intValue());
        }

    }
}
