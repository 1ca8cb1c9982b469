/*
 * Each invoke reads the Function1 currently held in the state and wraps it in a new
 * LazyListIntervalContent, so the result follows the latest value.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class d implements Function0 {
    public final MutableState p;

    public d(MutableState stateHolder) {
        this.p = stateHolder;
    }

    @Override
    public final Object invoke() {
        return new LazyListIntervalContent((Function1) this.p.getValue());
    }
}
