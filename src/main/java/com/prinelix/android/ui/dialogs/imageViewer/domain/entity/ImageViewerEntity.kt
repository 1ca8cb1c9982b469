/*
 * Opens the image viewer dialog for a URL through the navigation controller, skipping null or
 * empty URLs and not stacking a second viewer on top of one already shown.
 */
package com.prinelix.android.ui.dialogs.imageViewer.domain.entity

import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.dialogs.imageViewer.domain.dto.ImageViewerDialogArgs

object ImageViewerEntity {

    fun showImageViewer(navigationController: INavigationController, imageUrl: String?) {
        if (imageUrl.isNullOrEmpty()) return

        val dialogArgs = ImageViewerDialogArgs(imageUrl)

        // Comparing with the current endpoint stops a repeated tap from pushing a duplicate viewer
        // while one is open.
        if (navigationController.getCurrentEndpoint() != NavEndpoint.IMAGE_VIEWER_DIALOG) {
            navigationController.navigate(
                endpoint = NavEndpoint.IMAGE_VIEWER_DIALOG,
                args = dialogArgs
            )
        }
    }
}
