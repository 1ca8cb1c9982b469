/*
 * Collects the controller's shared flow and lets NonNullSharedFlowCollector start observation with
 * this view model and fragment.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import com.prinelix.android.ui.controllers.common.ICommonController

internal suspend fun SeparateVideoViewModel.observeSharedFlow(
  controller: ICommonController<*>,
  fragment: SeparateVideoFragment
) {
  controller.sharedFlow().collect(NonNullSharedFlowCollector(this@observeSharedFlow, fragment))
}
