/*
 * Holds the arguments for one of two composables and replays that call when invoked with a
 * composer. The Colors constructor sets id 0, which leads to DayOfMonthKt.DayEvent; the Modifier
 * constructor sets id 1, which leads to CardsKt.Card. The two shared Object fields are cast back
 * to whatever the chosen constructor stored, so the id and the field contents must stay paired or
 * the casts fail.
 */
package com.prinelix.android.ui.screens.calendar.monthly.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.Colors;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.CardsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentContentLambda implements Function2 {
    /**
     * Either 0 or 1, fixed by the constructor used; any value other than 0 takes the Card branch.
     */
    public final int id;
    // Colors for the day event, Modifier for the card
    public final Object colorsOrModifier;
    // Colors for the day event, click action for the card
    public final Object colorsOrOnClick;
    public final String text;
    public final String secondaryText;
    public final float value;

    public ComponentContentLambda(Colors colors, Colors secondColors, String text, String secondaryText, float value, int changed) {
        this.id = 0;
        this.colorsOrModifier = colors;
        this.colorsOrOnClick = secondColors;
        this.text = text;
        this.secondaryText = secondaryText;
        this.value = value;
    }

    public ComponentContentLambda(String text, String secondaryText, float value, Modifier modifier, Function0 onClick, int changed) {
        this.id = 1;
        this.text = text;
        this.secondaryText = secondaryText;
        this.value = value;
        this.colorsOrModifier = modifier;
        this.colorsOrOnClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.id) {
            case 0:
                // The flags passed here are constants, 55 for DayEvent and 1 for Card, and do not
                // depend on the caller; the second invoke argument is ignored in both branches.
                DayOfMonthKt.DayEvent((Colors) this.colorsOrModifier, (Colors) this.colorsOrOnClick, this.text, this.secondaryText, this.value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            default:
                CardsKt.Card(this.text, this.secondaryText, this.value, (Modifier) this.colorsOrModifier, (Function0) this.colorsOrOnClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
