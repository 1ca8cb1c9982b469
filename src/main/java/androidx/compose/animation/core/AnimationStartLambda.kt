/*
 * Invoked with a Long, it builds an AnimationScope from the stored values and the animation's d()
 * and f() results, runs i on it, and only then publishes the scope in scopeRef.
 * BorderAnimationLambda's mode 0 reads that ref with !!, so it depends on this lambda having run
 * first.
 */
package androidx.compose.animation.core

import kotlin.jvm.internal.Ref

class AnimationStartLambda(
    val scopeRef: Ref.ObjectRef<Any?>,
    val initialValue: Any?,
    val animation: Animation<Any?, AnimationVector>,
    val initialVelocity: AnimationVector,
    val animationState: AnimationState<Any?, AnimationVector>,
    val durationScale: Float,
    val onFinished: Function1<Any?, Unit>
) : Function1<Long, Unit> {
    override fun invoke(longValue: Long) {
        val converter = animation.d()
        val target = animation.f()
        val finishListener = ButtonIconVariant(1, animationState)
        val scope = AnimationScope(initialValue, converter, initialVelocity, longValue, target, longValue, finishListener)
        i(scope, longValue, durationScale, animation, animationState, onFinished)
        scopeRef.element = scope
    }
}
