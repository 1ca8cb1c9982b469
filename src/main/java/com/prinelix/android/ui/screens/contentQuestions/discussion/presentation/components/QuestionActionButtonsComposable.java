/*
 * Function2 that Compose calls with a Composer to draw DislikeReasonsRow from the modifier, two
 * flags, two counts and item list captured at construction, and then returns Unit.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class QuestionActionButtonsComposable implements Function2 {
    public final Modifier modifier;
    public final boolean flag;
    public final int firstCount;
    public final int secondCount;
    public final boolean secondFlag;
    public final ImmutableList items;
    public final int changed;
    public final int defaults;

    public QuestionActionButtonsComposable(Modifier modifier, boolean flag, int firstCount, int secondCount, boolean secondFlag, ImmutableList items, int changed, int defaults) {
        this.modifier = modifier;
        this.flag = flag;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.secondFlag = secondFlag;
        this.items = items;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the changed mask has its lowest bit set before updateChangedFlags, so 4 becomes 5.
        // The defaults mask goes through unchanged as the last argument.
        DiscussionQuestionActionButtonsKt.DislikeReasonsRow(this.modifier, this.flag, this.firstCount, this.secondCount, this.secondFlag, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
