/*
 * Collects the sheet's offset through snapshotFlow and mirrors whether it is above zero into
 * sheetExpanded, only if the sheet is visible when called.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.screens.course.presentation

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

suspend inline fun collectSheetExpanded(
    isSheetVisible: MutableState<Boolean>,
    scaffoldState: BottomSheetScaffoldState,
    sheetExpanded: MutableState<Boolean>,
) {
    // Visibility is read once at entry; the collect below never completes on its own, so the
    // calling coroutine stays busy until cancelled.
    if (isSheetVisible.value) {
        snapshotFlow { scaffoldState.bottomSheetState.requireOffset() }
            .collect(
                ScrolledStateCollector(scrolledState = sheetExpanded)
            )
    }
}
