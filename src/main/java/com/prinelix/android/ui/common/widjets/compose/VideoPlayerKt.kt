/*
 * Composable video playback around a Media3 PlayerView, plus a helper that holds the
 * keep-screen-on window flag while it is composed. In preview, VideoPlayer shows an empty Box.
 * Otherwise it sets the screen flag and hosts the PlayerView. When it leaves composition, it
 * either calls onBack or releases the player.
 */
package com.prinelix.android.ui.common.widjets.compose

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.compose.ui.platform.LocalInspectionMode

/**
 * Удержание экрана включённым, пока композиция активна
 */
@Composable
fun VideoPlayer_KeepScreenOn() {
  val context = LocalContext.current
  // Keyed on Unit, the flag is added once on entry and cleared once on dispose. A context that
  // isn't an Activity gives a null window, and then both steps do nothing.
  DisposableEffect(Unit) {
    fun m_KeepScreenOn_Composed_Add(window: Window?) {
      window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun m_KeepScreenOn_Composed_DisposableEffectAdd(window: Window?) {
      window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    val window = (context as? Activity)?.window
    m_KeepScreenOn_Composed_Add(window)

    onDispose {
      m_KeepScreenOn_Composed_DisposableEffectAdd(window)
    }
  }
}

/**
 * Плеер видео, композиция.
 *
 * @param modifier Модификатор
 * @param player Плеер Exo
 * @param onFullscreen Действие при переходе в полноэкранный режим
 * @param onBack Действие при уходе с экрана; если не задано, плеер освобождается
 */
@Composable
fun VideoPlayer(
  modifier: Modifier,
  player: ExoPlayer?,
  onFullscreen: ((Any?) -> Unit) = {},
  onBack: (() -> Unit)? = null
) {
  if (LocalInspectionMode.current) {
    Box(modifier = modifier)
  } else {
    val context = LocalContext.current
    VideoPlayer_KeepScreenOn()
    AndroidView(
      modifier = modifier,
      factory = {
        PlayerView(context).apply {
          // The view is created once, and player is set here and again in the update block, so a
          // different ExoPlayer passed later is attached to the same view.
          this.player = player
          layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
          )
          // The controller starts hidden, subtitles are invisible and the shutter is transparent,
          // so nothing is drawn over the caller's background before video appears.
          hideController()
          subtitleView?.visibility = View.INVISIBLE
          setShutterBackgroundColor(android.graphics.Color.TRANSPARENT)
          // The fullscreen button's new Boolean state is passed to onFullscreen as Any?.
          setFullscreenButtonClickListener { isFullScreen ->
            onFullscreen(isFullScreen)
          }
        }
      }
    ) { view ->
      view.player = player
    }
    // Keyed on Unit, this runs only when VideoPlayer leaves composition. When onBack is given, it
    // takes over cleanup and the player is not released here.
    val currentPlayer = rememberUpdatedState(player)
    DisposableEffect(Unit) {
      onDispose {
        if (onBack != null) {
          onBack.invoke()
        } else {
          currentPlayer.value?.release()
        }
      }
    }
  }
}
