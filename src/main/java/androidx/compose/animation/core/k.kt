/*
 * Zero-argument function over a Transition: kind 0 returns a Boolean built from three checks on
 * it, and any other kind returns `transition.b()`.
 */
package androidx.compose.animation.core

class k(val transition: Transition<*>, val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        val transition = transition
        when (kind) {
            0 -> {
                // The result is true if `d` differs from `a.a()`, or `i()` is true, or `h` holds
                // true. Evaluation stops at the first true term.
                return transition.d.value != transition.a.a() || transition.i() || transition.h.value as Boolean
            }
        }

        return transition.b()
    }
}
