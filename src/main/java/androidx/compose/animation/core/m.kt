/*
 * Single-argument function holding a `subject` and a Float `amount`, with `kind` choosing one of
 * seven behaviours. The behaviours are: stepping a Transition from a frame time, rebuilding a
 * ContentTransform, drawing a two-layer linear indicator, computing vertical offsets, storing
 * extra padding in a state, and recording a clipped rounded graphics layer. Kinds 1, 3 and 4
 * return a value, and the rest return Unit. Each kind casts `subject` and the argument to its own
 * types.
 */
package androidx.compose.animation.core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.setOutline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.prinelix.android.arch.utils.ext.presentation.drawLinearIndicator
import com.prinelix.android.arch.utils.ext.pxToDp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.presentation.PresentationLambda
import kotlin.math.roundToLong

class m(val subject: Any, val amount: Float, val kind: Int) :
    Function1<Any?, Any?> {

    /**
     * This secondary constructor takes `amount` first, so either argument order builds the same
     * object.
     */
    constructor(amount: Float, subject: Any, kind: Int) : this(subject, amount, kind)

    override fun invoke(p0: Any?): Any? {
        val subject = subject
        when (kind) {

            0 -> {
                val time = p0 as Long
                val transition = subject as Transition<*>
                val animationScale = amount

                // The whole frame step is skipped when `transition.j()` returns true.
                if (!transition.j()) {
                    val startTime = transition.g
                    // Long.MIN_VALUE marks "no start recorded". The first frame stores its own
                    // time as the start, so its play time is 0.
                    if (startTime.longValue == Long.MIN_VALUE) {
                        // Start of a new run
                        startTime.longValue = time
                        transition.a.a.value = true
                    }
                    var playTime = time - startTime.longValue
                    // Scale the elapsed time by the animation duration scale
                    if (animationScale != 0f) {
                        // Example: 1000 elapsed units with a scale of 2 become 500. A scale of 0
                        // skips the division and keeps the raw elapsed time.
                        playTime = (playTime.toDouble() / animationScale).roundToLong()
                    }
                    transition.q(playTime)
                    // The second argument is true exactly when the scale is 0.
                    transition.k(playTime, animationScale == 0f)
                }
            }

            1 -> {
                val scope = p0 as AnimatedContentTransitionScope<*>
                val transform = subject as Function1<Any?, Any?>
                val enter = (transform(scope) as ContentTransform).targetContentEnter
                // `transform` is called twice: the enter animation comes from the first result and
                // the exit from the second.
                val correspondingExit = (transform(scope) as ContentTransform).initialContentExit
                // `amount` becomes the target content's z-index, and no size transform is set.
                return ContentTransform(enter, correspondingExit, amount, null)
            }

            2 -> {
                val scope = p0 as DrawScope
                // An amount of 0 draws only the full-width track, and 1 draws only the fill.
                // Values in between draw both, with the fill drawn last and therefore on top.
                if (amount < 1f) {
                    scope.drawLinearIndicator(1f, Colors.UtilityOpacityLighten012.value, 1f)
                }
                if (amount > 0f) {
                    scope.drawLinearIndicator(amount, (subject as Colors).value, 1f)
                }
            }

            3 -> {
                val density = p0 as Density
                val distanceFraction = (subject as PullToRefreshState).distanceFraction
                // `amount` is a dp distance scaled by how far the pull has gone. For example, 100
                // dp at density 2 with a fraction of 0.5 gives 100 px, truncated toward zero.
                val distance = with(density) { Dp(amount).toPx() } * distanceFraction
                return IntOffset(0, distance.toInt())
            }

            4 -> {
                val density = p0 as Density
                val distanceFraction = 1f - ((subject as Function0<*>).invoke() as Number).toFloat()
                // The offset points upward and shrinks as the subject's value grows. For example,
                // 100 dp at density 1 with a value of 0 gives -(100 × 0.7 × 1 × 0.5) = -35.
                val halfDistance = -(with(density) { Dp(amount).toPx() } * 0.7f * distanceFraction * 0.5f).toInt()
                return IntOffset(0, halfDistance)
            }

            5 -> {
                // The argument is a content height in pixels, and it is compared in dp.
                val contentHeightDp = (p0 as Float).pxToDp()
                val margin = 56.dp
                val diff = Dp(amount) - contentHeightDp - margin - margin
                // `amount` is reduced by the content height and two 56 dp margins. For example,
                // 500 - 450 - 112 = -62, which stores 62 dp. Any non-negative difference stores 0
                // dp.
                val op = if (diff < 0.dp) -diff else 0.dp
                (subject as MutableState<Dp>).value = op
            }

            else -> {
                val scope = p0 as ContentDrawScope
                val size = scope.size
                val layer = subject as GraphicsLayer
                // The layer clips to a rounded rectangle covering the full draw size, with the
                // same `amount` radius on both axes.
                layer.clip = true
                val rect = RoundRect(
                    0f,
                    0f,
                    size.width,
                    size.height,
                    CornerRadius(amount),
                )
                layer.setOutline(Outline.Rounded(rect))
                val drawBlock = PresentationLambda(scope, 25)
                val recordSize = scope.size
                with(scope) {
                    // The record size is truncated to whole pixels, so a width of 100.7 records as
                    // 100.
                    layer.record(IntSize(recordSize.width.toInt(), recordSize.height.toInt()), drawBlock)
                }
            }
        }
        // Returned by kinds 0, 2 and 5 and by the layer branch.
        return Unit
    }
}
