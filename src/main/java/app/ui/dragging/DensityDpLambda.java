/*
 * Computes a value from density.Q1 on every invoke, with caseIndex choosing the argument.
 */
package app.ui.dragging;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class DensityDpLambda implements Function0 {

    public final Density density;
    public final int caseIndex;

    public DensityDpLambda(Density density, int caseIndex) {
        this.caseIndex = caseIndex;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        // Case 0 passes 125; case 1 and any other index both pass 100.
        return switch (caseIndex) {
            case 0 -> density.Q1(125);
            case 1 -> density.Q1(100);
            default -> density.Q1(100);
        };
    }
}
