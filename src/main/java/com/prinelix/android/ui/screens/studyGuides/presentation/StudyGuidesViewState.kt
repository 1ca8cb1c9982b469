/*
 * Wraps the screen's state flow in a CommonViewState so StudyGuidesScreen can collect it and
 * recompose on each new state.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.studyGuides.domain.dto.StudyGuidesScreenState
import kotlinx.coroutines.flow.StateFlow

class StudyGuidesViewState(
    val stateFlow: StateFlow<StudyGuidesScreenState>,
) : CommonViewState()
