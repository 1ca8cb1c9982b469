/*
 * Holds the screen state for the student-by-QR view model. It reads StudentByQrArgs from the
 * SavedStateHandle under argsKey and maps the passed student into the first screen state, then
 * wraps that same flow in the view state the composable collects.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.studentByQr.domain.dto.StudentByQrArgs
import com.prinelix.android.ui.screens.studentByQr.domain.dto.StudentByQrScreenState
import kotlinx.coroutines.flow.MutableStateFlow

class StudentByQrFlows(
  savedStateHandle: SavedStateHandle,
) : CommonViewModelFlows<StudentByQrViewState, StudentByQrArgs>(
  savedStateHandle,
) {
  override val argsKey: String = simpleNameOf(StudentByQrArgs::class)

  /**
   * No args or no student gives Empty, and a student whose avatar url or grade title is null still
   * gets a Student state with empty strings.
   */
  val screenStateFlow = MutableStateFlow<StudentByQrScreenState>(
    args?.student?.let { student ->
      StudentByQrScreenState.Student(
        student.avatar.optImage ?: "",
        student.fullName,
        student.grade.name ?: "",
      )
    } ?: StudentByQrScreenState.Empty,
  )

  /**
   * Built once around screenStateFlow, so later values written to that flow reach the UI without
   * replacing viewState.
   */
  override val viewState = StudentByQrViewState(screenStateFlow)
}
