/*
 * Function0 that runs one of several read-only queries on a LazyListState, chosen by the variant
 * fixed at construction; variants 1 and 2, and every value besides 0 and 3, all return
 * LazyListExtKt.isLastItemVisible.
 */
package com.prinelix.android.arch.utils;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import com.prinelix.android.arch.utils.ext.LazyListExtKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyListCondition implements Function0 {
    public final int variant;
    public final LazyListState state;

    public LazyListCondition(LazyListState lazyListState, int i) {
        this.variant = i;
        this.state = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        LazyListState listState = this.state;
        switch (i) {
            case 0:
                // Gives true only when neither b() nor d() of the state returns true; if either
                // one does, the result is false.
                return Boolean.valueOf(true ^ (listState.b() || listState.d()));
            case 1:
                return LazyListExtKt.isLastItemVisible(listState);
            case 2:
                return LazyListExtKt.isLastItemVisible(listState);
            case 3:
                // Returns the index of the item that CollectionsKt.S picks from the state's
                // j().f() list, or null when S yields null.
                LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) CollectionsKt.S(listState.j().f());
                if (lazyListItemInfo != null) {
                    return Integer.valueOf(lazyListItemInfo.getIndex());
                }
                return null;
            default:
                return LazyListExtKt.isLastItemVisible(listState);
        }
    }
}
