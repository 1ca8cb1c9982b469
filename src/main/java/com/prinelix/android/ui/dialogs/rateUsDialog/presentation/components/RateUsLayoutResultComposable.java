/*
 * A composable lambda with two modes, chosen by which constructor built it. Mode 0 draws
 * FiveStarRatingComponent with a rating and an Integer callback. Mode 1 draws ResultKt.Toolbar
 * with a String callback. invoke reads the stored ints, adjusts the flag value and passes the
 * stored Modifier through unchanged.
 */
package com.prinelix.android.ui.dialogs.rateUsDialog.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.storyQuiz.presentation.components.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RateUsLayoutResultComposable implements Function2 {
    /**
     * Set only by the constructor and never changed: 0 for the star rating, 1 for the toolbar.
     */
    public final int variant;
    /**
     * Holds the star count in mode 0. In mode 1 it holds the flag value that is passed through
     * updateChangedFlags.
     */
    public final int rating;
    public final Function1 callback;
    public final Modifier modifier;
    /**
     * In mode 0 these are the rating component's flags. In mode 1 this value goes to Toolbar as
     * its second int argument, unaltered.
     */
    public final int changed;

    public RateUsLayoutResultComposable(int rating, Function1 callback, Modifier modifier, int changed) {
        this.variant = 0;
        this.rating = rating;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Only the parameter order, callback first and then two ints, separates this constructor from
     * the first one and selects mode 1.
     */
    public RateUsLayoutResultComposable(Function1 callback, Modifier modifier, int rating, int changed) {
        this.variant = 1;
        this.callback = callback;
        this.modifier = modifier;
        this.rating = rating;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        switch (variant) {
            case 0:
                // OR with 1 sets the lowest bit before the update; for example, stored flags of 4
                // become 5, and 5 stays 5.
                int ratingChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1<Integer, Unit> onRatingSelected = this.callback;
                RateUsLayoutKt.FiveStarRatingComponent(this.rating, ratingChanged, composer, this.modifier, onRatingSelected);
                break;
            default:
                // Here the rating field, not changed, provides the flags; for example, a value of
                // 6 is sent on as 7.
                int toolbarChanged = RecomposeScopeImplKt.updateChangedFlags(this.rating | 1);
                Function1<String, Unit> onAction = this.callback;
                ResultKt.Toolbar(toolbarChanged, this.changed, composer, this.modifier, onAction);
                break;
        }
        return Unit.INSTANCE;
    }
}
