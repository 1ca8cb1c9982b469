/*
 * Replays ClickableFontText with the arguments of its last call when Compose restarts that scope.
 * The constructor stores each argument in a final field, and invoke hands them back in the same
 * order, returns Unit and never reads flags.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.style.TextAlign;

import com.prinelix.android.ui.common.utils.typography.FontStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for the clickable annotated font text.
public final class AnnotatedTextViewLambda implements Function2 {
    public final AnnotatedString text;
    /**
     * Click handler passed through untouched. A separate Function1, onTextLayout, comes later in
     * the list, so swapping the two at the call site would still compile.
     */
    public final Function1 onClick;
    public final FontStyle fontStyle;
    public final int color;
    public final TextAlign textAlign;
    public final int maxLines;
    public final Modifier modifier;
    public final Colors colors;
    public final int padding;
    public final Function1 onTextLayout;
    public final int changed;
    public final int defaults;

    public AnnotatedTextViewLambda(AnnotatedString annotatedString, Function1 onClick, FontStyle fontStyle, int color, TextAlign textAlign, int maxLines, Modifier modifier, Colors colors, int padding, Function1 onTextLayout, int changed, int defaults) {
        this.text = annotatedString;
        this.onClick = onClick;
        this.fontStyle = fontStyle;
        this.color = color;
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
        // The changed mask gets bit 0 set before updateChangedFlags, so 0b0010 becomes 0b0011,
        // which makes the restart re-run the body; defaults is unchanged.
        UULATextViewComposeKt.ClickableFontText(this.text, this.onClick, this.fontStyle, this.color, this.textAlign, this.maxLines, this.modifier, colors, this.padding, this.onTextLayout, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
