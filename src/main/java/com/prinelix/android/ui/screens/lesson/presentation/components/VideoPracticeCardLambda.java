/*
 * Captures the nine arguments of one VideoPracticeButton call so that call can be repeated. The
 * constructor stores label, icon resource, colors, tint, size, practice, modifier, click callback
 * and changed mask. Given a Composer, invoke sends them back in the same order and returns Unit.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.Colors;
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoPractice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoPracticeCardLambda implements Function2 {
    public final Function0 onClick;
    public final int changed;
    public final VideoPractice practice;
    public final float size;
    public final Colors colors;
    /**
     * A long passed through untouched. It sits between colors and size in the call, so the field
     * order used in invoke must keep matching VideoPracticeButton's parameters.
     */
    public final long tint;
    public final Modifier modifier;
    public final String label;
    public final int iconRes;

    public VideoPracticeCardLambda(String label, int iconRes, Colors colors, long tint, float size, VideoPractice practice, Modifier modifier, Function0 onClick, int changed) {
        this.label = label;
        this.iconRes = iconRes;
        this.colors = colors;
        this.tint = tint;
        this.size = size;
        this.practice = practice;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * The Integer argument is unboxed and discarded. The forwarded mask is changed | 1, so 8
     * becomes 9 before updateChangedFlags.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        VideoActionsPracticeKt.VideoPracticeButton(this.label, this.iconRes, this.colors, this.tint, this.size, this.practice, this.modifier, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
