package app.ui;

import android.os.SystemClock;
import android.view.View;

import app.common2.BillingConstants;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs a function behind a repeat-click guard (View.setClickListener); split out of ClickHandler,
 * where it was id 0.
 */
public final class GuardedClickHandler implements View.OnClickListener {
    public final Object target;

    public GuardedClickHandler(Function0 function0) {
        this.target = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 function0 = (Function0) this.target;
        Intrinsics.checkNotNullParameter(function0, "$onClick");
        BillingConstants billingConstants = BillingConstants.INSTANCE;
        // The guard state lives in static fields of BillingConstants, so every
        // GuardedClickHandler shares it. A click on a different view always passes and restarts the
        // window.
        Integer valueOf = Integer.valueOf(view.hashCode());
        // Ignores repeated clicks on the same view within 500 ms.
        if (!Intrinsics.areEqual(BillingConstants.cachedCount, valueOf) || SystemClock.elapsedRealtime() - BillingConstants.lastUpdated >= 500L) {
            // The time is recorded only when the click runs. For taps on the same view
            // every 400 ms: 0 runs, 400 is ignored, 800 runs, 1200 is ignored.
            BillingConstants.cachedCount = valueOf;
            BillingConstants.lastUpdated = SystemClock.elapsedRealtime();
            function0.invoke();
        }
    }
}
