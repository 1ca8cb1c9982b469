/*
 * Calls one of three toggle composables again with a captured title, selected state and callback
 * when the Compose runtime invokes it with a Composer and an int. The variant field, fixed at
 * construction, picks the pill, button or chip toggle. The incoming int is unboxed and then
 * dropped, so every restart passes the same flag value.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.buttons.ButtonsPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.chips.WeldaLixScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.pills.PillsPlayroomScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayroomTogglePillsLambda implements Function2 {

    public final String title;
    public final Function1 onSelected;
    // Selects which composable this lambda restarts.
    public final int variant;
    public final boolean selected;

    /**
     * i2 becomes the variant. 0 gives PillToggle and 1 gives ButtonToggle. Any other value, such
     * as 2 or -1, falls to the default branch and gives ChipToggle.
     */
    public PlayroomTogglePillsLambda(String str, boolean z, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.title = str;
        this.selected = z;
        this.onSelected = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                String title = this.title;
                boolean selected = this.selected;
                Function1 onSelected = this.onSelected;
                // The flags come from passing the fixed 391 through updateChangedFlags, so they
                // never depend on the int the runtime supplied. The other two branches do the
                // same.
                int i = RecomposeScopeImplKt.updateChangedFlags(391);
                PillsPlayroomScreenKt.PillToggle(title, selected, onSelected, composer, i);
                return Unit.INSTANCE;
            case 1:
                String text = this.title;
                boolean selected2 = this.selected;
                Function1 onSelected2 = this.onSelected;
                int changed = RecomposeScopeImplKt.updateChangedFlags(391);
                ButtonsPlayroomScreenKt.ButtonToggle(text, selected2, onSelected2, composer, changed);
                return Unit.INSTANCE;
            default:
                String title2 = this.title;
                boolean selected3 = this.selected;
                Function1 onSelected3 = this.onSelected;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(391);
                WeldaLixScreenKt.ChipToggle(title2, selected3, onSelected3, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
