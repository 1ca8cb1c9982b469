package io.intercom.android.sdk.helpcenter.articles;

import kotlin.jvm.functions.Function1;

/**
 * Takes an Integer, unboxes it, and passes it with the stored owner to an ArticleFragment or
 * IntercomArticleActivity static function selected by p.
 */
public final class d implements Function1 {
    public final Object B;
    public final int p;

    public d(Object obj, int i) {
        this.p = i;
        this.B = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.p;
        // Unboxing happens before the switch, so a null argument throws even though no branch has
        // run.
        int intValue = ((Integer) obj).intValue();
        Object obj2 = this.B;
        switch (i) {
            case 0:
                return ArticleFragment.N5((ArticleFragment) obj2, intValue);
            default:
                return IntercomArticleActivity.h((IntercomArticleActivity) obj2, intValue);
        }
    }
}
