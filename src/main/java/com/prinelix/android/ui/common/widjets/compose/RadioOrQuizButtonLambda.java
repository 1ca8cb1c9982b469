/*
 * Replays one of two button composables when Compose restarts their scope, with variant fixed by
 * whichever constructor built the instance. Both paths cast labelOrModifier back to the type their
 * constructor stored, pass the captured changed mask with bit 0 set through updateChangedFlags,
 * pass defaults unchanged and return Unit; the flags argument is never read.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.QuizMainButtonWithCompanionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda: variant 0 recomposes a radio button, variant 1 a quiz main button.
public final class RadioOrQuizButtonLambda implements Function2 {
    /**
     * Set to 0 by the String-label constructor and 1 by the Modifier constructor; invoke treats
     * every non-zero value like 1.
     */
    public final int variant;
    public final boolean selected;
    public final int number;
    /**
     * Holds a String for variant 0 and a Modifier for variant 1; the cast in invoke relies on that
     * pairing.
     */
    public final Object labelOrModifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public RadioOrQuizButtonLambda(boolean selected, int number, Modifier modifier, Function0 onClick, boolean enabled, int changed, int defaults) {
        this.variant = 1;
        this.selected = selected;
        this.number = number;
        this.labelOrModifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fills the same fields as the other constructor, but in a different argument order, so a
     * radio button call must match this signature.
     */
    public RadioOrQuizButtonLambda(boolean selected, Function0 onClick, String label, int number, boolean enabled, int changed, int defaults) {
        this.variant = 0;
        this.selected = selected;
        this.onClick = onClick;
        this.labelOrModifier = label;
        this.number = number;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                UULARadioButtonKt.UULARadioButton(this.selected, this.onClick, (String) this.labelOrModifier, this.number, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                QuizMainButtonWithCompanionKt.solidButton(this.selected, this.number, (Modifier) this.labelOrModifier, this.onClick, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
