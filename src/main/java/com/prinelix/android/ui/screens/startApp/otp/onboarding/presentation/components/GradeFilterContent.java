/*
 * Restartable Compose body that draws either the main or the other grades flow row, passing the
 * captured modifier and composable content through unchanged.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GradeFilterContent implements Function2<Composer, Integer, Unit> {

    // 0: main grades row, otherwise the other grades row
    public final int mode;

    public final Modifier.Companion $modifier;

    public final ComposableLambdaImpl $content;

    public GradeFilterContent(Modifier.Companion $modifier, ComposableLambdaImpl $content, int $changed, int mode) {
        this.mode = mode;
        this.$modifier = $modifier;
        this.$content = $content;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        final int i2 = this.mode;
        // Both rows receive flags computed from the constant 49, and the Integer argument is not
        // consulted, so every recomposition passes the same flags.
        final int i3 = RecomposeScopeImplKt.updateChangedFlags(49);
        final ComposableLambdaImpl p1 = this.$content;
        switch (i2) {
            case 0:
                GradeFilterLayoutKt.MainGradesFlowRow(this.$modifier, p1, composer, i3);
                return Unit.INSTANCE;
            // Every mode except 0, such as 1 or -1, selects OtherGradesFlowRow.
            default:
                GradeFilterLayoutKt.OtherGradesFlowRow(this.$modifier, p1, composer, i3);
                return Unit.INSTANCE;
        }
    }
}
