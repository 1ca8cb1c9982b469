/*
 * Wraps a no-argument action together with an enabled flag so it can be passed wherever a
 * Function0 is expected. The kind fixed at construction decides whether invoke() runs the action
 * itself or hands both the action and the flag to VoiceInputLayoutKt.g.
 */
package com.prinelix.android.ui.common.widjets.aipolite;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.VoiceInputLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GuardedInvoker implements Function0 {
    public final Function0 action;
    public final boolean enabled;
    // Selects which behaviour invoke() performs.
    public final int kind;

    public GuardedInvoker(boolean enabled, int kind, Function0 action) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 skips the action when disabled but still returns Unit.a, so callers see
                // the same result either way.
                if (this.enabled) {
                    this.action.invoke();
                }
                return Unit.a;
            default:
                boolean z = this.enabled;
                return VoiceInputLayoutKt.g(this.action, z);
        }
    }
}
