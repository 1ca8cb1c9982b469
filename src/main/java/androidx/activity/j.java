/*
 * Function1 holding a back-press dispatcher. invoke unboxes its argument as a Boolean, so a null
 * or non-Boolean argument throws, and it always returns Unit.
 */
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class j implements Function1 {
    public final OnBackPressedDispatcher p;

    public j(OnBackPressedDispatcher onBackPressedDispatcher) {
        this.p = onBackPressedDispatcher;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.p.getClass();
        return Unit.INSTANCE;
    }
}
