/*
 * Holds audio-focus state for playback: the system AudioManager, an optional focus request, the
 * delayed-focus and resume flags, a lock object and a change listener built from this instance. The callback is
 * always the shared empty implementation.
 */
package com.prinelix.android.arch.utils

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager

import kotlinx.coroutines.flow.MutableStateFlow

class AudioFocusUtil(
    context: Context,
    @JvmField internal val isVideoPlaying: MutableStateFlow<Boolean>,
) {

    interface Callback

    internal val audioManager: AudioManager =
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)

    @JvmField internal var resumeOnFocusGain = false

    @JvmField internal val lock = Any()

    internal var focusRequest: AudioFocusRequest? = null

    /** Set when a focus request was answered AUDIOFOCUS_REQUEST_DELAYED, until focus comes or goes. */
    @JvmField internal var isFocusDelayed = false

    private val callback: Callback = emptyCallback

    internal val focusChangeListener = AudioFocusChangeListener(this)

    private companion object {
        val emptyCallback = object : Callback {}
    }
}
