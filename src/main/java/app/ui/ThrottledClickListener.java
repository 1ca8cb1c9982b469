/*
 * Drops taps that come too soon after the last accepted one and runs onClick for the rest.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ThrottledClickListener implements View.OnClickListener {
    public final long $ms;
    public final Function0<Unit> $onClick;
    public final Ref.LongRef $lastClickTime;

    public ThrottledClickListener(Ref.LongRef longRef, long ms, Function0<Unit> function0) {
        this.$lastClickTime = longRef;
        this.$ms = ms;
        this.$onClick = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.LongRef longRef = this.$lastClickTime;
        long ms = this.$ms;
        Function0<Unit> function0 = this.$onClick;
        Intrinsics.checkNotNullParameter(longRef, "$lastClickTime");
        Intrinsics.checkNotNullParameter(function0, "$onClick");
        // The test is strictly greater, and the time is stored only for accepted taps: with ms at
        // 500 and the last accepted tap at 1000, a tap at 1400 is ignored and a tap at 1501 runs.
        if (SystemClock.elapsedRealtime() - longRef.element > ms) {
            longRef.element = SystemClock.elapsedRealtime();
            function0.invoke();
        }
    }
}
