/*
 * Holds the version-check state: a plain unsupported flag and two sticky flows. Only the alert
 * flow goes through the saved state handle, under its key. The message flow is passed to the
 * shared view unchanged.
 */
package com.prinelix.android.ui.controllers.appVersionController.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.arch.presentation.restoreSharedFlow
import com.prinelix.android.arch.utils.ext.createStickyFlow

class AppVersionFlow(handle: SavedStateHandle) : CommonControllerFlow<AppVersionSharedFlow>() {
    var isUnsupported: Boolean = false

    val showNeedUpdateAppAlertFlow = createStickyFlow<Boolean>()
    val versionMessageFlow = createStickyFlow<String?>()

    override val sharedFlow: AppVersionSharedFlow =
        AppVersionSharedFlow(
            showNeedUpdateAppAlertFlow = restoreSharedFlow(
                handle, showNeedUpdateAppAlertFlow, "showNeedUpdateAppAlert"),
            versionMessages = versionMessageFlow
        )
}
