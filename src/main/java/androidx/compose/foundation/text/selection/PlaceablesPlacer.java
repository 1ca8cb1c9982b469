/*
 * Mode 0 treats the argument as a placement scope and places every Placeable in the shared list at
 * offset 0,0, in list order. Any other mode passes the list and the argument, cast to e61, to
 * MMChatsListFragment.P5 and returns what that call returns.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.e61;
import us.zoom.zimmsg.chatlist.MMChatsListFragment;

public final class PlaceablesPlacer implements Function1 {
    public final int mode;
    public final ArrayList placeables;

    public PlaceablesPlacer(ArrayList arrayList, int i) {
        this.mode = i;
        this.placeables = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) arg;
                ArrayList arrayList = this.placeables;
                int size = arrayList.size();
                // The size is read once before the loop; an empty list places nothing and still
                // returns Unit.
                for (int i = 0; i < size; i++) {
                    Placeable.PlacementScope.j(placementScope, (Placeable) arrayList.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            default:
                return MMChatsListFragment.P5(this.placeables, (e61) arg);
        }
    }
}
