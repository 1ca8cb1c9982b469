/*
 * Stores the arguments for one of two card composables and replays them when invoked as a Kotlin
 * Function2 with a Composer. Id 0 calls InstructionCard and any other id calls
 * ScrollableInstructionCard, both with the same modifier, title, items, item content and changed
 * flags.
 */
package com.prinelix.android.ui.screens.instruction.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

public final class InstructionLayoutLambda implements Function2 {
    public final int id;
    public final ImmutableList items;
    public final Function3 itemContent;
    public final String title;
    public final int changed;
    public final Modifier modifier;

    public InstructionLayoutLambda(Modifier modifier, String title, ImmutableList items, Function3 itemContent, int changed, int id) {
        // Unlike the other fields, id comes from the last constructor parameter, placed after the
        // changed value, so swapping the two int arguments would select the wrong card.
        this.id = id;
        this.modifier = modifier;
        this.title = title;
        this.items = items;
        this.itemContent = itemContent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        switch (this.id) {
            case 0:
                // changed | 1 turns, for example, 4 into 5 before updateChangedFlags, setting the
                // bit that makes the call run instead of being skipped.
                InstructionLayoutKt.InstructionCard(this.modifier, this.title, this.items, this.itemContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                InstructionLayoutKt.ScrollableInstructionCard(this.modifier, this.title, this.items, this.itemContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
