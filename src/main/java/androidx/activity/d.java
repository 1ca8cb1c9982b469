/*
 * Lifecycle observer with two behaviours chosen by p. Selector 0 cancels pending input events on
 * the activity window's decor view when the activity stops. Any other selector forwards the owner
 * and event to ComponentActivity.c.
 */
package androidx.activity;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class d implements LifecycleEventObserver {

    // Selects which action onStateChanged() performs.
    public final int p;
    public final ComponentActivity B;

    public d(ComponentActivity componentActivity, int i) {
        this.p = i;
        this.B = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.p) {
            case 0:
                ComponentActivity componentActivity = this.B;
                int i = ComponentActivity.M;
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = componentActivity.getWindow();
                    if (window == null) {
                        return;
                    }
                    // peekDecorView only returns a decor view that already exists and never
                    // creates one during stop. A null window or a null view makes the stop event a
                    // no-op.
                    View peekDecorView = window.peekDecorView();
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            default:
                ComponentActivity.c(this.B, lifecycleOwner, event);
                return;
        }
    }
}
