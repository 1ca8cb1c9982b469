/*
 * Exposes the view model's feature controller as a zero-argument function, fetching the model anew
 * on every call.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import com.prinelix.android.controller.featureController.IFeatureController

class FeatureControllerProvider(
    private val modelProvider: () -> InboxSplitViewViewModel
) : Function0<IFeatureController> {

    override fun invoke(): IFeatureController {
        return modelProvider().featureController
    }

}
