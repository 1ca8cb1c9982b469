/*
 * Wraps Material3 PullToRefreshBox with its own vertical drag handling that drives a
 * PullToRefreshState and runs a caller-supplied refresh callback. A drag updates the state's
 * distance fraction; when the finger lifts, finishPull decides from that fraction whether to
 * refresh. refreshOnce raises a local refreshing flag, runs the callback, snaps the state back to
 * zero and clears the flag. The flag feeds both PullToRefreshBox and the gesture modifier's
 * restart key.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.common.widjets.pullToRefresh

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.launch

/**
 * 刷新一次
 */
private suspend fun refreshOnce(
    onPulledToRefresh: () -> Unit,
    pullToRefreshState: PullToRefreshState,
    refreshingState: MutableState<Boolean>
) {
    // The flag is raised before the callback so PullToRefreshBox sees isRefreshing as true while
    // the callback runs.
    refreshingState.value = true
    onPulledToRefresh()
    // The callback is a plain synchronous function, so the reset happens as soon as it returns.
    // The offset is snapped to zero before the flag is cleared.
    pullToRefreshState.snapTo(0f)
    refreshingState.value = false
}

/**
 * 手指抬起之后根据下拉状态决定是否开始刷新
 */
private suspend fun finishPull(
    pullToRefreshState: PullToRefreshState,
    onRefresh: () -> Unit,
) {
    // A fraction below 1 means the pull did not reach the threshold, so 0.8 takes the first
    // branch. A fraction of 1.0 or more, capped at 2 by the drag handler, also starts the refresh.
    if (pullToRefreshState.distanceFraction < 1f) {
        pullToRefreshState.animateToHidden()
    } else {
        pullToRefreshState.animateToThreshold()
        onRefresh()
    }
}

/**
 * 该 modifier 用来处理下拉手势
 */
@Composable
private fun detectPullToRefresh(
    isRefreshing: Boolean,
    pullToRefreshState: PullToRefreshState,
    onRefresh: () -> Unit,
): Modifier {
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val dragFactor = PullToRefreshDefaults.PositionalThreshold.value // 滑动系数
    // Keyed on every captured value, so the handler is rebuilt when the scope, state, callback,
    // density or factor changes.
    val detectDragGesture = remember(scope, pullToRefreshState, onRefresh, density, dragFactor) {
        PointerInputEventHandler {
            // 手指按下时产生的偏移
            var totalOffset: Float = 0f
            // Finger movement is halved, converted from pixels to density units and divided by the
            // drag factor. For example, 100 px at density 2 gives 25 before that division.
            detectVerticalDragGestures(onDragStart = { totalOffset = 0f }, onDragEnd = {
                scope.launch { finishPull(pullToRefreshState, onRefresh) }
            }, onVerticalDrag = { change, dragAmount ->
                // 累加垂直偏移
                totalOffset = (totalOffset + (change.position.y - change.previousPosition.y) * 0.5f).coerceAtLeast(0f) //阻尼系数0.5
                val newOffset = (totalOffset / density.density / dragFactor).coerceAtMost(2f)
                //newOffset控制在2.0内
                scope.launch { pullToRefreshState.snapTo(newOffset) }
            })
        }
    }
    // Keying on isRefreshing restarts the gesture coroutine each time the flag flips, which also
    // starts totalOffset again at 0.
    return Modifier.pointerInput(isRefreshing, detectDragGesture)
}

/**
 * 下拉组件的实现
 *
 * @param onPulledToRefresh   由下拉触发的刷新
 * @param alignment  子视图的摆放位置
 * @param modifier   一般设置为 fillMaxSize
 * @param content    列表内容
 */
@Composable
fun UULAPullToRefreshBox(
    onPulledToRefresh: () -> Unit,
    alignment: Alignment = Alignment.Center,
    modifier: Modifier = Modifier.fillMaxSize(),
    content: @Composable BoxScope.() -> Unit,
) {
    val refreshingState = remember { mutableStateOf(false) }
    val pullToRefreshState = rememberPullToRefreshState()
    val scope = rememberCoroutineScope()
    // Used when a drag ends past the threshold. It launches refreshOnce in this composition's
    // scope.
    val onRefresh: () -> Unit = remember(scope, onPulledToRefresh, pullToRefreshState) {
        {
            scope.launch { refreshOnce(onPulledToRefresh, pullToRefreshState, refreshingState) }
            Unit
        }
    }
    // This is a pointer-input modifier that is added after the caller's modifier.
    val nestedScrollModifier = detectPullToRefresh(refreshingState.value, pullToRefreshState, onRefresh)
    // 传给 PullToRefreshBox 的刷新回调
    val onRefreshState = remember(scope, onPulledToRefresh, pullToRefreshState) {
        {
            scope.launch { refreshOnce(onPulledToRefresh, pullToRefreshState, refreshingState) }
            Unit
        }
    }

    PullToRefreshBox(
        modifier = modifier.then(
            nestedScrollModifier
        ),
        state = pullToRefreshState,
        contentAlignment = alignment,
        isRefreshing = refreshingState.value,
        onRefresh = onRefreshState,
        content = content
    )
}
