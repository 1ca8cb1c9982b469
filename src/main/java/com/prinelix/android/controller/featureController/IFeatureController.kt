/*
 * Contract for reading, setting and flipping feature flags, implemented by FeatureController and
 * its mock.
 */
package com.prinelix.android.controller.featureController

import com.prinelix.android.controller.featureController.dto.Feature

interface IFeatureController {
    fun isEnabled(feature: Feature): Boolean
    fun setEnabled(feature: Feature, enabled: Boolean)
    fun toggle(feature: Feature?)
}
