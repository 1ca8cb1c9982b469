/*
 * Converts a dp value to pixels with density on every invoke, with caseIndex choosing the value.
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
            case 0 -> density.getDensity() * 125;
            case 1 -> density.getDensity() * 100;
            default -> density.getDensity() * 100;
        };
    }
}
