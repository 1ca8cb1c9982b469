/*
 * Stand-in for the Rive animation runtime (app.rive:rive-android), whose POM Maven can't read here
 * and whose renderer is native code. It holds only what the app's own code names; it plays no
 * animation and draws nothing.
 */
package app.rive.runtime.kotlin

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RawRes
import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit

/**
 * A view with the fit and alignment it is given. With no renderer there is no animation to run, so
 * playing, state inputs and listeners do nothing; callers that wait for an animation go on by their
 * own timeouts.
 */
class RiveAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var fit: Fit = Fit.CONTAIN
    var alignment: Alignment = Alignment.CENTER
    /** The artboard of the file to show; kept, as nothing is drawn. */
    var artboardName: String? = null

    fun setRiveResource(@RawRes resid: Int, fit: Fit = Fit.CONTAIN, alignment: Alignment = Alignment.CENTER) {
        this.fit = fit
        this.alignment = alignment
    }

    fun setTouchPassThrough(passThrough: Boolean) = Unit

    fun registerListener(listener: RiveFileController.Listener) = Unit

    fun play() = Unit

    fun setBooleanState(stateMachineName: String, inputName: String, value: Boolean) = Unit

    fun setNumberState(stateMachineName: String, inputName: String, value: Float) = Unit
}
