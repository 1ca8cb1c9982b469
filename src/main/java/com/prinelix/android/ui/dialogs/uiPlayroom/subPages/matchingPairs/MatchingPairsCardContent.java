/*
 * Restart lambda for MatchingPairsCard: it keeps the card key, selection flag, item and original
 * changed flags, and redraws that card with whatever Composer it is given.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.matchingPairs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MatchingPairsCardContent implements Function2 {
    public final CardItem item;
    public final int changed;
    public final boolean isSelected;
    public final long cardKey;

    public MatchingPairsCardContent(long cardKey, boolean isSelected, CardItem cardItem, int changed) {
        this.cardKey = cardKey;
        this.isSelected = isSelected;
        this.item = cardItem;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The stored flags are reused with the lowest bit forced on, and the Integer passed in is
        // ignored; for example, stored flags of 6 become 7 before updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MatchingPairsPlayroomScreenKt.MatchingPairsCard(this.cardKey, this.isSelected, this.item, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
