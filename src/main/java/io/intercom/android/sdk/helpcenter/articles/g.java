package io.intercom.android.sdk.helpcenter.articles;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of nine static values from three ComposableSingletons holder classes, chosen only by
 * p; no object is captured.
 */
public final class g implements Function0 {
    /**
     * Set once at construction and never changed, so each instance always returns from the same
     * accessor.
     */
    public final int p;

    public g(int i) {
        this.p = i;
    }

    @Override
    public final Object invoke() {
        // Indices 0-2 read the $1 holder, 3-5 the $2 holder, 6-7 the $3 holder; any other value,
        // such as 8 or -1, returns the $3 holder's d().
        switch (this.p) {
            case 0:
                return ComposableSingletons$ReactionsComponentKt$1.d();
            case 1:
                return ComposableSingletons$ReactionsComponentKt$1.b();
            case 2:
                return ComposableSingletons$ReactionsComponentKt$1.a();
            case 3:
                return ComposableSingletons$ReactionsComponentKt$2.a();
            case 4:
                return ComposableSingletons$ReactionsComponentKt$2.d();
            case 5:
                return ComposableSingletons$ReactionsComponentKt$2.b();
            case 6:
                return ComposableSingletons$ReactionsComponentKt$3.a();
            case 7:
                return ComposableSingletons$ReactionsComponentKt$3.b();
            default:
                return ComposableSingletons$ReactionsComponentKt$3.d();
        }
    }
}
