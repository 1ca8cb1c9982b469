/*
 * Zero-argument callback that forwards two anchored-drag states, a coroutine scope and an
 * expanded-state holder to MemoCardsScreenKt.settleCards. The target anchor is picked by kind.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;

import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.DragAnchors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DraggableAnchorAction implements Function0 {
    public final int kind;
    public final AnchoredDraggableState startState;
    public final AnchoredDraggableState endState;
    public final CoroutineScope scope;
    public final MutableState expandedState;

    public DraggableAnchorAction(AnchoredDraggableState anchoredDraggableState, AnchoredDraggableState anchoredDraggableState2, CoroutineScope coroutineScope, MutableState mutableState, int i) {
        this.kind = i;
        this.startState = anchoredDraggableState;
        this.endState = anchoredDraggableState2;
        this.scope = coroutineScope;
        this.expandedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 targets DragAnchors.Start. Every other value, for example 1 or 7, falls to
        // the default and targets DragAnchors.End. Both branches return Unit.
        switch (this.kind) {
            case 0:
                MemoCardsScreenKt.settleCards(this.startState, this.endState, this.scope, this.expandedState, DragAnchors.Start);
                return Unit.INSTANCE;
            default:
                MemoCardsScreenKt.settleCards(this.startState, this.endState, this.scope, this.expandedState, DragAnchors.End);
                return Unit.INSTANCE;
        }
    }
}
