/*
 * Replays FontText with the captured arguments when Compose restarts its scope. invoke passes the
 * ten stored arguments back in constructor order, sets bit 0 of changed through
 * updateChangedFlags, and ignores the flags argument.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;

import com.prinelix.android.ui.common.utils.typography.FontStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for the plain font text.
public final class TextViewComposeLambda implements Function2 {
    public final String text;
    public final FontStyle fontStyle;
    public final int color;
    /**
     * size and padding are kept as plain ints and passed to FontText unchanged; this class does no
     * checks on them.
     */
    public final int size;
    public final TextAlign textAlign;
    public final int maxLines;
    public final Modifier modifier;
    public final Colors colors;
    public final int padding;
    public final Function1 onTextLayout;
    public final int changed;
    public final int defaults;

    public TextViewComposeLambda(String str, FontStyle fontStyle, int color, int size, TextAlign textAlign, int maxLines, Modifier modifier, Colors colors, int padding, Function1 onTextLayout, int changed, int defaults) {
        this.text = str;
        this.fontStyle = fontStyle;
        this.color = color;
        this.size = size;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.modifier = modifier;
        this.colors = colors;
        this.padding = padding;
        this.onTextLayout = onTextLayout;
        this.changed = changed;
        this.defaults = defaults;
    }
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // Only the changed mask is altered: bit 0 is or-ed in so that the restart is forced, while
        // defaults is replayed as captured.
        UULATextViewComposeKt.FontText(this.text, this.fontStyle, this.color, this.size, this.textAlign, this.maxLines, this.modifier, colors, padding, this.onTextLayout, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
