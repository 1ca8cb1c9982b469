/*
 * Calls a text input composable again with a captured TextFieldValue and change callback. It picks
 * the pill input when variant is 0 and the chip input for every other value. The runtime's int is
 * unboxed and discarded, and the flags always come from updateChangedFlags(391).
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.chips.WeldaLixScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.pills.PillsPlayroomScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldPlayroomLambda implements Function2 {

    public final Function1 onValueChange;
    // Selects which composable this lambda restarts.
    public final int variant;
    public final TextFieldValue value;

    /**
     * i2 becomes the variant. Only 0 is matched explicitly, so 1, 5 or -3 all reach ChipTextInput.
     */
    public TextFieldPlayroomLambda(TextFieldValue textFieldValue, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.value = textFieldValue;
        this.onValueChange = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                TextFieldValue value = this.value;
                Function1 onValueChange = this.onValueChange;
                int changed = RecomposeScopeImplKt.updateChangedFlags(391);
                PillsPlayroomScreenKt.PillTextInput(value, onValueChange, composer, changed);
                return Unit.INSTANCE;
            default:
                TextFieldValue value2 = this.value;
                Function1 onValueChange2 = this.onValueChange;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(391);
                WeldaLixScreenKt.ChipTextInput(value2, onValueChange2, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
