/*
 * Carries a float size and a Modifier into one of two composables as a recomposition callback:
 * kind 0 calls SpacingBox and every other kind calls CardSlot. Both calls use a fixed flag value
 * of 1, and the Composer sits between the flags and the modifier.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.spacing.SpacingPlayroomScreenKt;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.CardsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerCardsLambda implements Function2 {
    public final int kind;
    public final float size;
    public final Modifier modifier;

    /**
     * howBig is stored as size; the third int is discarded.
     */
    public SpacerCardsLambda(float howBig, Modifier modifier, int unused, int kind) {
        this.kind = kind;
        this.size = howBig;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer c = (Composer) composer;
        Integer raw = (Integer) changed;
        switch (kind) {
            case 0:
                raw.intValue();
                SpacingPlayroomScreenKt.SpacingBox(size, RecomposeScopeImplKt.updateChangedFlags(1), c, modifier);
                return Unit.INSTANCE;
            default:
                raw.intValue();
                CardsKt.CardSlot(size, RecomposeScopeImplKt.updateChangedFlags(1), c, modifier);
                return Unit.INSTANCE;
        }
    }
}
