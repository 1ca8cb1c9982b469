/*
 * Owns the mutable state flows of the unified practice screen and exposes them through
 * CourseUnifiedViewState. The screen starts in Loading and the selection starts empty, and
 * navigation arguments are read from saved state.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.utils.savedState
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CoursePracticeUnifiedTypeMenu
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedArgs
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedPracticeScreenState
import kotlinx.coroutines.flow.MutableStateFlow

class CourseUnifiedFlows(savedStateHandle: SavedStateHandle) :
  CommonViewModelFlows<CourseUnifiedViewState, CourseUnifiedArgs>(savedStateHandle) {
  val screenStateFlow = MutableStateFlow<CourseUnifiedPracticeScreenState>(CourseUnifiedPracticeScreenState.Loading)
  /**
   * Starts as null until a type chooser menu is set.
   */
  val selectionFlow = MutableStateFlow<CoursePracticeUnifiedTypeMenu?>(null)

  /**
   * Arguments must be stored under the simple name of CourseUnifiedArgs.
   */
  override val argsKey: String = simpleNameOf(CourseUnifiedArgs::class)

  /** Kept in the saved state so it survives process recreation. */
  var isTypeChooserHapticPlayed: Boolean by savedStateHandle.savedState(defaultValue = false)

  /**
   * The view state holds these same flow instances, so writes to them reach observers of
   * viewState.
   */
  override val viewState =
    CourseUnifiedViewState(
      itemsState = screenStateFlow,
      bannerState = selectionFlow,
    )
}
