/*
 * Holds the study guides screen's state: a mutable screen-state flow that starts at Skeleton,
 * wrapped into the view state that observers read.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.studyGuides.domain.dto.StudyGuidesScreenState
import kotlinx.coroutines.flow.MutableStateFlow

class StudyGuidesFlows(
    savedStateHandle: SavedStateHandle
) : CommonViewModelFlows<StudyGuidesViewState, StudyGuidesArgs>(savedStateHandle) {
    val stateFlow = MutableStateFlow<StudyGuidesScreenState>(StudyGuidesScreenState.Skeleton)
    /**
     * The view state wraps this same stateFlow instance, so every value written to stateFlow
     * reaches view-state observers.
     */
    override val viewState: StudyGuidesViewState = StudyGuidesViewState(stateFlow)
    override val argsKey: String = simpleNameOf(StudyGuidesArgs::class)
}
