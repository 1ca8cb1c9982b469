/*
 * Picks one of two composables for a single ColorItem. invoke casts its first argument to Composer
 * and, with updateChangedFlags(1) as the flags, calls ColorItemRow for id 0 or ColorItemPreview
 * for any other id.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.colors.domain.dto.ColorItem;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.colors.presentation.ColorsPlayroomScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorItemComposeLambda implements Function2 {
    public final int id;
    public final ColorItem item;

    /**
     * Keeps the item and the third argument as id; the second int is dropped.
     */
    public ColorItemComposeLambda(ColorItem colorItem, int i, int i2) {
        this.id = i2;
        this.item = colorItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                ColorsPlayroomScreenKt.ColorItemRow(this.item, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any id other than 0, including negative ones, draws the preview.
            default:
                ColorsPlayroomScreenKt.ColorItemPreview(this.item, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
