/*
 * Feature controller whose isEnabled returns true for every feature, while setEnabled and toggle
 * do nothing, so the answer never changes.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature

class StubFeatureController : IFeatureController {
    override fun isEnabled(feature: Feature) = true
    override fun setEnabled(feature: Feature, isEnabled: Boolean) = Unit
    override fun toggle(feature: Feature?) = Unit
}
