/*
 * Re-runs one of two layouts for a single FileMaterialItem inside a RowScope. The constructor
 * captures the scope, item, changed mask and a variant. Given a Composer, invoke uses the variant
 * to call either FileMaterialRow or FileMaterialStacked with those stored values.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.lesson.domain.dto.FileMaterialItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileMaterialRowLambda implements Function2 {
    public final FileMaterialItem item;
    public final RowScope scope;
    public final int changed;
    // Selects which composable this lambda restarts.
    public final int variant;

    public FileMaterialRowLambda(RowScope scope, FileMaterialItem item, int changed, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.item = item;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Variant 0 selects FileMaterialRow, and any other value, including negatives, falls to
        // FileMaterialStacked. The mask always has bit 0 set before updateChangedFlags, so 4
        // becomes 5.
        switch (this.variant) {
            case 0:
                ((Integer) flags).intValue();
                MaterialItemsKt.FileMaterialRow(this.scope, this.item, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) flags).intValue();
                MaterialItemsKt.FileMaterialStacked(this.scope, this.item, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
