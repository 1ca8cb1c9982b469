/*
 * Treats each emitted Int as a resource value and passes it unchanged to the audio controller's
 * playResource.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.ui.controllers.audio.IAudioController
import kotlinx.coroutines.flow.FlowCollector

internal class AudioResourceCollector(
    private val audioController: IAudioController
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        audioController.playResource(value)
    }
}
