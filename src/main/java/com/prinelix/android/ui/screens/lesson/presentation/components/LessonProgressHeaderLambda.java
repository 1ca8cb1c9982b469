/*
 * Captures the arguments of one MaterialHeaderLayout call so that call can be repeated: the
 * constructor stores progress, item, number, enabled, selected, modifier and the changed mask, and
 * invoke, given a Composer, calls MaterialHeaderLayout again with exactly those values and returns
 * Unit.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.lesson.domain.dto.LessonProgressItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LessonProgressHeaderLambda implements Function2 {
    /**
     * Typed as Modifier.Companion, so the header is only ever re-run with that companion object or
     * null, never with a chained modifier.
     */
    public final Modifier.Companion modifier;
    public final boolean selected;
    public final boolean enabled;
    public final float progress;
    public final LessonProgressItem item;
    public final int changed;
    public final Integer number;

    public LessonProgressHeaderLambda(float progress, LessonProgressItem item, Integer number, boolean enabled, boolean selected, Modifier.Companion modifier, int changed) {
        this.progress = progress;
        this.item = item;
        this.number = number;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The second argument is unboxed and dropped, so it must be a non-null Integer. The mask
     * passed on is the stored one with bit 0 set: changed 4 becomes 5 before updateChangedFlags.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        LessonProgressHeaderKt.MaterialHeaderLayout(this.progress, this.item, this.number, this.enabled, this.selected, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
