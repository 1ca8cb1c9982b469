/*
 * Shows a bottom-sheet error dialog built from its fragment arguments. It fills a header, a
 * description and an image from those arguments, and keeps a course id in the view model state.
 * The open-course button uses that id to refresh lesson content, collapse the comments view and
 * ensure the course. Only after the course is ensured does it dismiss the dialog and navigate.
 */
package com.prinelix.android.screens.dialogs.airTutorErrors.materialError.presentation

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.dialog.BindingBottomSheetDialog
import base.DialogHost
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prinelix.android.R
import com.prinelix.android.databinding.DialogQrMaterialProblemBinding
import app.comments2.CommentsViewModel
import app.courseterm.TermViewModel
import device.isLandscape
import app.lesson.actions.LessonContentPresenter
import app.qrerror.ErrorDialogArgs
import app.qrerror.ErrorDialogFactory
import app.ui.loadImage
import app.ui.setClickListener
import app.filter2.setMargins

class QRMaterialErrorDialog : BindingBottomSheetDialog<ErrorDialogFactory, DialogQrMaterialProblemBinding>() {
    override val screenName = "QRMaterialErrorDialog"

    private val courseViewModel by activityViewModels<TermViewModel>()
    private val lessonContentPresenter by activityViewModels<LessonContentPresenter>()
    private val tutorViewModel by activityViewModels<CommentsViewModel>()
    override val bindingInflater = DialogQrMaterialProblemBinding::bind
    private val errorViewModel by viewModels<ErrorDialogFactory>()
    override val layoutRes: Int = R.layout.dialog_qr_material_problem

    override fun getButtonViews(): List<View> = listOf(binding.btnOpenCourse, binding.clContainer)

    /**
     * When the dialog is shown, the sheet is forced to its expanded state and the view gets a top
     * margin from the bottom_sheet_top_margin dimension.
     */
    override fun trackDialogShow() {
        super.trackDialogShow()
        bottomSheetBehavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            D = true
        }
        requireView().setMargins(top = resources.getDimension(R.dimen.bottom_sheet_top_margin).toInt())
    }

    override fun onViewReady() {
        bindViewModel(errorViewModel)

        binding.btnOpenCourse.setClickListener {
            // The tap does nothing while the label is null, for example when the arguments carried
            // no "error_course_id".
            viewModel.state.label?.let { id ->
                lessonContentPresenter.refreshContent((activity as? DialogHost)?.isLandscape ?: false)
                tutorViewModel.collapse()
                // Dismiss and navigation run inside the ensureCourse callback, so they happen
                // after that call rather than at tap time.
                courseViewModel.ensureCourse(id) {
                    dismiss()
                    courseViewModel.navigateToCourse()
                }
            }
        }

        binding.ivClose.setClickListener {
            this.dismiss()
        }

        // With no arguments, the views keep their layout content and the label stays unchanged.
        arguments?.let { bundle ->
            bundle.classLoader = ErrorDialogArgs::class.java.classLoader

            // A key that is missing yields null rather than failing.
            val title = if (bundle.containsKey("error_title")) bundle.getString("error_title") else null
            val description = if (bundle.containsKey("error_description")) bundle.getString("error_description") else null
            val image = if (bundle.containsKey("error_image")) bundle.getString("error_image") else null
            val courseId = if (bundle.containsKey("error_course_id")) bundle.getString("error_course_id") else null

            binding.tvHeader.setText(title)
            binding.tvDescription.setText(description)
            binding.imageview.loadImage(image)
            // The button's click handler reads this stored id later.
            viewModel.state.label = courseId
        }
    }
}
