/*
 * Replays AutoSizeableText with its captured arguments when Compose restarts the scope. The
 * constructor takes variant as its last argument and stores it without checking it. Both branches
 * of invoke make the identical call, so the value never changes behaviour. The call carries two
 * changed masks: the first gets bit 0 set, and the second goes through updateChangedFlags as
 * captured; defaults is replayed and flags is ignored.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.prinelix.android.ui.common.utils.typography.UULAFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for the auto-sizing text; both variants make the same call.
public final class AutoSizeableTextLambda implements Function2 {
    /**
     * Any int is accepted; 0 and every other value end in the same call.
     */
    public final int variant;
    public final CharSequence text;
    public final UULAFont font;
    public final Modifier modifier;
    public final float fontScale;
    /**
     * color, fontSize, minFontSize, letterSpacing and lineHeight are kept as raw longs and passed
     * through unchanged; this class never reads their bits.
     */
    public final long color;
    public final long fontSize;
    public final long minFontSize;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;
    public final int maxLines;
    public final Function1 onTextLayout;
    public final TextStyle style;
    public final int changed;
    /**
     * A second changed mask is needed because this many parameters need more change bits than one
     * int holds. It is never or-ed with 1.
     */
    public final int changedHigh;
    public final int defaults;

    public AutoSizeableTextLambda(CharSequence charSequence, UULAFont uULAFont, Modifier modifier, float fontScale, long color, long fontSize, long minFontSize, long letterSpacing, int textAlign, long lineHeight, int maxLines, Function1 onTextLayout, TextStyle textStyle, int changed, int changedHigh, int defaults, int variant) {
        this.variant = variant;
        this.text = charSequence;
        this.font = uULAFont;
        this.modifier = modifier;
        this.fontScale = fontScale;
        this.color = color;
        this.fontSize = fontSize;
        this.minFontSize = minFontSize;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.style = textStyle;
        this.changed = changed;
        this.changedHigh = changedHigh;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                // Only the first mask gets the force bit: a changed of 0b0000 becomes 0b0001,
                // while changedHigh keeps its captured bits.
                AutoSizeableTextKt.AutoSizeableText(this.text, this.font, this.modifier, this.fontScale, this.color, this.fontSize, this.minFontSize, this.letterSpacing, this.textAlign, this.lineHeight, this.maxLines, this.onTextLayout, this.style, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedHigh), this.defaults);
                return Unit.INSTANCE;
            default:
                AutoSizeableTextKt.AutoSizeableText(this.text, this.font, this.modifier, this.fontScale, this.color, this.fontSize, this.minFontSize, this.letterSpacing, this.textAlign, this.lineHeight, this.maxLines, this.onTextLayout, this.style, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedHigh), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
