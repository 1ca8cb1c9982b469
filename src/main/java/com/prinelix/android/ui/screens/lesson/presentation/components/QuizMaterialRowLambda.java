/*
 * Re-runs one of two layouts for a single QuizMaterialItem inside a RowScope. The constructor
 * captures the scope, item, changed mask and a variant. Given a Composer, invoke uses the variant
 * to call either QuizMaterialStacked or QuizMaterialRow with those stored values.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.lesson.domain.dto.QuizMaterialItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuizMaterialRowLambda implements Function2 {
    public final QuizMaterialItem item;
    public final RowScope scope;
    public final int changed;
    // Selects which composable this lambda restarts.
    public final int variant;

    public QuizMaterialRowLambda(RowScope scope, QuizMaterialItem item, int changed, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.item = item;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Unlike the video and file versions, variant 0 here picks QuizMaterialStacked and every
        // other value picks QuizMaterialRow, so callers must pass the variant that matches this
        // order. Both get changed | 1, e.g. 0 becomes 1.
        switch (this.variant) {
            case 0:
                ((Integer) flags).intValue();
                MaterialItemsKt.QuizMaterialStacked(this.scope, this.item, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) flags).intValue();
                MaterialItemsKt.QuizMaterialRow(this.scope, this.item, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
