/*
 * Handles one tap of a seek-step button by changing shared Compose state: a direction kept in a
 * Ref across taps, a tap counter, a position value and two flags. The stored direction is read
 * before it is overwritten. Because of that, onDirectionChange runs once when the direction
 * reverses and never on repeated taps in the same direction.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.videoSeeker

import wellevex.PreparableAction
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * 视频快进/快退按钮的点击动作：mode 为 0 时快进，其他值时快退。
 *
 * 若方向与上一次相反，先调用 onDirectionChange；随后累加点击次数、记录方向、
 * 调用 onSeek，并把位置加 10、关闭拖动状态、显示快进/快退提示。
 */
class SeekStepAction(
    private val directionRef: Ref.ObjectRef<OPERATION>,
    private val onDirectionChange: PreparableAction,
    private val onSeek: () -> Unit,
    private val seekCount: MutableState<Int>,
    private val position: MutableState<Int>,
    private val isDragging: MutableState<Boolean>,
    private val isVisible: MutableState<Boolean>,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            // --- forward 分支 ---
            0 -> {
                if (directionRef.element == OPERATION.BACK) onDirectionChange()
                seekCount.value = seekCount.value + 1
                directionRef.element = OPERATION.FORWARD
                onSeek.invoke()
                // Both branches add 10, so starting from 0, two taps in either direction give 20.
                position.value = position.value + 10
                isDragging.value = false
                isVisible.value = true
            }
            // --- backward 分支 ---
            else -> {
                if (directionRef.element == OPERATION.FORWARD) onDirectionChange()
                seekCount.value = seekCount.value + 1
                directionRef.element = OPERATION.BACK
                onSeek.invoke()
                position.value = position.value + 10
                isDragging.value = false
                isVisible.value = true
            }
        }
    }
}
