/*
 * Registers a global layout listener on a root view and holds one KeyboardListener for it. attach
 * stores the listener and adds the layout callback; detach clears the listener and removes the
 * same callback instance, so the two calls should be paired.
 */
package api

import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import com.prinelix.android.arch.utils.ext.dpToPx

class ViewLayoutObserver(activity: FragmentActivity?,
                         v: View?)
{
    /**
     * The explicit view wins; without one the activity's window decor view is used, and if both
     * are null attach and detach do nothing.
     */
    @JvmField val rootView = v ?: (activity)?.window?.decorView
    @JvmField var listener: KeyboardListener? = null

    @JvmField var isListening = false

    /**
     * A 200 dp value converted to pixels with the activity passed in, computed only on first
     * access.
     */
    @JvmField val lazyFragment = lazy { 200.dpToPx(activity) }

    var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
            KeyboardLayoutListener(this)

    fun detach(){ listener = null
                  rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
                }

    fun attach(listener: KeyboardListener) {
        this.listener = listener
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    interface KeyboardListener { fun onKeyboardShown()
                                 fun onKeyboardHidden()
                                }


}
