/*
 * Recomposition callback that calls ContentQuestionReactionButton again with the reaction type,
 * count, three state flags and click handler captured at construction. invoke takes the Composer
 * from its first argument, ignores the second, derives fresh changed flags and returns Unit.
 */
package com.prinelix.android.ui.common.widjets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReactionButtonLambda
implements Function2 {
    public final int $change;
    public final int $defaults;
    public final boolean $isCounterAnimated;
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final Function0<Unit> $onClick;
    public final int $reactionsCount;
    public final ContentQuestionReactionType $reactionType;

    /**
     * The last two ints are the changed mask and the defaults mask; every earlier argument maps
     * one to one onto the button's parameters.
     */
    public ReactionButtonLambda(ContentQuestionReactionType reactionType, int reactionsCount, boolean isSelected, boolean isEnabled, boolean isCounterAnimated, Function0<Unit> onClick, int change, int defaults) {
        this.$reactionType = reactionType;
        this.$reactionsCount = reactionsCount;
        this.$isSelected = isSelected;
        this.$isEnabled = isEnabled;
        this.$isCounterAnimated = isCounterAnimated;
        this.$onClick = onClick;
        this.$change = change;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Bit 0 is ORed into the captured mask before updateChangedFlags, for example 4 becomes 5.
        // The defaults mask is passed on unchanged.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.$change | 1);
        ContentQuestionReactionButtonKt.ContentQuestionReactionButton(this.$reactionType, this.$reactionsCount, this.$isSelected, this.$isEnabled, this.$isCounterAnimated, this.$onClick, composer, n, this.$defaults);
        return Unit.INSTANCE;
    }
}
