/*
 * Single-argument drawing and animation callback whose type code picks one of eight bodies, each
 * casting the argument and lambda to what that body needs. Target is a packed Long that several
 * bodies treat as a colour. Most bodies issue calls on a DrawScope, one moves a lazy-item
 * animation, and one adds a glow and outline around selected inbox items. The result is Unit,
 * except in the two library-helper bodies, which return the helper's value.
 */
package app.network.mappers

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.AndroidPaint_androidKt
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntOffset
import com.prinelix.android.arch.utils.ext.presentation.getLinearIndicatorProgressOffset
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.borderSpacing
import com.prinelix.android.ui.common.widjets.compose.drawRoundedRect
import com.prinelix.android.ui.screens.course.domain.dto.LessonItem
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxItem
import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicatorKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt

/**
 * Single-argument lambda shared by several call sites; [type] selects which body runs.
 */
class DrawScopeLambda(
    val target: Long,
    val lambda: Any,
    val type: Int,
) : (Any) -> Any? {
    /**
     * Takes the same three values with lambda first and only reorders them into the primary
     * constructor.
     */
    constructor(lambda: Any, target: Long, type: Int) : this(target, lambda, type)

    /**
     * Any type code other than 0 to 6 runs the path body, so 9 behaves like 7.
     */
    override fun invoke(scope: Any): Any? = when (type) {
        0 -> {
            (scope as DrawScope).drawRoundedRect(target, lambda as Radius)
            Unit
        }

        1 -> {
            // The Animatable's current packed IntOffset is combined with target through
            // IntOffset.c before the item receives it via h, and the item's c callback runs
            // afterwards.
            val offset = IntOffset.c(((scope as Animatable<*, *>).d() as IntOffset).packedValue, target)
            val velocityScale = LazyLayoutItemAnimation.t
            val item = lambda as LazyLayoutItemAnimation

            item.h(offset)
            item.c.invoke()
            Unit
        }

        2 -> {
            val parent = scope as DrawScope
            val state = lambda as LegacyTextFieldState

            // The helper is called with target only while at least one of the two Boolean states
            // is true; with both false this body does nothing.
            if ((state.s as SnapshotMutableStateImpl<*>).value as Boolean ||
                (state.t as SnapshotMutableStateImpl<*>).value as Boolean
            ) {
                DrawScope.v(parent, target, 0L, 0L, 0.0f, null, null, 126)
            }
            Unit
        }

        3 -> {
            val w = scope as DrawScope
            // Progress is a percentage; 3.6 degrees per percent
            val progressAngle = (lambda as LessonItem).progress * 3.6f
            val stroke = Stroke(w.Q1(2.5f), 0.0f, 1, 0, null, 26)

            DrawScope.y0(w, target, -90.0f, progressAngle, 0L, 0L, 0.0f, stroke, 880)
            Unit
        }

        4 -> {
            val contentScope = scope as ContentDrawScope
            // J0 runs for every item before the selection check, so unselected items get only that
            // call.
            contentScope.J0()

            if ((lambda as InboxItem).isSelected) {
                val borderStroke = contentScope.Q1(borderSpacing)
                val radius = 20f

                contentScope.C0().a()

                val paint = AndroidPaint_androidKt.a()
                paint.e(1)
                paint.q(borderStroke)

                val canvas = contentScope.C0().a()
                val color = target
                val transparentArgb = ColorKt.j(Color.b(color, 0.0f))
                val frameworkPaint = paint.a

                // Transparent fill with a half-opaque shadow draws a glow around the item
                frameworkPaint.color = transparentArgb
                frameworkPaint.setShadowLayer(contentScope.Q1(radius), 0.0f, 0.0f, ColorKt.j(Color.b(color, 0.5f)))

                // The bits above 32 of b() are read as the width float and the low 32 bits as the
                // height float, so 100x40 unpacks to 100.0f and 40.0f.
                val width = Float.fromBits((contentScope.b() shr 32).toInt())
                val height = Float.fromBits((contentScope.b() and 0xffffffffL).toInt())
                val radiusY = contentScope.Q1(radius)

                canvas.v(0.0f, 0.0f, width, height, contentScope.Q1(radius), radiusY, paint)

                val size = contentScope.b()
                val outlineRadiusX = contentScope.Q1(radius)
                val outlineRadiusY = contentScope.Q1(radius)

                // Corner radii are packed the same way, with X in the upper 32 bits and Y in the
                // lower, and Q1(1f) gives the stroke width.
                DrawScope.Y(
                    contentScope,
                    color,
                    0L,
                    size,
                    (outlineRadiusX.toRawBits().toLong() shl 32) or (outlineRadiusY.toRawBits().toLong() and 0xffffffffL),
                    Stroke(contentScope.Q1(1f), 0.0f, 0, 0, null, 30),
                    226,
                )
            }
            Unit
        }

        5 -> {
            val drawScope = scope as DrawScope
            // The first call always uses fraction 1.0f with target. The second, in the inverted
            // background colour, runs only when progress exceeds zero, and it invokes the progress
            // lambda a second time.
            drawScope.getLinearIndicatorProgressOffset(1.0f, target, 1.0f)

            val progress = lambda as Function0<*>
            if ((progress.invoke() as Number).toFloat() > 0.0f) {
                drawScope.getLinearIndicatorProgressOffset(
                    (progress.invoke() as Number).toFloat(),
                    Colors.BackgroundElevationInverted.getValue_0d7_KjU(),
                    1.0f,
                )
            }
            Unit
        }

        6 -> {
            val drawScope = scope as DrawScope
            // Returns the helper's own result rather than Unit, as the path body below does.
            TypingIndicatorKt.d(target, lambda as State<*>, drawScope)
        }

        else -> {
            val drawScope = scope as DrawScope
            TeamPresenceComponentKt.h(lambda as AndroidPath, target, drawScope)
        }
    }
}
