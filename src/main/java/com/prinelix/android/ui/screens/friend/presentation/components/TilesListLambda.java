/*
 * Restarts one of two tile list layouts, TileColumn or TileRows, with the stored list, click
 * handler and modifier when Compose calls invoke with a Composer. kind 0 selects the column and
 * every other value the rows. Both paths OR 1 into the stored changed flags and rewrite them with
 * updateChangedFlags before the call.
 */
package com.prinelix.android.ui.screens.friend.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentList;

/** Restart callback for the tile list layouts; {@code kind} selects the composable. */
public final class TilesListLambda implements Function2 {
    public final int kind;
    public final PersistentList list;
    public final Function1 onClick;
    public final Modifier modifier;
    /**
     * Flags kept from the original call. invoke never passes them raw and always ORs in 1 first.
     */
    public final int changed;

    public TilesListLambda(PersistentList persistentList, Function1 function1, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.list = persistentList;
        this.onClick = function1;
        this.modifier = modifier;
        this.changed = changed;
    }

    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int kind = this.kind;
        int forceFlag = 1;
        switch (kind) {
            case 0:
                // Example: with changed 6, 6 | 1 gives 7, which is the value updateChangedFlags
                // receives.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | forceFlag);
                Modifier modifier = this.modifier;
                TilesKt.TileColumn(this.list, this.onClick, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | forceFlag);
                Modifier modifier2 = this.modifier;
                TilesKt.TileRows(this.list, this.onClick, modifier2, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
