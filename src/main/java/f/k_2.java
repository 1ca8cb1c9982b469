/*
 * Passes insets to o2.s_2.p, first rebuilt through h with the delegate's a0 result as second
 * argument when that differs from e().
 */
package f;

import android.view.View;

import o2.z_2;

public class k_2 implements o2.k_2 {
    public final j_2 a;

    public k_2(j_2 delegate) {
        this.a = delegate;
    }

    @Override
    public z_2 a(View v, z_2 insets) {
        int old = insets.e();
        int newInsetTop = this.a.a0(insets, null);
        return o2.s_2.p(v, old != newInsetTop ? insets.h(insets.c(), newInsetTop, insets.d(), insets.b()) : insets);
    }
}
