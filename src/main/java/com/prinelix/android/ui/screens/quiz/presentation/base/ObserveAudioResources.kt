/*
 * Plays an audio resource for each Int from the single-event flow, handing emissions to
 * AudioResourceCollector on the caller's coroutine.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.ui.controllers.audio.IAudioController

internal suspend fun observeAudioResources(
    flow: SingleEventFlow<Int>,
    audioController: IAudioController
) {
    flow.collect(
        collector = AudioResourceCollector(audioController)
    )
}
