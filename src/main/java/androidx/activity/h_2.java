/*
 * Runnable whose selector p picks one of three jobs on the held object. Selector 0 runs and clears
 * a pending fully-drawn runnable, 1 passes a dialog to ComponentDialog.a, and any other value
 * invokes a reporter's callback b.
 */
package androidx.activity;

public final class h_2 implements Runnable {

    // Selects which action run() performs.
    public final int p;
    public final Object B;

    public h_2(Object obj, int i) {
        this.p = i;
        this.B = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.p) {
            case 0:
                ComponentActivity.ReportFullyDrawnExecutorImpl reportFullyDrawnExecutorImpl = (ComponentActivity.ReportFullyDrawnExecutorImpl) this.B;
                Runnable runnable = reportFullyDrawnExecutorImpl.B;
                if (runnable != null) {
                    runnable.run();
                    // Clearing B after running means a second run() finds null and does nothing,
                    // so the pending runnable fires at most once.
                    reportFullyDrawnExecutorImpl.B = null;
                    return;
                }
                return;
            case 1:
                ComponentDialog.a((ComponentDialog) this.B);
                return;
            default:
                FullyDrawnReporter fullyDrawnReporter = (FullyDrawnReporter) this.B;
                // d is checked and b is invoked while holding the monitor of c, so they cannot
                // interleave with other code that locks c.
                synchronized (fullyDrawnReporter.c) {
                    if (!fullyDrawnReporter.d) {
                        fullyDrawnReporter.b.invoke();
                        fullyDrawnReporter.a();
                    }
                }
                return;
        }
    }
}
