/*
 * Callback taking a MemoCardsResult and passing it, together with the held view model, to
 * MemoCardsViewModel.reportMemoCardsResult. It returns Unit.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation;

import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MemoCardsResultConsumer implements Function1 {
    public final int kind;
    public final MemoCardsViewModel model;

    public MemoCardsResultConsumer(MemoCardsViewModel memoCardsViewModel, int i) {
        this.kind = i;
        this.model = memoCardsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches behave the same, so every kind value forwards the result in the same way.
        // The cast fails with ClassCastException if the argument is not a MemoCardsResult.
        switch (this.kind) {
            case 0:
                MemoCardsViewModel.reportMemoCardsResult(this.model, (MemoCardsResult) obj);
                return Unit.INSTANCE;
            default:
                MemoCardsViewModel.reportMemoCardsResult(this.model, (MemoCardsResult) obj);
                return Unit.INSTANCE;
        }
    }
}
