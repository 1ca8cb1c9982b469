/*
 * Fixed flags, where state is always ENABLED and enabled is always true.
 */
package app.flags

import app.feature.FeatureState

object FeatureFlags {

    val state: FeatureState = FeatureState.ENABLED

    val enabled: Boolean = true
}
