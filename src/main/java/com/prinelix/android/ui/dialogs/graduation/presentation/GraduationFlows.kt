/*
 * Holds the graduation dialog's state. Arguments are read from the SavedStateHandle under a key
 * built from the simple name of GraduationArgs, and their graduationData seeds the view state
 * flow.
 */
package com.prinelix.android.ui.dialogs.graduation.presentation

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.dialogs.graduation.domain.dto.GraduationArgs

class GraduationFlows(
    savedStateHandle: SavedStateHandle
) : CommonViewModelFlows<GraduationViewState, GraduationArgs>(savedStateHandle) {
    override val argsKey: String = simpleNameOf(GraduationArgs::class)

    /**
     * Since args is nullable, missing arguments start the flow at null.
     */
    override val viewState = GraduationViewState(
        graduationData = MutableStateFlow(args?.graduationData)
    )
}
