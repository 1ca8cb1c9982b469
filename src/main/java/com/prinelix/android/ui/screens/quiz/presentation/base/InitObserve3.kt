/*
 * Resets the privacy-policy state each time the given state flow emits, ignoring the emitted value
 * itself.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun <T : Any> BaseQuizViewModel<*>.initObserve3(
    flow: MutableStateFlow<T?>
) {
    // A StateFlow collection never completes and replays its current value first, so a reset
    // happens right away and the call suspends until cancelled.
    flow.collect(
        collector = object : FlowCollector<T?> {
            override suspend fun emit(value: T?) {
                viewModelFlows.privacyPolicyFlow.value = false
                privacyPolicyConsent = null
                hasShownPrivacyPolicyDelayerFlow.value = false
            }
        }
    )
}
