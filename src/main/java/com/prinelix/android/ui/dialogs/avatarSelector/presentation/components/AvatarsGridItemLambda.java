/*
 * Captures the inputs of one avatar grid cell (spacing, the AvatarItem, its selected flag and the
 * select callback) and replays them into AvatarsGridKt.avatarItem each time it is invoked with a
 * Composer. The fields are final, so a changed selection needs a new instance rather than a
 * mutation.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AvatarsGridItemLambda implements Function2 {
    public final AvatarItem avatarItem;
    public final Function0 onSelect;
    public final boolean selected;
    public final float spacing;

    public AvatarsGridItemLambda(float f, AvatarItem avatarItem, boolean z, Function0 function0, int i) {
        this.spacing = f;
        this.avatarItem = avatarItem;
        this.selected = z;
        this.onSelect = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AvatarsGridKt.avatarItem(this.spacing, this.avatarItem, this.selected, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
