/*
 * Lifecycle observer that waits for ON_CREATE and then attaches the activity's platform
 * back-invoked dispatcher to a new NavigationInputHandler built from the back-press dispatcher's
 * field b. Every other event returns at once.
 */
package androidx.activity;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigationevent.NavigationInputHandler;

public final class c implements LifecycleEventObserver {
    public final ComponentActivity p;
    public final OnBackPressedDispatcher B;

    public c(ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
        this.p = activity;
        this.B = dispatcher;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int i = ComponentActivity.M;
        if (event != Lifecycle.Event.ON_CREATE) {
            return;
        }
        // Connects the platform back-invoked dispatcher to the back-press input handling once created.
        OnBackInvokedDispatcher onBackInvokedDispatcher = ComponentActivity.Api33Impl.a(this.p);
        OnBackPressedDispatcher onBackPressedDispatcher = this.B;
        NavigationInputHandler navigationInputHandler = new NavigationInputHandler(onBackPressedDispatcher.b);
        // b is assigned before a() is called, so a() always runs on a handler whose b is already
        // set.
        navigationInputHandler.b = onBackInvokedDispatcher;
        navigationInputHandler.a();
    }
}
