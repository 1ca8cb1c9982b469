/*
 * Draws the floating debug panel, a draggable box whose content follows the view model's global
 * debug state. A remembered touch lambda stores the press point and the current margins in fields
 * of the activity's debugView on ACTION_DOWN. On each ACTION_MOVE it recomputes a clamped margin
 * from that baseline and writes it to the compose view's layout params. The move path therefore
 * relies on an earlier down event having set offsetX, offsetY, lastTouchX and lastTouchY.
 */
package com.prinelix.android.ui.activity.main.presentation

import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.prinelix.android.arch.utils.ext.getWindowSize
import com.prinelix.android.arch.utils.ext.isMainLayoutShown
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.debug.components.DebugButton
import com.prinelix.android.ui.common.widjets.debug.components.DebugText
import com.prinelix.android.ui.common.widjets.debug.components.DraggableBox
import com.prinelix.android.ui.controllers.debug.domain.dto.DebugViewState

internal class MainActivityDebugMenuContent(
    private val activity: MainActivity,
) {

    @Composable
    operator fun invoke() {
        val vm = activity.viewModel as MainActivityViewModel
        val state = vm.viewState.globalStateFlow.collectAsState()

        MaterialTheme {
            // The touch lambda is remembered per debugView instance, so it survives recompositions
            // and is rebuilt only if that view changes.
            val view = activity.debugView

            // Drags the debug view by updating its margins; horizontal movement is mirrored in RTL layouts.
            val onTouch: (MotionEvent) -> Unit = remember(view) {
                { event: MotionEvent ->
                    val action = event.action
                    val composeView = view.composeView
                    if (action != MotionEvent.ACTION_DOWN) {
                        if (action == MotionEvent.ACTION_MOVE) {
                            val touchX = event.rawX
                            val touchY = event.rawY
                            val hostActivity = view.activity
                            val newX: Int
                            val maxLeft: Int
                            val clampedX: Int
                            if (FontStyle.isRtl()) {
                                // In RTL the x value is a right margin, so moving the finger left
                                // (touchX below offsetX) makes it larger.
                                newX = view.lastTouchX + (view.offsetX - touchX).toInt()
                                // When the main layout is shown, the horizontal bound is the
                                // larger window side and otherwise the smaller one; the vertical
                                // bound below makes the opposite choice.
                                maxLeft = if (hostActivity.isMainLayoutShown()) {
                                    val ws = hostActivity.getWindowSize()
                                    maxOf(ws.width, ws.height)
                                } else {
                                    val ws = hostActivity.getWindowSize()
                                    minOf(ws.width, ws.height)
                                }
                                // This clamps to 0..(bound minus view width). For example, bound
                                // 1920 and width 200 allow 0..1720, so 1800 becomes 1720 and -20
                                // becomes 0; a view wider than the bound always gets 0.
                                clampedX = maxLeft.let {
                                    val right = it - composeView.width
                                    maxOf(minOf(newX, right), 0)
                                }
                            } else {
                                // LTR uses the left margin, so rightward finger travel adds to the
                                // margin recorded at press time.
                                newX = view.lastTouchX + (touchX - view.offsetX).toInt()
                                maxLeft = if (hostActivity.isMainLayoutShown()) {
                                    val ws = hostActivity.getWindowSize()
                                    maxOf(ws.width, ws.height)
                                } else {
                                    val ws = hostActivity.getWindowSize()
                                    minOf(ws.width, ws.height)
                                }
                                clampedX = maxLeft.let {
                                    val right = it - composeView.width
                                    maxOf(minOf(newX, right), 0)
                                }
                            }
                            // The same formula applies in both directions; for example, lastTouchY
                            // 300, offsetY 500 and touchY 560 give 360 before clamping.
                            val newY = view.lastTouchY + (touchY - view.offsetY).toInt()
                            val maxTop = if (hostActivity.isMainLayoutShown()) {
                                val ws = hostActivity.getWindowSize()
                                minOf(ws.width, ws.height)
                            } else {
                                val ws = hostActivity.getWindowSize()
                                maxOf(ws.width, ws.height)
                            }
                            val bottom = maxTop - composeView.height
                            val topConstraint = maxOf(minOf(newY, bottom), 0)

                            // The larger of the x and y distances from the press-time margins is
                            // compared with the touch slop, and exceeding it clears visible,
                            // which ACTION_DOWN sets back to true.
                            val diffX = Math.abs(view.lastTouchX - clampedX)
                            val diffY = Math.abs(view.lastTouchY - topConstraint)
                            val threshold = Math.max(diffX, diffY)
                            if (threshold > view.touchSlop.value) {
                                view.visible = false
                            }

                            val layoutParams = composeView.layoutParams
                            // requestLayout runs only when some margin actually differs, so move
                            // events that land on the same position cause no relayout.
                            if (layoutParams is ViewGroup.MarginLayoutParams) {
                                val isRtlInner = FontStyle.isRtl()
                                if (isRtlInner) {
                                    if (layoutParams.leftMargin != 0 || layoutParams.topMargin != topConstraint ||
                                        layoutParams.rightMargin != clampedX || layoutParams.bottomMargin != 0) {
                                        layoutParams.setMargins(0, topConstraint, clampedX, 0)
                                        composeView.requestLayout()
                                    }
                                } else {
                                    if (layoutParams.leftMargin != clampedX || layoutParams.topMargin != topConstraint ||
                                        layoutParams.rightMargin != 0 || layoutParams.bottomMargin != 0) {
                                        layoutParams.setMargins(clampedX, topConstraint, 0, 0)
                                        composeView.requestLayout()
                                    }
                                }
                            }
                        }
                    } else {
                        // A press records the raw touch point and the current edge margins as the
                        // baseline for every later move; missing margin params count as zero.
                        view.visible = true
                        view.offsetX = event.rawX
                        view.offsetY = event.rawY
                        val isRtl = FontStyle.isRtl()
                        val layoutParams = composeView.layoutParams as? ViewGroup.MarginLayoutParams
                        // The right margin is recorded in RTL and the left one otherwise, matching
                        // the margin that the move branch writes.
                        val xMargin = if (isRtl) layoutParams?.rightMargin ?: 0 else layoutParams?.leftMargin ?: 0
                        view.lastTouchX = xMargin
                        val topMargin = layoutParams?.topMargin ?: 0
                        view.lastTouchY = topMargin
                    }
                }
            }

            // Only the Button and Text states draw content; any other state leaves the box empty.
            DraggableBox(onTouchEvent = onTouch, content = {
                when (val ds = state.value) {
                    is DebugViewState.Button -> {
                        val onClick = remember(activity) { MainActivityValueProvider(activity, 6) }
                        DebugButton(onClick = { onClick() })
                    }
                    is DebugViewState.Text -> {
                        val onDismiss = remember(activity) { MainActivityValueProvider(activity, 7) }
                        DebugText(state = ds, onDismiss = { onDismiss() })
                    }
                }
            })
        }
    }
}
