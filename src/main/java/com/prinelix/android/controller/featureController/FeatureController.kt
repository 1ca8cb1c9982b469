/*
 * Decides whether a feature is on: in production a boolean saved under the feature's name in
 * SharedPreferences wins, and the feature's built-in value is the fallback. Elsewhere only the
 * built-in value counts and writes are dropped. The companion mock reports every feature as off.
 */
package com.prinelix.android.controller.featureController

import javax.inject.Inject
import android.content.SharedPreferences
import androidx.core.content.edit
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.utils.ext.isProductionEnv

class FeatureController @Inject constructor(private val preferences: SharedPreferences) : IFeatureController {

    override fun isEnabled(feature: Feature): Boolean {
        val defaultValue = feature.value.isEnabled()
        return if (isProductionEnv()) {
            preferences.getBoolean(feature.name, defaultValue)
        } else {
            defaultValue
        }
    }

    override fun setEnabled(feature: Feature, enabled: Boolean) {
        if (isProductionEnv()) {
            // commit = true writes to disk synchronously instead of queueing the write.
            preferences.edit(commit = true) { putBoolean(feature.name, enabled) }
        }
    }

    /**
     * A null feature does nothing, and outside production setEnabled drops the flipped value, so
     * toggling has no effect there.
     */
    override fun toggle(feature: Feature?) {
        (feature ?: return).let { setEnabled(feature, !preferences.getBoolean(it.name, isEnabled(it))) }
    }

    companion object {
        val mock: IFeatureController = object : IFeatureController {
            override fun isEnabled(feature: Feature): Boolean = false

            override fun setEnabled(feature: Feature, enabled: Boolean) {
                // nop
            }

            override fun toggle(feature: Feature?) {
                // nop
            }
        }
    }
}
