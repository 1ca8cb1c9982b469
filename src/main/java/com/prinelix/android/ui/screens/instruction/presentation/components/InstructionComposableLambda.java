/*
 * Packs the arguments of one of two composables into a Kotlin Function2. When invoked with a
 * Composer and an Integer, it calls that composable again with the stored values and returns Unit.
 * The constructor used fixes id: the first builds an InstructionCardOrSkeleton call, the second a
 * PrintedExamSimInstructionAccordion call, and the shared fields change meaning between the two.
 */
package com.prinelix.android.ui.screens.instruction.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.printedExamSimulator.presentation.components.PrintedExamSimInstructionAccordionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class InstructionComposableLambda implements Function2 {
    public final int id;
    public final Modifier modifier;
    public final String title;
    /**
     * firstInt and secondInt swap roles. For id 0, firstInt is the changed-flags value and
     * secondInt is passed unchanged as the last argument. For id 1, firstInt is a plain int
     * argument and secondInt is the changed-flags value.
     */
    public final int firstInt;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Typed Object because it holds an ImmutableList for id 0 and a Function0 for id 1; invoke
     * casts it back according to id.
     */
    public final Object extra;
    public final ComposableLambdaImpl content;
    public final int secondInt;

    public InstructionComposableLambda(Modifier modifier, boolean z, String str, ImmutableList immutableList, boolean z2, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.id = 0;
        this.modifier = modifier;
        this.firstFlag = z;
        this.title = str;
        this.extra = immutableList;
        this.secondFlag = z2;
        this.content = composableLambdaImpl;
        this.firstInt = i;
        this.secondInt = i2;
    }

    public InstructionComposableLambda(Modifier modifier, String str, int i, boolean z, boolean z2, Function0 function0, ComposableLambdaImpl composableLambdaImpl, int i2) {
        this.id = 1;
        this.modifier = modifier;
        this.title = str;
        this.firstInt = i;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.extra = function0;
        this.content = composableLambdaImpl;
        this.secondInt = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        switch (this.id) {
            case 0:
                // ORing in 1 sets the lowest changed bit before updateChangedFlags, so a stored 6
                // is passed as 7 and an odd value stays the same; Compose reads that bit as
                // forcing the call to run rather than skip.
                InstructionLayoutKt.InstructionCardOrSkeleton(this.modifier, this.firstFlag, this.title, (ImmutableList) this.extra, this.secondFlag, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            default:
                // Any id other than 0 lands here, and only the second constructor sets a non-zero
                // id, namely 1.
                PrintedExamSimInstructionAccordionKt.PrintedExamSimInstructionAccordion(this.modifier, this.title, this.firstInt, this.firstFlag, this.secondFlag, (Function0) this.extra, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
        }
    }
}
