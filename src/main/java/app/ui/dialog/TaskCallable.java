/*
 * Runs one of two tasks when called, chosen by the constructor. Kind 0 invokes the given function
 * and returns Unit. Kind 1 serializes token refresh: under a class-wide lock it waits in
 * refreshDelay steps while another token request is pending, then marks a request as pending. The
 * shared BooleanRef becomes true if the caller had to wait or was interrupted.
 */
package app.ui.dialog;

import java.util.concurrent.Callable;

import app.auth.token.RefreshDelayCoroutineKt;
import app.auth.token.TokenRefreshInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object payload;

    public TaskCallable(Ref.BooleanRef cancelRefreshToken) {
        this.kind = 1;
        this.payload = cancelRefreshToken;
    }

    public TaskCallable(Function0 calcs) {
        this.kind = 0;
        this.payload = calcs;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                Function0 calcs = (Function0) this.payload;
                Intrinsics.checkNotNullParameter(calcs, "$calcs");
                calcs.invoke();
                return Unit.INSTANCE;
            default:
                Ref.BooleanRef cancelRefreshToken = (Ref.BooleanRef) this.payload;
                Intrinsics.checkNotNullParameter(cancelRefreshToken, "$cancelRefreshToken");
                // Locking on the class lets callers pass one at a time, so only one of them can
                // find the pending flag clear and set it.
                synchronized (TaskCallable.class) {
                    // wait while another token request is pending
                    while (TokenRefreshInteractor.Companion.getTokenRequestPending()) {
                        try {
                            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> RefreshDelayCoroutineKt.refreshDelay(continuation));
                        } catch (InterruptedException unused) {
                            // The thread's interrupt flag is restored, and the method returns
                            // without marking a request pending.
                            Thread.currentThread().interrupt();
                            cancelRefreshToken.element = true;
                            return Unit.INSTANCE;
                        }
                        // The flag is set after each completed wait, so true tells the caller that
                        // another request was pending when it arrived.
                        cancelRefreshToken.element = true;
                    }
                    // This is reached only once no request is pending, and the flag is then
                    // claimed for this caller.
                    TokenRefreshInteractor.Companion.setTokenRequestPending(true);
                    return Unit.INSTANCE;
                }
        }
    }
}
