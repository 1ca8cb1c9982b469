/*
 * Holds the mutable flows behind the dev logs view state: the selected feature, logcat text,
 * token, feature groups, the restart event, and the captcha flag flow supplied by the caller. The state is
 * built from these same flow instances, so anything written to a flow shows up in the view state.
 */
package com.prinelix.android.ui.dialogs.devLogs.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.dialogs.devLogs.domain.dto.FeatureGroup
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

class DevLogsFlows(
    val externalStateFlow: MutableStateFlow<Boolean>
) : CommonViewModelFlows<DevLogsViewState, EmptyArgs>(null)
{
    val selectedFeatureFlow = MutableStateFlow<String?>(null)
    val logcatFlow = MutableStateFlow("")
    val tokenFlow = MutableStateFlow("")
    val featureItemsFlow = MutableStateFlow<ImmutableList<FeatureGroup>>(persistentListOf())
    val restartApp = SingleEventFlow<Unit>()
    /**
     * The version name the view state's callback reads. It is a plain var rather than a flow, so
     * changing it emits nothing.
     */
    var filterText: String = ""


    final override val argsKey: String = simpleNameOf(EmptyArgs::class)
    /**
     * The flows are declared above this line, so Kotlin initializes them before state is built
     * from them.
     */
    final override val viewState: DevLogsViewState = DevLogsViewState(selectedFeatureFlow, logcatFlow, tokenFlow, externalStateFlow, featureItemsFlow, restartApp) { filterText }

}
