/*
 * Placement callback that lays out items that have already been measured. It places every item in
 * the main list, then every pinned item, using the same reverseLayout flag for all of them. Kind 0
 * treats the items as LazyListMeasuredItem and any other kind treats them as LazyGridMeasuredItem;
 * the two branches are otherwise identical.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class g implements Function1 {
    public final int p;
    public final MutableState B;
    public final ArrayList D;
    public final Object E;
    public final boolean F;

    /**
     * The pinned items arrive as a plain List kept in an Object slot. Invoke casts it to
     * Collection for its size and to List for indexed access.
     */
    public g(MutableState mutableState, ArrayList arrayList, List list, boolean reverseLayout, int kind) {
        this.p = kind;
        this.B = mutableState;
        this.D = arrayList;
        this.E = list;
        this.F = reverseLayout;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        int kind = this.p;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scopeArg;
        switch (kind) {
            case 0: {
                // The scope flag is raised before the first place call and lowered after the last,
                // so both loops run with it set.
                placementScope.p = true;
                int size = this.D.size();
                for (int i = 0; i < size; i++) {
                    ((LazyListMeasuredItem) this.D.get(i)).place(placementScope, this.F);
                }
                // Pinned items are placed only after every main item. Either list may be empty, in
                // which case its loop does nothing.
                Object pinned = this.E;
                int pinnedSize = ((Collection) pinned).size();
                for (int i = 0; i < pinnedSize; i++) {
                    ((LazyListMeasuredItem) ((List) pinned).get(i)).place(placementScope, this.F);
                }
                placementScope.p = false;
                // Read only so the state is observed during placement.
                this.B.getValue();
                return Unit.INSTANCE;
            }
            default: {
                placementScope.p = true;
                int size = this.D.size();
                for (int i = 0; i < size; i++) {
                    ((LazyGridMeasuredItem) this.D.get(i)).place(placementScope, this.F);
                }
                Object pinned = this.E;
                int pinnedSize = ((Collection) pinned).size();
                for (int i = 0; i < pinnedSize; i++) {
                    ((LazyGridMeasuredItem) ((List) pinned).get(i)).place(placementScope, this.F);
                }
                placementScope.p = false;
                // Read only so the state is observed during placement.
                this.B.getValue();
                return Unit.INSTANCE;
            }
        }
    }
}
