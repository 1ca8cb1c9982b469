/*
 * Shows a bottom sheet dialog whose header, description and image come from the fragment's
 * arguments bundle, with a close icon that dismisses it. When shown, it opens fully expanded with
 * a top margin, and its view model is bound before the views are filled.
 */
package com.prinelix.android.screens.dialogs.airTutorErrors.notFoundError.presentation

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.notfound.NotFoundArguments
import app.notfound.NotFoundViewModel
import app.ui.asList
import app.ui.dialog.BindingBottomSheetDialog
import app.ui.loadImage
import app.ui.setClickListener
import app.ui.setMargins
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prinelix.android.R
import com.prinelix.android.databinding.DialogQrNotFoundBinding

class QRCodeNotFoundDialog : BindingBottomSheetDialog<NotFoundViewModel, DialogQrNotFoundBinding>() {
    override fun getBindingInflater() = DialogQrNotFoundBinding::bind
    /**
     * Returned by getScreenName, so it serves as the screen name for this dialog.
     */
    private var tag: String = "QRNotFoundDialog"

    override fun getScreenName() = tag

    override fun getLayoutRes() = R.layout.dialog_qr_not_found
    private val viewModel: NotFoundViewModel by viewModels()
    override fun getButtonViews(): List<ConstraintLayout> {
        return binding.clContainer.asList()
    }


    override fun trackDialogShow()
    {
        super.trackDialogShow()
        // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the
        // collapsed peek height.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior?.skipCollapsed = true

        requireView().setMargins(
            top = resources.getDimension(R.dimen.bottom_sheet_top_margin).toInt()
        )
    }

    override fun onViewReady() {
        bindViewModel(viewModel)
        binding.ivClose.setClickListener { dismiss() }

        // With no arguments nothing is set, so the views keep their layout defaults; a missing key
        // gives null for that view.
        arguments?.apply {
            // Set before any read so that NotFoundArguments values stored in the bundle can be
            // unparceled.
            classLoader = NotFoundArguments::class.java.classLoader
            val title = getString("error_title")
            val description = getString("error_description")
            val image = getString("error_image")

            binding.tvHeader.text = title
            binding.tvDescription.text = description
            binding.imageview.loadImage(image)
        }
    }
}
