/*
 * Replays a MaterialLabel call for one captured material type each time it is invoked with a
 * Composer and a boxed Integer.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.NextMaterialInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaterialTypeComposable implements Function2 {

    public final int kind;
    public final NextMaterialInfo.MaterialType materialType;

    public MaterialTypeComposable(NextMaterialInfo.MaterialType materialType, int index, int kind) {
        this.kind = kind;
        this.materialType = materialType;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Both branches call MaterialLabel the same way, with flags built from a fixed constant,
        // so kind has no effect on output. The Integer argument only has to be a non-null Integer
        // to avoid a cast or unboxing exception.
        switch (kind) {
            case 0: {
                ((Integer) changedObject).intValue();
                VideoPracticeComposableKt.MaterialLabel(materialType, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changedObject).intValue();
                VideoPracticeComposableKt.MaterialLabel(materialType, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }
}
