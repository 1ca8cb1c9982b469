/*
 * Screen base with the same binding setup: bindingFactory turns the created view into binding
 * before the host's onViewCreated runs.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding

abstract class ViewBindingScreen<VM : BaseViewModel<*>, VB : ViewBinding>() :
    AccountVerificationHost<VM>() {

    abstract val bindingFactory: (View) -> VB
    lateinit var binding: VB



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = bindingFactory(view)

        super.onViewCreated(view, savedInstanceState)
    }
}
