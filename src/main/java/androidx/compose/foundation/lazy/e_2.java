/*
 * On each invoke, builds a LazyListItemProviderImpl from the current interval content, the list
 * state and an item scope.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class e_2 implements Function0 {
    public final State p;
    public final LazyListState B;
    public final LazyItemScopeImpl D;

    public e_2(State state, LazyListState lazyListState, LazyItemScopeImpl lazyItemScopeImpl) {
        this.p = state;
        this.B = lazyListState;
        this.D = lazyItemScopeImpl;
    }

    @Override
    public final Object invoke() {
        LazyListIntervalContent lazyListIntervalContent = (LazyListIntervalContent) this.p.getValue();
        LazyListState lazyListState = this.B;
        // The key-to-index map is built from an IntRange read out of the list state, together with
        // the same content the provider receives, so both describe one reading of the items.
        return new LazyListItemProviderImpl(lazyListState, lazyListIntervalContent, this.D, new NearestRangeKeyIndexMap((IntRange) lazyListState.e.e.getValue(), lazyListIntervalContent));
    }
}
