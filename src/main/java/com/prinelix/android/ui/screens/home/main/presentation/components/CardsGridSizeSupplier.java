/*
 * Derives two lazily evaluated values for a card grid from a Compose state, a card count and a
 * minimum spacing. Variant 0 reads a Rect and yields a Boolean. Variant 1 reads an IntSize, splits
 * that area into rows and columns, and gets a card size from CardsGridEntity, returned as a new
 * IntSize.
 */
package com.prinelix.android.ui.screens.home.main.presentation.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.IntSize;

import com.prinelix.android.ui.common.widjets.compose.Radius;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity.CardsGridEntity;

import kotlin.jvm.functions.Function0;

public final class CardsGridSizeSupplier implements Function0 {
    public final float $minimumSpacing;
    public final int $size;
    public final MutableState $this_invoke;
    public final int variant;

    /**
     * The two constructors differ only in parameter order, and that order alone selects variant 0
     * or 1, so swapping the arguments at a call site changes the behaviour.
     */
    public CardsGridSizeSupplier(MutableState $receiver, int $size, float $minimumSpacing) {
        this.variant = 0;
        this.$this_invoke = $receiver;
        this.$size = $size;
        this.$minimumSpacing = $minimumSpacing;
    }

    public CardsGridSizeSupplier(int $size, float $minimumSpacing, MutableState $receiver) {
        this.variant = 1;
        this.$size = $size;
        this.$minimumSpacing = $minimumSpacing;
        this.$this_invoke = $receiver;
    }

    @Override
    public final Object invoke() {
        float spacing = $minimumSpacing;
        int rows = 2;
        int size = $size;
        State state = $this_invoke;
        boolean z = true;
        switch (this.variant) {
            case 0: {
                Rect value = (Rect) state.getValue();
                // True only when value.h() is false and value.a is at most size minus half the
                // spacing. Example: size 100 and spacing 8 give a limit of 96, so a = 90 passes
                // and a = 97 does not.
                return value.h() || !(value.a <= size - spacing / 2) ? false : z;
            }
            default: {
                Radius radius = CardsGridEntity.cornerRadius;
                // The upper 32 bits of the packed IntSize value are taken as width and the lower
                // 32 bits as height.
                int width = (int) (((IntSize) state.getValue()).a >> 32);
                int height = (int) (((IntSize) state.getValue()).a & 0xffffffffL);
                long cardSize;
                if (width != 0 && height != 0) {
                    // 6 cards: 3x2, 8 cards: 4x2, otherwise 4x3
                    int columns;
                    if (size == 6) {
                        columns = 3;
                    } else {
                        columns = 4;
                    }
                    if (size != 6 && size != 8) {
                        rows = 3;
                    }
                    // Example: 8 cards, width 1000, height 600 and spacing 10 give cells of (1000
                    // - 30) / 4 = 242.5 by (600 - 10) / 2 = 295, which go with both bounds into
                    // calculateCardSize.
                    cardSize = CardsGridEntity.calculateCardSize((width - (columns - 1) * spacing) / columns, (height - spacing * (rows - 1)) / rows,
                            ((Number) CardsGridEntity.cardWidthBound.getValue()).floatValue(),
                            ((Number) CardsGridEntity.cardHeightBound.getValue()).floatValue());
                } else {
                    // A zero width or height skips the calculation and yields a packed 0L.
                    cardSize = 0L;
                }
                return new IntSize(cardSize);
            }
        }
    }
}
