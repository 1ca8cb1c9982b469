/*
 * Bottom sheet that lists schools from the shared profile settings state and returns the one
 * picked. It takes the activity-scoped presenter, observes the school list in the view state, and
 * wires a SchoolAdapter whose selection is sent to the target fragment. The dialog then closes,
 * and the close button dismisses it without a result.
 */
package app.profile.settings

import android.app.Activity
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import api.NavigationObserver
import app.graphql.School
import app.school.SchoolAdapter
import app.ui.dialog.BaseBottomSheetDialog
import com.prinelix.android.R
import androidx.appcompat.widget.AppCompatImageView

class SchoolPickerDialog : BaseBottomSheetDialog<ProfileSettingsPresenter>() {

    private var screenName: String = "ProfileSettingsSchoolPickerDialog"

    override fun getScreenName(): String {
        return screenName
    }

    /**
     * Activity-scoped, so it is the same presenter instance the profile screen and the other
     * picker use.
     */
    private val viewModel4: ProfileSettingsPresenter by activityViewModels()
    private var adapter: SchoolAdapter? = null
    private var showBackButton: Boolean = true

    override fun getSheetViews(): List<ConstraintLayout> = listOf(requireView().findViewById<ConstraintLayout>(R.id.clContent))

    /**
     * showBackButton is never changed here, so the sheet always opens fully expanded.
     */
    override fun shouldExpandFully(): Boolean = showBackButton

    override fun onViewReady() {
        bind(viewModel4)

        (viewModel4.state as ProfileSettingsViewState)
            .apply {
                // Observed with the dialog's view lifecycle, so updates stop when the view is
                // destroyed.
                variants.observe(viewLifecycleOwner, NavigationObserver(this@SchoolPickerDialog))
            }

        // The adapter starts with no schools and gets them only through the observer above.
        adapter = SchoolAdapter(null, object : SchoolAdapter.OnSchoolClickListener {
            override fun onSchoolSelected(school: School?) {
                val intent = Intent().apply {
                    putExtra("EXT_ARG_SCHOOL_ID", school?.id)
                }
                // The picked school's id, or null, goes to the target fragment under the key
                // "EXT_ARG_SCHOOL_ID" with RESULT_OK; when no target fragment is set, nothing is
                // delivered but the dialog still closes.
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                dismissDialog()          }
        })

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)

        recyclerView.adapter = adapter

        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener(DismissClickListener(this))
    }

    override fun getLayoutRes(): Int = R.layout.dialog_school_picker


}
