/*
 * Suspends on b() of the scaffold's bottom sheet state; call it from a coroutine.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.screens.course.presentation

import androidx.compose.material3.BottomSheetScaffoldState

suspend inline fun partialExpandSheet(scaffoldState: BottomSheetScaffoldState) {
    scaffoldState.bottomSheetState.b()
}
