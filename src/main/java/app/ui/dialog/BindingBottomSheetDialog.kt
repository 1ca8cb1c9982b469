/*
 * Adds a view binding to the bottom-sheet base class, built from the inflated root by the inflater
 * the subclass supplies.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BindingBottomSheetDialog<VM : BaseViewModel<*>, VB : ViewBinding> : BaseBottomSheetDialog<VM>() {
    lateinit var binding: VB

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super, because the base onViewCreated calls overrides such as onViewReady.
        this.binding = getBindingInflater()(view)
        super.onViewCreated(view, savedInstanceState)
    }

    abstract fun getBindingInflater(): (View) -> VB
}
