/*
 * Function2 that Compose calls with a Composer to draw ReactionButtons from the two counts, flag,
 * item list and modifier captured at construction, and then returns Unit.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class QuestionActionListComposable implements Function2 {
    public final int firstCount;
    public final int secondCount;
    public final boolean flag;
    public final ImmutableList items;
    public final Modifier modifier;
    public final int changed;

    public QuestionActionListComposable(int i, int i2, boolean z, ImmutableList immutableList, Modifier modifier, int i3) {
        this.firstCount = i;
        this.secondCount = i2;
        this.flag = z;
        this.items = immutableList;
        this.modifier = modifier;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ImmutableList immutableList = this.items;
        Modifier modifier = this.modifier;
        // The stored changed mask is ORed with 1 before updateChangedFlags, so 0 becomes 1 and 3
        // stays 3. This composable gets no separate defaults mask.
        DiscussionQuestionActionButtonsKt.ReactionButtons(this.firstCount, this.secondCount, this.flag, immutableList, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
