/*
 * Replays UULATextViewAnimated with the exact arguments of an earlier call when Compose restarts
 * that scope. The constructor copies every argument into a final field, and invoke passes them
 * back in the same order, forcing bit 0 of the changed mask and leaving defaults unchanged. The
 * flags argument is ignored and Unit is returned.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;

import com.prinelix.android.ui.common.utils.typography.FontStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for the animated text view.
public final class TextViewAnimatedLambda implements Function2 {
    /**
     * The fields mirror the composable's parameter list one to one. Adding a parameter there needs
     * a field, a constructor argument and a slot in invoke, all in the same position.
     */
    public final String text;
    public final FontStyle fontStyle;
    public final int color;
    public final TextAlign textAlign;
    public final int maxLines;
    public final Modifier modifier;
    public final Colors colors;
    public final Function1 onTextLayout;
    public final Function0 onFinished;
    public final long duration;
    public final boolean animated;
    public final boolean repeat;
    public final int changed;
    public final int defaults;
    public TextViewAnimatedLambda(String str, FontStyle fontStyle, int color, TextAlign textAlign, int maxLines, Modifier modifier, Colors colors, Function1 onTextLayout, Function0 onFinished, long duration, boolean animated, boolean repeat, int changed, int defaults) {
        this.text = str;
        this.fontStyle = fontStyle;
        this.color = color;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.modifier = modifier;
        this.colors = colors;
        this.onTextLayout = onTextLayout;
        this.onFinished = onFinished;
        this.duration = duration;
        this.animated = animated;
        this.repeat = repeat;
        this.changed = changed;
        this.defaults = defaults;
    }
    @Override
    public final Object invoke(Object composer, Object flags) {
        // Or-ing 1 into changed sets the force bit, so a captured 0b1000 reaches
        // updateChangedFlags as 0b1001 and the animated text body runs rather than being skipped.
        UULATextViewAnimatedKt.UULATextViewAnimated(this.text, this.fontStyle, this.color, this.textAlign, this.maxLines, this.modifier, colors, this.onTextLayout, this.onFinished, this.duration, this.animated, this.repeat, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
