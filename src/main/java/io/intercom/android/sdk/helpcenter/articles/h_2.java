package io.intercom.android.sdk.helpcenter.articles;

import kotlin.jvm.functions.Function0;

/**
 * Deferred action bound to one IntercomArticleActivity, dispatching by p to one of seven static
 * routines that each take only that activity.
 */
public final class h_2 implements Function0 {
    public final IntercomArticleActivity B;
    public final int p;

    public h_2(IntercomArticleActivity intercomArticleActivity, int i) {
        this.p = i;
        this.B = intercomArticleActivity;
    }

    @Override
    public final Object invoke() {
        // A p of 0 calls the $2 holder and 1 to 4 the $3 holder; 5 calls the activity's g, and any
        // other value its i.
        switch (this.p) {
            case 0:
                return IntercomArticleActivity$onCreate$1$1$2.a(this.B);
            case 1:
                return IntercomArticleActivity$onCreate$1$1$3.d(this.B);
            case 2:
                return IntercomArticleActivity$onCreate$1$1$3.f(this.B);
            case 3:
                return IntercomArticleActivity$onCreate$1$1$3.a(this.B);
            case 4:
                return IntercomArticleActivity$onCreate$1$1$3.j(this.B);
            case 5:
                return IntercomArticleActivity.g(this.B);
            default:
                return IntercomArticleActivity.i(this.B);
        }
    }
}
