/*
 * Performs the given haptic feedback on the activity and returns whatever performHaptic returns.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.arch.domain.dto.Haptic
import com.prinelix.android.arch.utils.ext.performHaptic

internal class MainActivityHapticHandler(
    private val activity: MainActivity,
) {
    suspend operator fun invoke(haptic: Haptic) =
        activity.performHaptic(haptic)
}
