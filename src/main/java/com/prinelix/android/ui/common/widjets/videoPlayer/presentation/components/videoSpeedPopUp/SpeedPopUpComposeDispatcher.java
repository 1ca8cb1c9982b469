/*
 * Captures the arguments of one of three composable calls and replays them when invoked with a
 * Composer and an Integer. classId 0 calls VideoSpeedPopUp, 1 calls GoalsProgress, and 2 forwards
 * to PdfAttachmentBlockKt.c and returns its result. The slots first and third change type with
 * classId, so each constructor sets its own id to keep the casts in invoke() consistent.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.videoSpeedPopUp;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.goals.main.presentation.components.GoalsProgressWidgetKt;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.survey.block.PdfAttachmentBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class SpeedPopUpComposeDispatcher implements Function2 {
    // Selects which composable invoke() renders
    public final int classId;
    public final int changedBits;
    public final Object first;
    public final long second;
    public final Object third;
    public final boolean flag;

    /**
     * Sets classId 0; third must be the dismiss-style Function0 that VideoSpeedPopUp receives last
     * before the composer.
     */
    public SpeedPopUpComposeDispatcher(ImmutableList immutableList, boolean flag, long second, Function0 function0, int changedBits) {
        this.classId = 0;
        this.first = immutableList;
        this.flag = flag;
        this.second = second;
        this.third = function0;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The lowest bit of changedBits is set before updateChangedFlags, so a stored 2 is
                // passed as 3.
                VideoSpeedPopUpKt.VideoSpeedPopUp((ImmutableList) this.first, this.flag, this.second, (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // GoalsProgress receives the long before the boolean, the reverse of case 0. Its
                // main flags come from the constant 1, with changedBits passed as a separate
                // trailing argument.
                GoalsProgressWidgetKt.GoalsProgress((ImmutableList) this.first, this.second, this.flag, (Modifier) this.third, composer2, updatedFlags, this.changedBits);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                // Only this branch unboxes the incoming Integer and forwards it, so a null
                // argument throws NullPointerException here.
                int intValue = (Integer) changedArg;
                return PdfAttachmentBlockKt.c((RowScope) this.first, (BlockAttachment) this.third, this.second, this.flag, this.changedBits, composer3, intValue);
        }
    }

    /**
     * Sets classId 1, with changedBits taken from the last parameter and third holding a Modifier
     * instead of a callback.
     */
    public SpeedPopUpComposeDispatcher(ImmutableList immutableList, long second, boolean flag, Modifier modifier, int changed, int changedBits) {
        this.classId = 1;
        this.first = immutableList;
        this.second = second;
        this.flag = flag;
        this.third = modifier;
        this.changedBits = changedBits;
    }

    /**
     * Sets classId 2, keeping the row scope in first and the attachment in third to match the
     * casts in the default branch.
     */
    public SpeedPopUpComposeDispatcher(RowScope rowScope, BlockAttachment blockAttachment, long second, boolean flag, int changedBits) {
        this.classId = 2;
        this.first = rowScope;
        this.third = blockAttachment;
        this.second = second;
        this.flag = flag;
        this.changedBits = changedBits;
    }
}
