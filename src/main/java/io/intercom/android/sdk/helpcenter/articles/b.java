/*
 * Delivers a callback value as a String, together with the stored owner object, to an
 * ArticleFragment or IntercomArticleActivity static routine chosen by a.
 */
package io.intercom.android.sdk.helpcenter.articles;

import android.webkit.ValueCallback;

public final class b implements ValueCallback {
    public final Object b;
    public final int a;

    public b(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        int i = this.a;
        Object obj2 = this.b;
        // The owner's cast depends on a: 0 expects an ArticleFragment, any other value an
        // IntercomArticleActivity, otherwise a ClassCastException follows.
        switch (i) {
            case 0:
                ArticleFragment.M5((ArticleFragment) obj2, (String) obj);
                return;
            default:
                IntercomArticleActivity$onCreate$1$1$3$1$1$1$1.a((IntercomArticleActivity) obj2, (String) obj);
                return;
        }
    }
}
