/*
 * Shows a dialog for a server that does not respond, inflated from its own layout over a
 * transparent window background. When its view is created, the content container is sized to a
 * fraction of the screen width and the try-again button is wired to DismissServerErrorAction with
 * this dialog.
 */
package com.prinelix.android.screens.activity.main.presentation

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.DialogFragment
import com.prinelix.android.R
import app.main.observers.DismissServerErrorAction
import app.main.observers.MainViewModel
import app.ui.setClickListener
import app.ui.setScreenFractionWidth

class ServerNotRespondingDialog : DialogFragment() {

    /**
     * Activity-scoped, so it shares the host activity's MainViewModel instance.
     */
    val viewModel: MainViewModel by activityViewModels()

    init {
        // Back presses and taps outside do not cancel this dialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Color 0 is fully transparent, hiding the default dialog window background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return inflater.inflate(R.layout.dialog_server_not_responding, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setScreenFractionWidth(listOf(this.view?.findViewById<LinearLayout>(R.id.llContent)))

        // The !! throws if dialog_server_not_responding lacks btnTryAgain.
        this.view?.findViewById<View>(R.id.btnTryAgain)!!.setClickListener(DismissServerErrorAction(this))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

}
