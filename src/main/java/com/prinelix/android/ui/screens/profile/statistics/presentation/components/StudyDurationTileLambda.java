/*
 * A Function2 that calls a study-duration segment pill again with the captured
 * StudyDurationTopSegment, the captured Modifier and the supplied Composer. kind 0 calls
 * SegmentPill in this package's StudyDurationTileKt, and any other kind calls segmentPill from the
 * statisticsOld package. No change mask is stored, so both branches pass updateChangedFlags(1).
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.models.statistics.StudyDurationTopSegment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StudyDurationTileLambda implements Function2 {
    public final Modifier modifier;
    public final StudyDurationTopSegment segment;
    public final int kind;

    public StudyDurationTileLambda(StudyDurationTopSegment studyDurationTopSegment, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.segment = studyDurationTopSegment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Argument order is the same in both branches: segment, modifier, composer, flags.
                StudyDurationTileKt.SegmentPill(this.segment, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.StudyDurationTileKt.segmentPill(this.segment, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
