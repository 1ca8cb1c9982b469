/*
 * Function1 run as a disposable effect. It registers a stored back callback with a dispatcher,
 * tied to a lifecycle owner, and returns the dispose handle for that callback. p decides whether
 * the callback is treated as a predictive back callback or a plain back handler callback; both
 * paths register the same way and differ only in the cast and the handle type.
 */
package androidx.activity.compose;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class d implements Function1 {

    // Selects which back callback type invoke() registers.
    public final int p;
    public final OnBackPressedDispatcher B;
    public final LifecycleOwner D;
    public final OnBackPressedCallback E;

    public d(OnBackPressedDispatcher onBackPressedDispatcher, LifecycleOwner lifecycleOwner, OnBackPressedCallback onBackPressedCallback, int i) {
        this.p = i;
        this.B = onBackPressedDispatcher;
        this.D = lifecycleOwner;
        this.E = onBackPressedCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.p;
        OnBackPressedDispatcher onBackDispatcher = this.B;
        LifecycleOwner lifecycleOwner = this.D;
        OnBackPressedCallback onBackPressedCallback = this.E;
        DisposableEffectScope disposableEffect = (DisposableEffectScope) obj;
        switch (i) {
            case 0:
                PredictiveBackHandlerCallback predictiveBackHandlerCallback = (PredictiveBackHandlerCallback) onBackPressedCallback;
                // Passing the lifecycle owner lets the dispatcher tie the callback's registration
                // to that owner's lifecycle rather than leaving it added indefinitely.
                onBackDispatcher.addCallback(lifecycleOwner, predictiveBackHandlerCallback);
                // The handle receives the same instance that was added, so disposing the effect
                // acts on exactly the callback registered here.
                return new PredictiveBackHandlerKt$PredictiveBackHandler$lambda$7$lambda$6$$inlined$onDispose$1(predictiveBackHandlerCallback);
            default:
                BackHandlerKt$BackHandler$backCallback$1$1 backHandlerCallback = (BackHandlerKt$BackHandler$backCallback$1$1) onBackPressedCallback;
                onBackDispatcher.addCallback(lifecycleOwner, backHandlerCallback);
                return new BackHandlerKt$BackHandler$lambda$7$lambda$6$$inlined$onDispose$1(backHandlerCallback);
        }
    }
}
