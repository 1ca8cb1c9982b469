/*
 * Forwards each haptic event from the single-event flow to the view model's performHaptic through
 * HapticCollector, suspending while collecting.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.arch.domain.dto.Haptic
import com.prinelix.android.arch.domain.dto.SingleEventFlow

internal suspend fun BaseQuizViewModel<*>.observeHaptics(
    flow: SingleEventFlow<Haptic>
) {
    flow.collect(
        collector = HapticCollector(this)
    )
}
