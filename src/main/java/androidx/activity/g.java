/*
 * Runnable that adds a c observer to the activity's lifecycle, so the given back-press dispatcher
 * is linked to platform back input once ON_CREATE arrives.
 */
package androidx.activity;

final public class g implements Runnable {
    public final ComponentActivity p;
    public final OnBackPressedDispatcher B;

    public g(ComponentActivity activity, OnBackPressedDispatcher ancestorDispatcher) {
        this.p = activity;
        this.B = ancestorDispatcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ComponentActivity componentActivity = this.p;
        int i = ComponentActivity.M;
        componentActivity.getLifecycle().a(new c(componentActivity, this.B));
    }
}
