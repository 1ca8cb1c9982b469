/*
 * Re-runs one of seven composables that each take one string and a changed mask: emoji icon,
 * reaction label, symbol counter, two congratulation images, and teacher profile label and
 * caption. The caller chooses the target through the variant argument, and invoke re-runs it with
 * the stored string whenever Compose recomposes the scope. Variant 6, or any number outside 0 to
 * 5, lands on TeacherProfileCaption.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.dialogs.textInput.presentation.TextInputComponentKt;
import com.prinelix.android.ui.screens.goals.main.presentation.components.CongratulationKt;
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.TeacherProfileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenComponentLambda implements Function2 {
    // Selects which single-string composable is restarted
    public final int variant;
    public final String $label;
    public final int $$changed;

    /**
     * variant is not checked: values 0 to 5 map to specific composables and every other value,
     * including negatives, selects the caption.
     */
    public ScreenComponentLambda(String label, int $changed, int variant) {
        this.variant = variant;
        this.$label = label;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object disconnect) {
        int variant = this.variant;
        Composer composer = (Composer) $composer;
        // The flags argument is cast once here and only unboxed in each branch, so its value never
        // affects the call.
        Integer flags = (Integer) disconnect;
        switch (variant) {
            case 0: {
                flags.intValue();
                // The stored mask is OR-ed with 1 so the restarted composable always recomposes,
                // and every branch repeats this step.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                EmojiReactionsKt.EmojiIcon(this.$label, composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                flags.intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                EmojiReactionsKt.ReactionLabel(this.$label, composer, $changed);
                return Unit.INSTANCE;
            }
            case 2: {
                flags.intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                TextInputComponentKt.SymbolCounter(this.$label, composer, $changed);
                return Unit.INSTANCE;
            }
            case 3: {
                flags.intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Variants 3 and 4 both restart a congratulation image and differ only in whether
                // the full-size composable is used.
                CongratulationKt.CongratulationImage(this.$label, composer, $changed);
                return Unit.INSTANCE;
            }
            case 4: {
                flags.intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CongratulationKt.FullSizeCongratulationImage(this.$label, composer, $changed);
                return Unit.INSTANCE;
            }
            case 5: {
                flags.intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                TeacherProfileKt.TeacherProfileLabel(this.$label, composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                flags.intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                TeacherProfileKt.TeacherProfileCaption(this.$label, composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
