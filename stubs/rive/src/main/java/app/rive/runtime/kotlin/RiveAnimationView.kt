/*
 * Stand-in for the Rive animation runtime (app.rive:rive-android), whose POM Maven can't read here
 * and whose renderer is native code. It holds only what the app's own code names; it plays no
 * animation and draws nothing.
 */
package app.rive.runtime.kotlin

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.RawRes
import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit

/**
 * A view that keeps the animation resource, its fit and alignment, the registered listeners and the
 * state-machine inputs it is given. With no renderer there is no animation to run, so no listener
 * is ever called; callers that wait for an animation go on by their own timeouts.
 */
class RiveAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    @RawRes
    private var resourceId: Int = 0
    var fit: Fit = Fit.CONTAIN
    var alignment: Alignment = Alignment.CENTER
    private var isPlaying = false
    private var touchPassThrough = false
    private val listeners = mutableListOf<RiveFileController.Listener>()
    private val inputs = mutableMapOf<Pair<String, String>, Any>()

    fun setRiveResource(@RawRes resid: Int, fit: Fit = Fit.CONTAIN, alignment: Alignment = Alignment.CENTER) {
        resourceId = resid
        this.fit = fit
        this.alignment = alignment
    }

    fun setTouchPassThrough(passThrough: Boolean) {
        touchPassThrough = passThrough
    }

    fun registerListener(listener: RiveFileController.Listener) {
        listeners += listener
    }

    fun play() {
        isPlaying = true
    }

    fun setBooleanState(stateMachineName: String, inputName: String, value: Boolean) {
        inputs[stateMachineName to inputName] = value
    }

    fun setNumberState(stateMachineName: String, inputName: String, value: Float) {
        inputs[stateMachineName to inputName] = value
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = !touchPassThrough && super.onTouchEvent(event)
}
