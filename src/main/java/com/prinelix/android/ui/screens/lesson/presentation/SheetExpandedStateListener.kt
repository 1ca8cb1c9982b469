/*
 * Mirrors bottom sheet value changes into an expanded flag, unless a separate lock flag is set.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

public class SheetExpandedStateListener(
  private val isSheetLocked: MutableState<Boolean>,
  private val isSheetExpanded: MutableState<Boolean>,
) : Function1<SheetValue, Unit> {
  override fun invoke(value: SheetValue) {
    if (!isSheetLocked.value) {
      // While locked, changes are dropped and the flag keeps its last value; any value other than
      // Expanded sets it to false.
      isSheetExpanded.value = value == SheetValue.Expanded
    }
  }
}
