/*
 * Restart block for a single lazy-list item: it re-calls Item on the captured provider for the
 * same index and key.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class c implements Function2 {
    public final LazyListItemProviderImpl p;
    public final int B;
    public final Object D;

    /**
     * Keeps the provider, item index and key so that a later invoke targets the same item. The
     * changed argument is accepted but not stored.
     */
    public c(LazyListItemProviderImpl lazyListItemProviderImpl, int index, Object key, int changed) {
        this.p = lazyListItemProviderImpl;
        this.B = index;
        this.D = key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The passed changed flags are ignored; the item restarts with the force bit only.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        LazyListItemProviderImpl lazyListItemProviderImpl = this.p;
        lazyListItemProviderImpl.Item(this.B, this.D, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
