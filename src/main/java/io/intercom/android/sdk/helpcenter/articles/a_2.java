/*
 * Routes a view click to one of five static ArticleFragment handlers, passing the stored fragment
 * and the clicked view.
 */
package io.intercom.android.sdk.helpcenter.articles;

import android.view.View;

public final class a_2 implements View.OnClickListener {
    public final ArticleFragment B;
    public final int p;

    public a_2(ArticleFragment articleFragment, int i) {
        this.p = i;
        this.B = articleFragment;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 3 map to distinct handlers; any other value, for example 7 or -1, goes to
        // O5.
        switch (this.p) {
            case 0:
                ArticleFragment.G5(this.B, view);
                return;
            case 1:
                ArticleFragment.F5(this.B, view);
                return;
            case 2:
                ArticleFragment.L5(this.B, view);
                return;
            case 3:
                ArticleFragment.J5(this.B, view);
                return;
            default:
                ArticleFragment.O5(this.B, view);
                return;
        }
    }
}
