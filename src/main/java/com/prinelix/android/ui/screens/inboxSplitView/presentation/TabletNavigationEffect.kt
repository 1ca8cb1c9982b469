/*
 * Runs per-screen checks against the inbox split view model. On phones it flags a details error
 * when the chosen navigation controller holds a file-not-found or expired-subscription endpoint.
 * On any device with no discussion selected it updates save progress. The model is fetched once
 * per call through the provider, so each run sees the current instance.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.screens.inboxSplitView.domain.entity.updateSaveProgress

class TabletNavigationEffect(
    private val isTablet: Boolean,
    private val modelProvider: () -> InboxSplitViewViewModel
) {

    operator fun invoke() {
        val model = modelProvider()
        if (isTablet) {
            // do nothing
        } else {
            // The feature flag picks which controller is checked for the two error endpoints.
            val handleFeatureErrorsNavigationController: INavigationController = if (
                model.featureController.isEnabled(Feature.TABLET_INBOX_DETAILS_MIGRATION)
            ) {
                model.inboxDetailsNavigationController
            } else {
                model.emptyStatesNavigationController
            }

            if (handleFeatureErrorsNavigationController.hasEndpoint(NavEndpoint.TABLET_INBOX_FILE_NOT_FOUND) ||
                handleFeatureErrorsNavigationController.hasEndpoint(NavEndpoint.TABLET_INBOX_EXPIRED_SUBSCRIPTION)) {
                model.inboxController.setDetailsErrorShown(true)
            }
        }

        if (!model.hasSelectedDiscussion()) {
            // This runs whether or not the device is a tablet, and isTablet is passed through.
            updateSaveProgress(
                viewModelFlows = model.viewModelFlows,
                isTablet = isTablet,
                isLessonContentLoaded = model.isLessonContentLoaded()
            )
        }
    }

}
