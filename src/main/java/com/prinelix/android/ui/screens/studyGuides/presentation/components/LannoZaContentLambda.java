/*
 * Re-renders one study guide row as a Compose restart callback. invoke receives a Composer and an
 * Integer, and both values of kind take the same path into LannoZaItemRow with the stored item
 * and click handler.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LannoZaContentLambda implements Function2 {
    /**
     * Selects the switch branch. It is set from the constructor's last argument; the third
     * argument is not stored.
     */
    public final int kind;
    public final Function1 onItemClick;
    public final LannoZaItem item;

    public LannoZaContentLambda(LannoZaItem lannoZaItem, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.item = lannoZaItem;
        this.onItemClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The cast on the line above throws if obj2 is not an Integer, but its value is
                // never used: the row receives updateChangedFlags(1) as its flags instead.
                ContentKt.LannoZaItemRow(this.item, this.onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ContentKt.LannoZaItemRow(this.item, this.onItemClick, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
