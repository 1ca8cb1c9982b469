/*
 * Holds the dev tool screen's flows. The events shared flow is passed in as
 * availableLocaleLanguage, so any string emitted on events reaches the dialog's text.
 */
package com.prinelix.android.ui.dialogs.devTool.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import kotlinx.coroutines.channels.BufferOverflow
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import kotlinx.coroutines.flow.MutableSharedFlow

class DevToolFlows : CommonViewModelFlows<DevToolViewState, EmptyArgs>(null) {
    val events = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val argsKey: String = simpleNameOf(EmptyArgs::class)
    override val viewState: DevToolViewState = DevToolViewState(
        availableLocaleLanguage = events
    )
}
