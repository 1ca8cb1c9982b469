/*
 * Plays an audio resource for each Int from the single-event flow, handing emissions to
 * InitObserve6Collector on the caller's coroutine.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.ui.controllers.audio.IAudioController

internal suspend fun initObserve6(
    flow: SingleEventFlow<Int>,
    audioController: IAudioController
) {
    flow.collect(
        collector = InitObserve6Collector(audioController)
    )
}
