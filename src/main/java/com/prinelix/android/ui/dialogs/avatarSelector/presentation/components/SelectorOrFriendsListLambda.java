/*
 * A (Composer, Integer) callback carrying a selected flag, title, Modifier and click action,
 * replayed into one of two composables with the same parameter shape. Index 0 draws
 * BackgroundSelectorKt.backgroundItem, and any other index draws
 * FriendsListStateKt.ShowMoreButton.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.community.presentation.components.FriendsListStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectorOrFriendsListLambda implements Function2 {
    public final int index;
    public final boolean selected;
    public final String title;
    public final Modifier modifier;
    public final Function0 onClick;

    /**
     * The constructor takes title, action, selected and modifier, while both callees take
     * selected, title, modifier and action. The stored fields bridge the two orders, and the index
     * comes from the last argument.
     */
    public SelectorOrFriendsListLambda(String str, Function0 function0, boolean z, Modifier modifier, int i, int i2) {
        index = i2;
        this.selected = z;
        this.title = str;
        this.modifier = modifier;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {
            case 0:
                // The Composer cast and the Integer null check sit inside each branch, so both
                // branches fail the same way, with ClassCastException or NullPointerException, on
                // bad arguments.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BackgroundSelectorKt.backgroundItem(this.selected, this.title, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                FriendsListStateKt.ShowMoreButton(this.selected, this.title, this.modifier, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
