/*
 * Routes a deep link by its path. A feature-highlights path with an id opens the instruction
 * dialog through the dialog controller. A bare path awaits beforeHub and then opens the hub on the
 * main navigation controller.
 */
package com.prinelix.android.ui.screens.instruction.domain.entity

import android.net.Uri
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.screens.instruction.presentation.InstructionArgs

internal object InstructionEntity {
    suspend fun openFromDeeplink(
        uri: Uri,
        navigationController: INavigationController,
        dialogController: INavigationController,
        beforeHub: suspend () -> Unit,
    ) {
        // Links with no path, or with no feature-highlights segment, cause no navigation.
        val path = uri.path ?: return
        val idx = path.indexOf("/feature-highlights")
        if (idx == -1) return
        // Skip the prefix and its trailing slash; a path without the slash yields an empty id
        val instructionId = path.substring(minOf(idx + "/feature-highlights/".length, path.length))
        // For example, the 19-character path "/feature-highlights" clamps the start from 20 to 19,
        // giving an empty id, so the hub opens.
        if (instructionId.isNotEmpty()) {
            dialogController.navigate(
                endpoint = NavEndpoint.INSTRUCTION_DIALOG,
                args = InstructionArgs(
                    instructionId,
                    null
                )
            )
        } else {
            beforeHub()
            navigationController.navigate(
                endpoint = NavEndpoint.INSTRUCTIONS_HUB
            )
        }
    }
}
