/*
 * Captures a CodeItemState, a Modifier, a composable content lambda and two flag words. invoke
 * redraws UULACodeInputKt.CodeItemContainer from a Composer alone, using those saved values.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CodeItemContainerContent implements Function2 {

    public final int changedBits;
    public final int defaultBits;

    public final ComposableLambdaImpl content;
    public final Modifier modifier;

    public final CodeItemState state;

    public CodeItemContainerContent(CodeItemState codeItemState, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.state = codeItemState;
        this.modifier = modifier;
        this.content = composableLambdaImpl;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changedBits is OR-ed with 1 before updateChangedFlags, so the lowest bit is always set
        // in the word passed on. defaultBits reaches the call unchanged.
        UULACodeInputKt.CodeItemContainer(this.state, this.modifier, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
