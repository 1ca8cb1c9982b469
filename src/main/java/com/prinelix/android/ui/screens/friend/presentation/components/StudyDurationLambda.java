/*
 * Restarts an appendUnit composable that takes the stored AnnotatedString builder and text, when
 * Compose calls invoke with a Composer. Three functions share that name, in this package, in
 * statistics and in statisticsOld. kind 0, kind 1 or anything else picks among them in that order.
 * Every branch passes the same constant flags through updateChangedFlags.
 */
package com.prinelix.android.ui.screens.friend.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart callback for the study-duration unit composables; {@code kind} selects the composable. */
public final class StudyDurationLambda implements Function2 {
    public final int kind;
    /**
     * Held by reference and handed unchanged to whichever appendUnit runs.
     */
    public final AnnotatedString.Builder builder;
    public final String text;

    public StudyDurationLambda(AnnotatedString.Builder builder, String str, int changed, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.text = str;
    }

    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int kind = this.kind;
        // One constant, 57, feeds all three branches, so changing it changes the flags every
        // variant receives.
        int defaultChanged = 57;
        switch (kind) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(defaultChanged);
                StudyDurationTileKt.appendUnit(this.builder, this.text, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(defaultChanged);
                com.prinelix.android.ui.screens.profile.statistics.presentation.components.StudyDurationTileKt.appendUnit(this.builder, this.text, composer, changedFlags2);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1, such as 2 or -1, lands here.
            default:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(defaultChanged);
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.StudyDurationTileKt.appendUnit(this.builder, this.text, composer, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
