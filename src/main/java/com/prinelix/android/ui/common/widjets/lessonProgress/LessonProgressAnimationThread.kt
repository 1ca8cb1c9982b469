/*
 * Renders a full-screen shader animation into a SurfaceTexture on its own looper thread. run
 * prepares a Looper, builds an EGL window surface and a GLES 2.0 program from the supplied
 * fragment shader, then posts a Choreographer callback that draws and swaps buffers once per
 * vsync. Other threads steer it through the volatile progress, speed, animating and active fields,
 * and through pendingWidth/pendingHeight posted via handler. stopAndJoin quits the looper, after
 * which run releases every EGL object on this same thread. Any failure during init or drawing is
 * logged, tears down GL and ends the loop.
 */
package com.prinelix.android.ui.common.widjets.lessonProgress

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.opengl.GLES20
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.Surface
import com.prinelix.android.utils.LogUtil
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class LessonProgressAnimationThread(
    private val surfaceTexture: SurfaceTexture,
    width: Int,
    height: Int,
    private val fragmentShaderSource: String
) : Thread() {

    /**
     * Set under the thread's monitor once the looper exists; doFrame returns without re-posting
     * itself when it reads false, which ends the frame chain.
     */
    private var running = false
    // Set under the thread's monitor by stopAndJoin; run checks it before creating the handler.
    private var stopRequested = false

    private var eglDisplay: EGLDisplay? = null
    private var eglContext: EGLContext? = null
    private var eglSurface: EGLSurface? = null
    private var program = 0
    private var vertexBuffer: FloatBuffer? = null
    private var lastFrameNanos: Long = 0

    /**
     * Null until run has prepared the Looper, so a handler?.post made before that does nothing.
     */
    var handler: Handler? = null
        private set
    private var choreographer: Choreographer? = null

    var width = width
    var height = height

    /**
     * Read by the GL thread every frame and passed straight to the u_progress uniform.
     */
    @Volatile
    var progress = 0f
    /**
     * Multiplies elapsed seconds to give the per-frame step of the animation clock.
     */
    @Volatile
    var speed = 1f
    @Volatile
    var animating = true

    // Noise parameters
    private val noiseFrequency = 3.5f   // Controls the scale of noise features
    private val noiseSpeed = 0.3f       // Speed of noise animation

    /**
     * Looked up once after linking; -1 is also what GL returns for a uniform the shader lacks, and
     * glUniform on -1 is ignored.
     */
    private var resolutionLocation = -1
    private var timeLocation = -1
    private var progressLocation = -1
    private var noiseFrequencyLocation = -1
    private var noiseSpeedLocation = -1

    // First frame after (re)attach should always paint once even if animation is paused
    var firstFrame = true
    // Pause work while the hosting lifecycle is not RESUMED
    @Volatile
    var active = true

    /**
     * Resize request from the UI thread, with -1 meaning none; drawFrame keeps it until the EGL
     * surface actually reports this size.
     */
    var pendingWidth: Int = -1
    var pendingHeight: Int = -1

    private val frameCallback = object : Choreographer.FrameCallback {
        // Animation clock that bounces between roughly 0 and 100; dir true means counting up.
        private var t = 0f
        private var dir = true
        override fun doFrame(frameTimeNanos: Long) {
            if (!synchronized(this@LessonProgressAnimationThread) { running }) return
            // While inactive the callback re-posts itself without drawing, so rendering resumes on
            // the next vsync after active flips back.
            if (!active) {
                lastFrameNanos = System.nanoTime()
                choreographer?.postFrameCallback(this)
                return
            }

            // The baseline is refreshed even when nothing is drawn, so time spent paused is not
            // folded into the next step.
            val previousNanos = lastFrameNanos
            lastFrameNanos = System.nanoTime()

            if (animating || firstFrame) {
                // Render while animating, or once for the first frame; time only advances while animating
                if (animating) {
                    // Example: 16.7 ms since the last callback at speed 1 gives a step of about
                    // 0.0167; once t passes 100 it counts down until it drops below 0, then counts
                    // up again.
                    val step = (System.nanoTime() - previousNanos) / 1_000_000_000f * speed
                    if (t > 100f) dir = false
                    if (t < 0f) dir = true
                    t = if (dir) t + step else t - step
                }

                // Drawing and swapping rely on the context that initEgl made current on this
                // thread.
                try {
                    drawFrame(t)
                    eglDisplay?.let { dpy ->
                        eglSurface?.let { surf ->
                            if (surf != EGL14.EGL_NO_SURFACE) {
                                EGL14.eglSwapBuffers(dpy, surf)
                            }
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.logThrowable(this@LessonProgressAnimationThread, "draw failed", "LessonProgressAnimation", e)
                    // After teardown the looper quits, so run's own releaseGl after loop() finds
                    // the EGL fields already null.
                    releaseGl()
                    Looper.myLooper()?.quitSafely()
                }
                // Cleared after one paint, so a stopped animation renders only once per start or
                // resume.
                firstFrame = false
            }
            choreographer?.postFrameCallback(this)
        }
    }

    /**
     * Deletes the program, unbinds and destroys the surface, destroys the context and terminates
     * the display; the fields are nulled so a second call skips the EGL part.
     */
    private fun releaseGl() {
        // Wrapped so a failure here, for example with no current context after a partial init,
        // does not stop the EGL teardown.
        runCatching {
            if (program != 0) { GLES20.glDeleteProgram(program); program = 0 }
        }
        val dpy = eglDisplay
        val surf = eglSurface
        val ctx = eglContext
        if (dpy != null) {
            if (surf != null && surf != EGL14.EGL_NO_SURFACE) {
                EGL14.eglMakeCurrent(dpy, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
                EGL14.eglDestroySurface(dpy, surf)
            }
            ctx?.let { EGL14.eglDestroyContext(dpy, it) }
            EGL14.eglTerminate(dpy)
        }
        eglDisplay = null
        eglSurface = null
        eglContext = null
    }

    private fun drawFrame(time: Float) {
        // Update viewport size opportunistically if we have a pending size update
        val pW = pendingWidth
        val pH = pendingHeight
        // Example: pending 1080x600 while the EGL surface still reports 1080x540 sets width and
        // height to 1080x540 and keeps the request; a later frame whose query returns 1080x600
        // applies it and clears the request.
        if (pW > 0 && pH > 0) {
            val dpy = eglDisplay
            val surf = eglSurface
            val (qW, qH) = if (dpy != null && surf != null) {
                // Query current surface dimensions
                val w = IntArray(1)
                val h = IntArray(1)
                EGL14.eglQuerySurface(dpy, surf, EGL14.EGL_WIDTH, w, 0)
                EGL14.eglQuerySurface(dpy, surf, EGL14.EGL_HEIGHT, h, 0)
                val queriedWidth = w[0]
                val queriedHeight = h[0]
                // Falls back to the last known size when the query yields no positive dimensions.
                if (queriedWidth > 0 && queriedHeight > 0) queriedWidth to queriedHeight else width to height
            } else width to height

            @Suppress("LocalVariableName")
            run {
                val newW = qW
                val newH = qH
                width = newW
                height = newH
                if (newW == pW && newH == pH) {
                    pendingWidth = -1
                    pendingHeight = -1
                }
            }
        }

        // Viewport and u_resolution share width and height so shader pixel coordinates match the
        // surface.
        GLES20.glViewport(0, 0, width, height)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glUseProgram(program)

        GLES20.glUniform2f(resolutionLocation, width.toFloat(), height.toFloat())
        GLES20.glUniform1f(timeLocation, time)
        GLES20.glUniform1f(progressLocation, progress)
        GLES20.glUniform1f(noiseFrequencyLocation, noiseFrequency)
        GLES20.glUniform1f(noiseSpeedLocation, noiseSpeed)

        val positionLocation = GLES20.glGetAttribLocation(program, "a_position")
        val texCoordLocation = GLES20.glGetAttribLocation(program, "a_texCoord")

        // Each vertex holds four floats (x, y, u, v), hence the 16-byte stride; position 0 feeds
        // a_position and position 2 feeds a_texCoord from the same vertices.
        vertexBuffer?.position(0)
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 4 * 4, vertexBuffer)
        GLES20.glEnableVertexAttribArray(positionLocation)
        vertexBuffer?.position(2)
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 4 * 4, vertexBuffer)
        GLES20.glEnableVertexAttribArray(texCoordLocation)

        // Four vertices as a triangle strip cover the whole clip-space square.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    /**
     * Must run on this thread: the context made current at the end stays bound to it for every
     * later GL call.
     */
    private fun initEgl() {
        val dpy = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
            ?: throw RuntimeException("eglGetDisplay failed")
        eglDisplay = dpy
        val version = IntArray(2)
        // The major and minor EGL versions are written into version[0] and version[1].
        if (!EGL14.eglInitialize(dpy, version, 0, version, 1)) {
            throw RuntimeException("eglInitialize failed")
        }

        // Requests an RGBA 8-bit config that can render GLES 2.0; only the first matching config
        // is used.
        val attrib = intArrayOf(
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_NONE
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val numConfigs = IntArray(1)
        if (!EGL14.eglChooseConfig(dpy, attrib, 0, configs, 0, 1, numConfigs, 0)) {
            throw RuntimeException("eglChooseConfig failed")
        }
        val config = configs[0] ?: throw RuntimeException("No EGL config")

        val ctxAttrib = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE)
        eglContext = EGL14.eglCreateContext(dpy, config, EGL14.EGL_NO_CONTEXT, ctxAttrib, 0)
            ?: throw RuntimeException("eglCreateContext failed")

        // A temporary Surface wraps the SurfaceTexture so EGL can create a window surface from it;
        // the wrapper is released once the creation attempt returns or throws.
        val surface = Surface(surfaceTexture)
        try {
            eglSurface = EGL14.eglCreateWindowSurface(dpy, config, surface, intArrayOf(EGL14.EGL_NONE), 0)
        } finally {
            surface.release()
        }
        if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE) {
            throw RuntimeException("eglCreateWindowSurface failed")
        }

        if (!EGL14.eglMakeCurrent(dpy, eglSurface, eglSurface, eglContext)) {
            throw RuntimeException("eglMakeCurrent failed")
        }
    }

    /**
     * Requires the current context from initEgl; sets a transparent clear colour, uploads the quad
     * and links the program.
     */
    private fun initGl() {

        GLES20.glClearColor(0f, 0f, 0f, 0f)

        // Fullscreen quad
        val verts = floatArrayOf(
            -1f, -1f, 0f, 1f,
            1f, -1f, 1f, 1f,
            -1f,  1f, 0f, 0f,
            1f,  1f, 1f, 0f
        )
        // Rows are x, y, u, v with v at 1 on the bottom edge and 0 on the top, so v_texCoord
        // starts at the top-left; the direct native-order buffer is what glVertexAttribPointer
        // reads client-side arrays from.
        vertexBuffer = ByteBuffer.allocateDirect(verts.size * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer()
            .apply {
                put(verts)
                position(0)
            }

        val vs = """
            attribute vec4 a_position;
            attribute vec2 a_texCoord;
            varying vec2 v_texCoord;
            void main() {
                gl_Position = a_position;
                v_texCoord = a_texCoord;
            }
        """.trimIndent()

        val vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vs)
        val fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource)

        // a_position is bound to attribute 0 before linking; a_texCoord is located by name in
        // drawFrame.
        program = GLES20.glCreateProgram().also {
            GLES20.glAttachShader(it, vertexShader)
            GLES20.glAttachShader(it, fragmentShader)
            GLES20.glBindAttribLocation(it, 0, "a_position")
            GLES20.glLinkProgram(it)
        }
        val linkStatus = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
        if (linkStatus[0] == GLES20.GL_FALSE) {
            val log = GLES20.glGetProgramInfoLog(program)
            LogUtil.logErrorMessage(this, "Error linking program: $log", "LessonProgressAnimation")
            throw RuntimeException("Program link failed: $log")
        }

        GLES20.glUseProgram(program)

        resolutionLocation = GLES20.glGetUniformLocation(program, "u_resolution")
        timeLocation = GLES20.glGetUniformLocation(program, "u_time")
        progressLocation = GLES20.glGetUniformLocation(program, "u_progress")
        noiseFrequencyLocation = GLES20.glGetUniformLocation(program, "u_noiseFrequency")
        noiseSpeedLocation = GLES20.glGetUniformLocation(program, "u_noiseSpeed")
    }

    /**
     * Returns the shader handle, or logs the info log, deletes the shader and throws, which run
     * treats as an init failure.
     */
    private fun compileShader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
        if (status[0] == GLES20.GL_FALSE) {
            val log = GLES20.glGetShaderInfoLog(shader)
            LogUtil.logErrorMessage(this, "Error compiling shader: $log", "LessonProgressAnimation")
            GLES20.glDeleteShader(shader)
            throw RuntimeException("Shader compile failed: $log")
        }
        return shader
    }

    /**
     * Callable from any thread. The stop request runs on the GL looper, removing the frame
     * callback and quitting the looper so run falls through to releaseGl. With no handler yet the
     * latch is released at once; each wait is capped at 500 ms, so the caller may return before
     * the thread has ended.
     */
    fun stopAndJoin() {
        // Ask the draw loop to stop and wait briefly for the thread to finish
        val latch = CountDownLatch(1)
        val h = synchronized(this) {
            stopRequested = true
            handler
        }
        h?.post {
            try {
                // Choreographer.getInstance is per looper thread, so here it returns the instance
                // the frame callback was posted to.
                Choreographer.getInstance().removeFrameCallback(frameCallback)
                Looper.myLooper()?.quitSafely()
            } finally {
                latch.countDown()
            }
        } ?: latch.countDown()
        try {
            latch.await(500, TimeUnit.MILLISECONDS)
        } catch (_: InterruptedException) {
        }
        try {
            join(500)
        } catch (_: InterruptedException) {
        }
    }

    override fun run() {
        // Choreographer.getInstance below needs a Looper on the current thread.
        Looper.prepare()
        choreographer = Choreographer.getInstance()
        synchronized(this) {
            if (stopRequested) return
            handler = Handler(Looper.myLooper()!!)
            running = true
        }

        // Initialize dt baseline
        lastFrameNanos = System.nanoTime()

        // Both steps must succeed before any frame is posted; on failure the thread ends without
        // entering the loop.
        try {
            initEgl()
            initGl()
        } catch (e: Exception) {
            LogUtil.logThrowable(this, "init failed", "LessonProgressAnimation", e)
            releaseGl()
            Looper.myLooper()?.quitSafely()
            return
        }

        // Kick off vsynced callbacks
        choreographer?.postFrameCallback(frameCallback)

        // Blocks here, serving frame callbacks and posted messages, until quitSafely is called.
        Looper.loop()


        // Final cleanup: release GL objects/surfaces bound to this SurfaceTexture
        releaseGl()
    }
}
