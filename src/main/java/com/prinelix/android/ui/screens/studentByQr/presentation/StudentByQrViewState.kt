/*
 * Wraps one untyped StateFlow as this screen's view state.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.studentByQr.domain.dto.StudentByQrScreenState
import kotlinx.coroutines.flow.StateFlow

class StudentByQrViewState(val screenState: StateFlow<StudentByQrScreenState>) : CommonViewState()
