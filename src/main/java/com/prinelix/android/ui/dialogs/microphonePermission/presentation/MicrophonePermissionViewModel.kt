/*
 * Hilt-injected view model with no dependencies for the microphone permission sheet; it hands a
 * new MicrophonePermissionFlows to its base class.
 */
package com.prinelix.android.ui.dialogs.microphonePermission.presentation

import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MicrophonePermissionViewModel @Inject constructor() :
    CommonFlowViewModel<CommonViewState, MicrophonePermissionFlows, EmptyArgs>(
        MicrophonePermissionFlows()
    )
