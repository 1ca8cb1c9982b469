/*
 * Re-runs CourseHeaderKt.HeaderContent with the header, action state and modifier captured at
 * construction. The Composer comes from invoke's first argument.
 */
package com.prinelix.android.ui.screens.course.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.course.domain.dto.CourseHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CourseHeaderComposable implements Function2 {
    public final CourseHeader header;
    public final HeaderActionState state;
    public final Modifier modifier;

    public CourseHeaderComposable(CourseHeader courseHeader, HeaderActionState headerActionState, Modifier modifier, int i) {
        this.header = courseHeader;
        state = headerActionState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is never read; only the Composer is needed.
        Composer composer = (Composer) obj;
        // Always passes the constant 1 through updateChangedFlags instead of a stored mask, so
        // every re-run starts from the same changed value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        HeaderActionState actionState = state;
        Modifier headerModifier = modifier;
        CourseHeaderKt.HeaderContent(header, actionState, headerModifier, composer, changed);
        return Unit.INSTANCE;
    }
}
