/*
 * Bundles several unrelated one-argument callbacks into one class: the kind chosen at construction
 * picks which branch of invoke runs, and the stored amount, target and callback are cast to
 * whatever that branch needs. The branches step a frame-driven animation, drive an animated
 * scroll, draw an image or progress bars over a scope, write a computed Dp into state, pick the
 * crop handle under a touch, and link constraint anchors. Every field is fixed at construction, so
 * one instance always runs the same branch, and every branch returns Unit.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import com.prinelix.android.arch.utils.ext.presentation.DrawScopeExtensionKt
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.Corner
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import kotlin.ranges.RangesKt

/**
 * The three secondary constructors differ only in argument order and all forward here; any kind
 * other than 0 to 5 falls to the constraint branch at the end of invoke.
 */
class GestureLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val amount: Float,
    @JvmField val target: Any?,
    @JvmField val callback: Any?,
) : Function1<Any, Any> {

    constructor(target: Any?, callback: Any?, amount: Float, type: Int) :
            this(type, amount, target, callback)

    constructor(target: Any?, amount: Float, callback: Any?, type: Int) :
            this(type, amount, target, callback)

    constructor(amount: Float, target: Any?, callback: Any?, type: Int) :
            this(type, amount, target, callback)

    override fun invoke(param: Any): Any {
        when (kind) {
            0 -> {
                // Advances the animation by one frame and reports the change of value
                val time          = param as Long
                val animState     = target as UpdatableAnimationState
                // b holds the previous frame time, with Long.MIN_VALUE meaning no frame has run
                // yet, so the first frame uses its own time and sees zero elapsed time.
                if (animState.b == Long.MIN_VALUE) {
                    animState.b = time
                }
                val initial       = animState.e
                val start         = AnimationVector1D(initial)
                val anim          = UpdatableAnimationState.f
                // With a nonzero amount, the play time is the time since the previous frame
                // divided by amount and rounded, e.g. 16 elapsed with amount 2 gives 8; with a
                // zero amount it comes from the a.b call instead.
                val playtime      = if (amount == 0f) {
                    val endVector = AnimationVector1D(initial)
                    val velocity = animState.c
                    animState.a.b(endVector, anim, velocity)
                } else {
                    ((time - animState.b) / amount).roundToLong()
                }
                // The new value and the next c are both computed from the start vector and the old
                // c before any field is overwritten; b and e change only afterwards, so the next
                // frame measures from this one.
                val velocity      = animState.c
                val newValue      =
                    (animState.a.e(playtime, start, anim, velocity) as AnimationVector1D).value
                val velocity2     = animState.c
                animState.c = animState.a.d(playtime, start, anim, velocity2)
                    as AnimationVector1D
                animState.b = time
                animState.e = newValue
                val callbackFn    = callback as Function1<Float, Unit>
                // The callback receives this frame's drop in value, e.g. e going from 10 to 7
                // reports 3.
                callbackFn.invoke(initial - newValue)
                return Unit
            }
            1 -> {
                // Scrolls by the animated distance, bounded by the amount, and stops when scrolling falls short
                val animScope     = param as AnimationScope<Float, AnimationVector1D>
                // cap keeps the animated value from passing amount in amount's direction: with
                // amount 300 a value of 320 becomes 300, a value of 120 stays 120, and a zero
                // amount always gives 0.
                val cap           = if (amount > 0f) {
                    val bounded = animScope.value
                    if (bounded > amount) amount else bounded
                } else if (amount < 0f) {
                    val bounded = animScope.value
                    if (bounded < amount) amount else bounded
                } else 0f
                val acc           = target as Ref.FloatRef
                // acc holds the distance already requested, so diff is only this frame's step,
                // e.g. cap 120 after 100 gives 20.
                val diff          = cap - acc.element
                val consumed      = (callback as LazyLayoutScrollScope).scrollBy(diff)
                // The animation stops once the scroll consumes less than asked, e.g. 15 of 20, or
                // once cap has cut the value off at amount.
                if (diff != consumed || cap != animScope.value) {
                    animScope.cancelAnimation()
                }
                // acc grows by the requested diff, not by what was consumed.
                acc.element += diff
                return Unit
            }

            2 -> {
                val content       = target as ImageBitmap
                val blend         = callback as BlendModeColorFilter
                val drawParam     = param as ContentDrawScope
                // The content is drawn first, so the image lands on top of it.
                drawParam.drawContent()
                val transform     = drawParam.C0()
                val style         = transform.d()
                transform.a().s()
                try {
                    // Applies the offset and transform before drawing the image
                    val ctxTransform = transform.a
                    ctxTransform.f(amount, 0.0F)
                    ctxTransform.d(0L, 45.0F)
                    DrawScope.W0(drawParam, content, 0L, 0.0F, blend, 0, 46)
                } finally {
                    // Being in finally, this closing call with the value saved in style runs even
                    // when drawing throws.
                    androidx.compose.animation.a_2.B(transform, style)
                }
                return Unit
            }
            3 -> {
                val colored = param as DrawScope
                val leftSw  = target as Colors
                val centerSw= callback as Colors
                // The leftSw call uses fraction 1 and runs only while amount is below 1; the
                // centerSw call uses fraction amount and comes after, so it paints on top; e.g.
                // 0.4 draws both, 1 only the second, 0 only the first.
                if (amount < 1f) DrawScopeExtensionKt.drawProgress(colored, 1f, leftSw.value, 1f)
                if (amount > 0f) DrawScopeExtensionKt.drawProgress(colored, amount, centerSw.value, 1f)
                return Unit
            }

            4 -> {
                val proposed      = param as Dp
                val scope         = target as BoxWithConstraintsScope
                // rawSum is scope.g() minus the proposed Dp; the result of combining it with
                // amount is what gets written into the callback's state.
                val rawSum        = scope.g() - proposed.value
                val clamped       = RangesKt.b(Dp(rawSum), Dp(amount)) as Dp
                val wrappedDp     = Dp(clamped.value)
                (callback as MutableState<Dp>).value = wrappedDp
                return Unit
            }

            5 -> {
                // Picks the crop corner, or the centre, under the touch point
                val point         = param as Offset

                val drawModifier         = target as MutableState<Rect>
                val cropRect              = drawModifier.value
                val tlX                  = target2Float(point, true)
                val tlY                  = target2Float(point, false)

                val left = cropRect.left
                val top = cropRect.top
                val right = cropRect.right
                val bottom = cropRect.bottom

                val cornerHandler = callback as MutableState<Corner?>

                // Each corner zone is a square reaching amount on every side of the corner, tested
                // in order, so overlapping zones on a small rectangle go to the earlier corner.
                // Center is tested last, so a touch near a corner still picks the corner; e.g.
                // amount 20, left 100, top 50, touch at (110, 60) gives TopLeft.
                val result = when {
                    tlX in (left - amount)..(left + amount) &&
                            tlY in (top - amount)..(top + amount) -> Corner.TopLeft

                    tlX in (right - amount)..(right + amount) &&
                            tlY in (top - amount)..(top + amount) -> Corner.TopRight

                    tlX in (left - amount)..(left + amount) &&
                            tlY in (bottom - amount)..(bottom + amount) -> Corner.BottomLeft

                    tlX in (right - amount)..(right + amount) &&
                            tlY in (bottom - amount)..(bottom + amount) -> Corner.BottomRight

                    tlX in left..right &&
                            tlY in top..bottom -> Corner.Center

                    else -> null
                }

                // The state is always written, so a touch outside every zone clears any earlier
                // choice to null.
                result.also { cornerHandler.value = it }
                return Unit
            }
            else -> {
                val targetY       = param as ConstrainScope
                val refs          = targetY.d
                val cLayoutRef      = targetY.c_3
                VerticalAnchorable.a(refs, cLayoutRef.d, 0f, 6)
                VerticalAnchorable.a(targetY.g, cLayoutRef.f, 0f, 6)
                // The link from f to the reference's h is made only when target is null; the final
                // link always passes amount as its float argument.
                if ((target as String?) == null) {
                    HorizontalAnchorable.a(targetY.f, (callback as ConstrainedLayoutReference).h, 0f, 6)
                }
                HorizontalAnchorable.a(targetY.i, cLayoutRef.h, amount, 4)

                return Unit
            }
        }
    }

    companion object {
        /**
         * Offset packs x in the high 32 bits of packedValue and y in the low 32 bits; the chosen
         * half is reinterpreted as a Float, so xNotY true returns x.
         */
        private  fun  target2Float(offset: Offset, xNotY: Boolean): Float {
            return Float.fromBits(
                if (xNotY) (offset.packedValue shr 32).toInt()
                else (offset.packedValue and 4294967295L).toInt()
            )
        }
    }
}
