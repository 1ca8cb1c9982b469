package io.intercom.android.sdk.helpcenter.articles;

import kotlin.jvm.functions.Function0;

/**
 * Wraps another Function0 and hands it, without invoking it here, to one of three
 * ReactionsComponentKt functions chosen by p: 0 runs g, 1 runs b, and other values run e.
 */
public final class k implements Function0 {
    public final Function0 B;
    public final int p;

    public k(Function0 function0, int i) {
        this.p = i;
        this.B = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.p;
        Function0 obj = this.B;
        switch (i) {
            case 0:
                return ReactionsComponentKt.g(obj);
            case 1:
                return ReactionsComponentKt.b(obj);
            default:
                return ReactionsComponentKt.e(obj);
        }
    }
}
