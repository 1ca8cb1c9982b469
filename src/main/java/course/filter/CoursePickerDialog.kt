/*
 * Bottom sheet listing courses from the target fragment's InboxViewModel; tapping one sets it as
 * the inbox course filter, saves it, reloads messages and closes the sheet. Two observers refresh
 * the adapter whenever the course list or the chosen filter changes.
 */
package course.filter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.graphql.ShortCourse
import app.ui.dialog.BaseBottomSheetDialog
import api.observeInFragment
import app.ui.setSavedJson
import com.prinelix.android.R
import inbox.list.InboxViewModel
import androidx.appcompat.widget.AppCompatImageView

class CoursePickerDialog : BaseBottomSheetDialog<InboxViewModel>() {
    private var dialogTag: String = "InboxCoursePickerDialog"
    private var showCloseButton: Boolean = true
    private var adapter: CourseFilterAdapter? = null

    override fun onResume() {
        super.onResume()
        // Redraws rows with the adapter's current courses and selection, and does nothing while
        // the adapter is unset.
        adapter?.notifyDataSetChanged()
    }

    override fun screenName(): String = dialogTag

    override fun getLayoutRes(): Int = R.layout.dialog_inbox_course_picker

    override fun sheetViews(): List<ConstraintLayout> {
        return listOfNotNull(
                view?.findViewById(R.id.clContent))
    }

    /**
     * Expansion follows showCloseButton, which is always true here.
     */
    override fun expandFully(): Boolean = showCloseButton

    override fun onViewReady() {
        // Getting InboxViewModel from the target fragment's provider returns the instance scoped
        // to that fragment, which is then bound to this dialog.
        targetFragment?.let {
            bind(ViewModelProvider(it)[InboxViewModel::class.java])
        }
        adapter = CourseFilterAdapter(viewModel.resourceUtils, object : CourseFilterAdapter.OnFilterSelectedListener {
            override fun onFilterSelected(course: ShortCourse?) {
                // The value is set before saving because the save reads it back under
                // SAVED_COURSE_FILTER; setting it also notifies the observer below.
                viewModel.state.courseFilterLiveData.value = course
                viewModel.savedState.setSavedJson("SAVED_COURSE_FILTER", viewModel.state.courseFilterLiveData.value)
                viewModel.loadMessages(true)
                dismiss()
            }
        })
        val state = viewModel.state

        // Both observers run the same refresh, since either change can alter which row is pressed.
        observeInFragment(state.courseFiltersLiveData) {
            adapter?.apply {
                courses = state.courseFiltersLiveData.value.orEmpty()
                selectedCourse = state.courseFilterLiveData.value
                notifyDataSetChanged()
            }
        }

        observeInFragment(state.courseFilterLiveData) {
            adapter?.apply {
                courses = state.courseFiltersLiveData.value.orEmpty()
                selectedCourse = state.courseFilterLiveData.value
                notifyDataSetChanged()
            }
        }

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }
}
