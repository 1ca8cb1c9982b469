/*
 * Supplies view-model flows that take no arguments. The args key is the simple name of EmptyArgs,
 * and the view state is one CommonViewState created once and returned on every call.
 */
package com.prinelix.android.ui.dialogs.microphonePermission.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf

class MicrophonePermissionFlows : CommonViewModelFlows<CommonViewState, EmptyArgs>(null) {
    override val viewState: CommonViewState = CommonViewState()
    override val argsKey: String = simpleNameOf(EmptyArgs::class)
}
