/*
 * Holds audio-focus state for playback: the system AudioManager, an optional focus request, focus
 * and resume flags, a lock object and a change listener built from this instance. The callback is
 * always the shared empty implementation.
 */
package com.prinelix.android.arch.utils

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager

import kotlinx.coroutines.flow.MutableStateFlow

class AudioFocusUtil(
    context: Context,
    private val isVideoPLaying: MutableStateFlow<Boolean>,
) {

    interface Callback

    private val audioManager: AudioManager =
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)

    private var resumeOnFocusGain = false

    private val lock = Any()

    private var focusRequest: AudioFocusRequest? = null

    private var hasFocus = false

    private val callback: Callback = emptyCallback

    private val focusChangeListener = AudioFocusChangeListener(this)

    private companion object {
        val emptyCallback = object : Callback {}
    }
}
