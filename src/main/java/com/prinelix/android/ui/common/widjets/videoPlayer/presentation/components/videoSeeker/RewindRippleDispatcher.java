/*
 * Captures the full argument list of one of two composables and replays it when invoked with a
 * Composer and an Integer. classId 0 calls RewindRipple and returns Unit. classId 1 forwards
 * everything to QuestionHeaderComponentKt.c and returns its result. The shared slots first through
 * fifth and function hold different types per case. Each constructor therefore fixes classId so
 * that the casts in invoke() match what was stored. Both paths carry two stored bit masks,
 * changedBits and extraChangedBits, alongside the composer.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.videoSeeker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import io.intercom.android.sdk.survey.ValidationError;
import io.intercom.android.sdk.survey.ui.components.QuestionHeaderComponentKt;
import io.intercom.android.sdk.ui.common.StringProvider;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RewindRippleDispatcher implements Function2 {
    // Selects which composable invoke() renders
    public final int classId;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final long amount;
    public final Object third;
    public final Object fourth;
    public final Function function;
    public final Object fifth;
    public final int changedBits;
    public final int extraChangedBits;

    /**
     * Sets classId 1; num is kept as an Integer object and passed on without unboxing, so a null
     * value reaches the callee as null.
     */
    public RewindRippleDispatcher(List list, StringProvider stringProvider, boolean flag, ValidationError validationError, FontWeight fontWeight, long amount, Function2 function2, Integer num, int changedBits, int extraChangedBits) {
        this.classId = 1;
        this.first = list;
        this.second = stringProvider;
        this.flag = flag;
        this.third = validationError;
        this.fourth = fontWeight;
        this.amount = amount;
        this.function = function2;
        this.fifth = num;
        this.changedBits = changedBits;
        this.extraChangedBits = extraChangedBits;
    }

    /**
     * Sets classId 0, spreading the four Function0 callbacks over third, fourth, function and
     * fifth in parameter order so RewindRipple receives them in the same order.
     */
    public RewindRippleDispatcher(Modifier modifier, RippleSide rippleSide, boolean flag, long amount, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int changedBits, int extraChangedBits) {
        this.classId = 0;
        this.first = modifier;
        this.second = rippleSide;
        this.flag = flag;
        this.amount = amount;
        this.third = function0;
        this.fourth = function02;
        this.function = function03;
        this.fifth = function04;
        this.changedBits = changedBits;
        this.extraChangedBits = extraChangedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Only changedBits has its lowest bit set before updateChangedFlags, and
                // extraChangedBits is passed on as stored; for example, a changedBits of 6 becomes
                // 7 before the call.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                RewindRippleKt.RewindRipple((Modifier) this.first, (RippleSide) this.second, this.flag, this.amount, (Function0) this.third, (Function0) this.fourth, (Function0) this.function, (Function0) this.fifth, composer, updatedFlags, this.extraChangedBits);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                // Unlike case 0, the incoming Integer is unboxed and forwarded, so a null here
                // throws NullPointerException, while both stored masks go through untouched.
                int intValue = (Integer) changedArg;
                return QuestionHeaderComponentKt.c((List) this.first, (StringProvider) this.second, this.flag, (ValidationError) this.third, (FontWeight) this.fourth, this.amount, (Function2) this.function, (Integer) this.fifth, this.changedBits, this.extraChangedBits, composer2, intValue);
        }
    }
}
