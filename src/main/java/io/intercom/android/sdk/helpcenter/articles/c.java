package io.intercom.android.sdk.helpcenter.articles;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call into ArticleFragment: a p of 0 runs H5 with the stored fragment, any other p runs
 * I5, and the result is returned unchanged.
 */
public final class c implements Function0 {
    public final ArticleFragment B;
    public final int p;

    public c(ArticleFragment articleFragment, int i) {
        this.p = i;
        this.B = articleFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.p) {
            case 0:
                return ArticleFragment.H5(this.B);
            default:
                return ArticleFragment.I5(this.B);
        }
    }
}
