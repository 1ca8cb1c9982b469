/*
 * Builds a zero-argument function whose result depends on mode and reads the given State on every
 * call, so it always follows that State's current value. Mode 0 reads an Offset and returns it
 * rewrapped in a new Offset. Any other mode reads a number, multiplies it by 30 and clamps it to
 * -30..30.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function0;

public final class MagnifierCenterProvider implements Function0 {
    public final int mode;
    public final State state;

    public MagnifierCenterProvider(State state, int i) {
        this.mode = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        State state = this.state;
        switch (this.mode) {
            case 0:
                AnimationVector2D animationVector2D = SelectionMagnifierKt.a;
                long j = ((Offset) state.getValue()).a;
                return new Offset(j);
            default:
                // Scales the value and clamps it to [-30, 30]
                float floatValue = ((Number) state.getValue()).floatValue() * 30.0f;
                boolean z = floatValue > 30.0f;
                float f = floatValue;
                if (z) {
                    f = 30.0f;
                }
                // Example: a state value of 1.5 gives 45, which is clamped to 30; -0.2 gives -6,
                // which is returned unchanged; -2 gives -60, which becomes -30.
                return Float.valueOf(f < -30.0f ? -30.0f : f);
        }
    }
}
