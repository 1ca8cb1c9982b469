/*
 * Stores the arguments of one TapRippleOverlay call and replays them when Compose invokes it with
 * a Composer. It passes the UUID, the two longs, the float, the index and the callback in the
 * order they were captured, and returns Unit.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.videoSeeker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RewindRippleContent implements Function2 {
    public final UUID first;
    public final long value;
    public final long amount;
    public final float third;
    public final int index;
    public final Function0 second;
    public final int changedBits;

    public RewindRippleContent(UUID uuid, long value, long amount, float third, int index, Function0 function0, int changedBits) {
        this.first = uuid;
        this.value = value;
        this.amount = amount;
        this.third = third;
        this.index = index;
        this.second = function0;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument was only cast to check its type, so a null or a non-Integer has
        // already thrown by this point. The lowest bit of changedBits is set before
        // updateChangedFlags; for example, 4 becomes 5.
        RewindRippleKt.TapRippleOverlay(this.first, this.value, this.amount, this.third, this.index, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
