/*
 * Stores one untyped value into a shared MutableState, picking the cast or conversion by the index
 * fixed at construction. A caller creates one setter per state slot and passes it wherever a
 * (Any?) -> Unit is expected, so the type it sends must match that index, or the cast throws.
 * Indexes 0 to 28 have their own branches; any other index, negative ones included, builds a
 * TutorialTarget from LayoutCoordinates.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.haptic

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize

import com.prinelix.android.arch.utils.ext.pxToDpApp
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonCornerRadius
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType
import com.prinelix.android.ui.common.widjets.compose.textInput.time.domain.entity.TimeInputEntity
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.inputs.domain.dto.PlayroomKeyboardType
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar.domain.dto.PlayroomAchievementType

/**
 * The same state object receives every write, and the index never changes, so each instance always
 * performs one conversion.
 */
class PlayroomStateSetter(

  private val state: MutableState<Any?>,
  private val index: Int

) : (Any?) -> Unit {

  // The index selects how the incoming value is converted before it is stored in the state
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?) {
    when (index) {
      0 -> state.value = value as TextFieldValue
      1 -> state.value = value as TextFieldValue
      2 -> state.value = value as TextFieldValue
      3 -> state.value = value as TextFieldValue
      4 -> state.value = value as PlayroomKeyboardType
      5 -> state.value = value as TextFieldValue
      // Only a String is accepted here, and the stored value is the result of normalizeTime, not
      // the raw input.
      6 -> state.value = TimeInputEntity.normalizeTime(value as String)
      7 -> state.value = value as Boolean
      8 -> state.value = value as Boolean
      9 -> state.value = value as Boolean
      10 -> state.value = value as TextFieldValue
      11 -> state.value = value as Boolean
      // This is the only branch whose cast accepts null; the other casts are to non-null types and
      // throw on null.
      12 -> state.value = value as String?
      13 -> state.value = value as Float
      // toInt truncates toward zero, so 3.7f is stored as 3 and -2.9f as -2.
      14 -> state.value = (value as Float).toInt()
      15 -> state.value = value as Boolean
      16 -> state.value = value as TextFieldValue
      17 -> state.value = value as TextFieldValue
      18 -> {
        value as IntSize
        // Stores a label rather than the size, with each side converted from pixels and truncated;
        // converted values of 120.6 and 48.0 give "120 x 48 dp".
        state.value = "${value.width.pxToDpApp().toInt()} x ${value.height.pxToDpApp().toInt()} dp"
      }
      // Unlike the branch above, the raw pixel size is kept unconverted.
      19 -> state.value = value as IntSize
      20 -> state.value = value as Boolean
      21 -> state.value = value as TextFieldValue
      22 -> state.value = value as Boolean
      23 -> state.value = value as TextFieldValue
      24 -> state.value = value as TextFieldValue
      25 -> state.value = value as Boolean
      26 -> state.value = value as SnackbarType
      27 -> state.value = value as TextFieldValue
      28 -> state.value = value as PlayroomAchievementType
      else -> state.value = TutorialTarget(
        buttonCoordinates = value as LayoutCoordinates,
        position = buttonCornerRadius
      )
    }
  }
}
