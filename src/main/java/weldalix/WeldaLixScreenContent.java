/*
 * Acts as a Compose content lambda that draws ChipOutlineSection from four captured values. invoke
 * reads its Composer from the first argument, ignores the second, and passes changed flags
 * computed from the captured changed mask.
 */
package weldalix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.chips.WeldaLixScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeldaLixScreenContent implements Function2 {

    public final boolean selected;
    public final boolean enabled;
    public final String  label;
    public final boolean expanded;
    private final int i2;

    /**
     * The int argument between label and expanded is the changed mask passed on to ChipOutlineSection.
     */
    public WeldaLixScreenContent(boolean selected,boolean enabled,String label,int i2,boolean expanded) {
        super();
        this.selected = selected;
        this.enabled = enabled;
        this.label = label;
        this.expanded = expanded;
        this.i2 = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A non-Composer first argument makes this cast throw ClassCastException.
        final Composer composer = (Composer)object;
        final int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.i2 | 0b1);
        // The fields are passed in constructor order with expanded last, so it follows label here.
        WeldaLixScreenKt.ChipOutlineSection(
            this.selected,this.enabled,this.label,this.expanded,composer,changedInstance);
        return Unit.INSTANCE;
    }
}
