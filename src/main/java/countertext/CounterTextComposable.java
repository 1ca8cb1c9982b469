/*
 * Holds every argument of one CounterText call and replays it when invoked with a Composer. The
 * count, limit, style, paddings, modifier, colors and change callback are passed on exactly as
 * captured.
 */
package countertext;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.utils.typography.FontStyle;
import com.prinelix.android.ui.common.widjets.compose.Colors;
import com.prinelix.android.ui.common.widjets.text.UULACounterTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CounterTextComposable implements Function2 {
    public final int count;
    public final int maxCount;
    public final FontStyle style;
    public final int startPadding;
    public final int endPadding;
    public final int topPadding;
    public final Modifier modifier;
    public final Colors colors;
    public final int changed;
    public final Function1 onValueChange;

    /**
     * flags is accepted but never stored. changed is kept and passed to CounterText right before
     * onValueChange.
     */
    public CounterTextComposable(int count, int maxCount, FontStyle style, int startPadding, int endPadding, int topPadding, Modifier modifier, Colors colors, int changed, Function1 onValueChange, int flags) {
        this.count = count;
        this.maxCount = maxCount;
        this.style = style;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.modifier = modifier;
        this.colors = colors;
        this.changed = changed;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The derived flags come from the constant mask ORed with 1 and passed through
        // updateChangedFlags. The incoming changedObject only has to be an Integer: another type
        // or null throws before this point.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1 | 113249664);
        int changed = this.changed;
        Function1 onValueChange = this.onValueChange;
        // The Composer goes after onValueChange and the derived flags go last, in the parameter
        // order this CounterText call takes.
        UULACounterTextKt.CounterText(count, maxCount, style, startPadding, endPadding, topPadding, modifier, colors, changed, onValueChange, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
