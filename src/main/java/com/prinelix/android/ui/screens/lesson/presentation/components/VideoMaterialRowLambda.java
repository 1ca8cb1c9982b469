/*
 * Re-runs one of two layouts for a single VideoMaterialItem inside a RowScope. The constructor
 * captures the scope, item, changed mask and a variant. Given a Composer, invoke uses the variant
 * to call either VideoMaterialRow or VideoMaterialStacked with the stored values.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.lesson.domain.dto.VideoMaterialItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoMaterialRowLambda implements Function2 {
    public final VideoMaterialItem item;
    public final RowScope scope;
    public final int changed;
    // Selects which composable this lambda restarts.
    public final int variant;

    public VideoMaterialRowLambda(RowScope scope, VideoMaterialItem item, int changed, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.item = item;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Variant 0 selects VideoMaterialRow, and every other value, including negatives, falls to
        // VideoMaterialStacked. Both receive the stored mask with bit 0 set, so 2 becomes 3.
        switch (this.variant) {
            case 0:
                ((Integer) flags).intValue();
                MaterialItemsKt.VideoMaterialRow(this.scope, this.item, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) flags).intValue();
                MaterialItemsKt.VideoMaterialStacked(this.scope, this.item, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
