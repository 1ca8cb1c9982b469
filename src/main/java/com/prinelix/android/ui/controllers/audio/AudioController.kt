/*
 * Plays one audio resource at a time through MediaPlayer, with its lifetime bound to a
 * LifecycleOwner. observe stores the owner in the state and registers this controller as its
 * lifecycle observer. playResource then releases any current player, starts a new one and keeps it
 * in the state. The player is released again on the owner's stop, on clear, or after a playback
 * error.
 */
package com.prinelix.android.ui.controllers.audio

import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.utils.LogUtil
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class AudioController @Inject constructor(
    @ApplicationContext context: Context,
) : CommonController<CommonControllerSharedFlow, AudioControllerFlow>(context), IAudioController, DefaultLifecycleObserver {
    private val state = MutableStateFlow(AudioControllerFlow())

    override fun stateFlow() = state

    override fun currentState() = state.value.sharedFlow


    override fun observe(lifecycleOwner: LifecycleOwner) {
        state.value.owner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun playResource(resId: Int) {
        val owner = state.value.owner

        // Playback is refused until observe has run, so there is always an owner whose stop will
        // release the player.
        if (owner == null) {
            LogUtil.logErrorMessage(state.value, "LifecycleOwner is null. Did you forget to call observe(LifecycleOwner) first?", controllerName)
            return
        }

        releasePlayer()

        val newPlayer = MediaPlayer.create(context, resId).apply {
            setOnErrorListener(::onPlayError)
            start()
        }

        state.value.player = newPlayer
    }

    private fun onPlayError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        val errorMessage = when (what) {
            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> "MEDIA_ERROR_SERVER_DIED"
            MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK -> "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK"
            MediaPlayer.MEDIA_ERROR_UNKNOWN -> "MEDIA_ERROR_UNKNOWN"
            else -> "UNKNOWN ERROR $what"
        }

        LogUtil.logErrorMessage(state.value, "MediaPlayer error [$errorMessage]: $extra", controllerName)
        releasePlayer()
        // Returning true marks the error as handled, so MediaPlayer does not go on to call a
        // completion listener.
        return true
    }

    fun releasePlayer() {
        state.value.player?.release()
        state.value.player = null
    }

    override fun onStop(owner: LifecycleOwner) {
        releasePlayer()
    }

    override fun onClear() {
        releasePlayer()
    }
}
