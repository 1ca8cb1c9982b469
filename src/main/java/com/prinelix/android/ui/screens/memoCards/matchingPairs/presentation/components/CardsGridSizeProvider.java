/*
 * Computes a packed cell size from the grid's measured size held in a MutableState. The state is
 * read each time invoke runs, so the latest measurement is always used.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;

import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.CardsGridEntity;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.CardsPairEntity;

import kotlin.jvm.functions.Function0;

public final class CardsGridSizeProvider implements Function0 {
    public final float offset;
    public final MutableState sizeState;

    public CardsGridSizeProvider(MutableState state, float offset) {
        this.offset = offset;
        this.sizeState = state;
    }

    @Override
    public final Object invoke() {
        // IntSize keeps the width in the high 32 bits and the height in the low 32, so packed
        // 0x0000020000000100 gives width 512 and height 256.
        int gridWidthLocalPx = (int) (((IntSize) this.sizeState.getValue()).packedValue >> 32);
        int gridHeightLocalPx = (int) (((IntSize) this.sizeState.getValue()).packedValue & 0xFFFFFFFFL);
        float offset = this.offset;
        // The half-width is float arithmetic, so width 512 with offset 32 gives 240.0 with no
        // truncation. The packed long from computeCellOffset is wrapped back into an IntSize.
        return new IntSize(CardsGridEntity.computeCellOffset((gridWidthLocalPx - offset) / 2, gridHeightLocalPx, ((Number) CardsPairEntity.pairLayouts.getValue()).floatValue(), ((Number) CardsPairEntity.pairStyles.getValue()).floatValue()));
    }
}
