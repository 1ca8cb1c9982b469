/*
 * Composable helpers that turn a bottom sheet's snapshot-backed value or offset into callbacks:
 * each starts a LaunchedEffect keyed on the sheet state, reads the state inside snapshotFlow and
 * passes every new value to the caller's lambda. The offset variants also catch errors from
 * requireOffset, ignoring or logging them.
 */
package com.prinelix.android.arch.utils.ext

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Dp
import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.UULASheetState
import com.prinelix.android.utils.LogUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@Composable
fun BottomSheetScaffoldState.observeScaffoldState(
    collect: (SheetValue) -> Unit,
) = bottomSheetState.observeSheetState(collect)

@Composable
fun SheetState.observeSheetState(
    collect: (SheetValue) -> Unit,
) = LaunchedEffect(this) {
    // snapshotFlow emits the first value and then only distinct changes, so collect is not called
    // on every recomposition.
    snapshotFlow { this@observeSheetState.currentValue }.collect { collect(it) }
}

@Composable
fun UULASheetState.observeUulaSheetState(
    collect: (SheetValue) -> Unit,
) = LaunchedEffect(this) {
    snapshotFlow { this@observeUulaSheetState.currentValue }.collect { collect(it) }
}

@Composable
fun BottomSheetScaffoldState.observeScaffoldOffset(
    collect: (Float) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(bottomSheetState) {
        coroutineScope.launch {
            // requireOffset throws before the sheet has an offset; that read yields null and is
            // skipped, and later offsets still arrive.
            snapshotFlow { runCatching { this@observeScaffoldOffset.bottomSheetState.requireOffset() }.getOrNull() }
                .catch { /* errors are ignored */ }
                .collect { if (it != null) collect(it) }
        }
    }
}

@Composable
fun UULASheetState.observeUulaOffset(
    disableActionOffsetAfter: Dp? = null,
    collect: suspend (Float) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()

    // disableActionOffsetAfter only keys the effect, so changing it restarts collection without
    // altering emitted values.
    LaunchedEffect(this, disableActionOffsetAfter) {
        launch {
            snapshotFlow { runCatching { this@observeUulaOffset.draggableState.requireOffset() }.getOrNull() }
                .catch {
                    LogUtil.logErrorMessage(
                        className = "UULASheetState.observeOffset",
                        message = "Error",
                        throwable = it
                    )
                }
                .collect { if (it != null) collect(it) }
        }
    }
}
