/*
 * Decides random triggers: an enabled feature flag forces true; otherwise a uniform draw in [0, 1)
 * is compared with the probability.
 */
package com.prinelix.android.ui.controllers.random

import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import javax.inject.Inject
import kotlin.random.Random

class RandomController @Inject constructor(
    val featureController: IFeatureController
) {

    private val random by lazy { Random(System.currentTimeMillis()) }

    fun shouldTrigger(probability: Float): Boolean {
        // Probability 1 always passes; probability 0 passes only on an exact 0.0 draw.
        return featureController.isEnabled(Feature.RANDOM_ALWAYS_TRIGGERED) || random.nextFloat() <= probability
    }

}
