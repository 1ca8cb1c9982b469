/*
 * Hosts the animation in a TextureView and ties its render thread to both the surface and the
 * lifecycle. A new LessonProgressAnimationThread starts whenever a SurfaceTexture becomes
 * available, reading the fragment shader from a raw resource, and it is stopped when the surface
 * or the lifecycle owner is destroyed. Pause and resume only toggle the thread's active flag, and
 * size changes reach the thread through its handler so GL state is only touched on the GL thread.
 */
package com.prinelix.android.ui.common.widjets.lessonProgress

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.TextureView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.R

class LessonProgressAnimationView(context: Context) : TextureView(context), TextureView.SurfaceTextureListener, DefaultLifecycleObserver {

    var glThread: LessonProgressAnimationThread? = null
        private set
    var lifecycleOwner: LifecycleOwner? = null
    // Notify controller when the GL thread becomes available
    var onThreadReady: ((LessonProgressAnimationThread) -> Unit)? = null

    /**
     * Stops and waits for the thread; onSurfaceTextureDestroyed then finds glThread null and does
     * nothing more.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        glThread?.stopAndJoin()
        glThread = null
    }

    override fun onPause(owner: LifecycleOwner) {
        // Pause GL rendering while the lifecycle is paused
        glThread?.active = false
    }

    override fun onResume(owner: LifecycleOwner) {
        // Resume rendering when activity returns to foreground
        glThread?.let {
            it.active = true
            // firstFrame is set through the handler so the write happens on the thread that reads
            // it; if the handler is still null the repaint is skipped.
            it.handler?.post {
                // Paint once after resuming, even if the animation is stopped
                it.firstFrame = true
            }
        }
    }

    // Initialization is driven by onSurfaceTextureAvailable in TextureView

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Attach to texture and start GL thread
        // Provide default surface buffer size for the producer side
        surface.setDefaultBufferSize(width, height)

        // The shader source is read on the calling thread each time a surface appears.
        val fragment = context.resources.openRawResource(R.raw.lesson_progress_animation_fs)
            .bufferedReader().use { it.readText() }

        val thread = LessonProgressAnimationThread(surface, width, height, fragment)
        thread.start()

        // Runs right after start(), when the thread's handler may still be null.
        onThreadReady?.invoke(thread)
        glThread = thread
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        // Keep default buffer size up-to-date
        surface.setDefaultBufferSize(width, height)
        // Update GL-thread resolution/viewport to avoid cross-thread GL calls
        glThread?.let { thread ->
            thread.handler?.post {
                // A zero dimension falls back to the size the thread last used; example: 0x600
                // with a thread width of 1080 requests 1080x600.
                val w = if (width > 0) width else thread.width
                val h = if (height > 0) height else thread.height
                if (w > 0 && h > 0) {
                    // Store as pending; drawFrame will apply with actual EGL surface size
                    thread.pendingWidth = w
                    thread.pendingHeight = h
                }
            }
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Stop the GL thread; it releases its EGL resources on its own thread
        glThread?.stopAndJoin()
        glThread = null
        // Returning true lets TextureView release the SurfaceTexture, after stopAndJoin has given
        // the GL thread up to about a second to release its EGL surface.
        return true
    }
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) { }

}
