/*
 * Bottom sheet that lists grades from the shared profile settings state and returns the one
 * picked. It first obtains a ResourceHelper from the activity's injector, then binds the
 * activity-scoped presenter and observes the profile in the view state. The list uses a
 * WelveVikAdapter whose selection is sent to the target fragment before the dialog closes; the
 * close button dismisses it without a result.
 */
package app.profile.settings

import android.app.Activity
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.common2.ResourceHelper
import app.di.MainInjectorImpl
import app.welvevik.WelveVikAdapter
import app.graphql.Level
import api.ViewStateObserver
import app.ui.dialog.BaseBottomSheetDialog
import app.ui.dialog.InjectorProvider
import app.ui.events.ClickDispatcher
import com.prinelix.android.R
import androidx.appcompat.widget.AppCompatImageView

class WelveVikDialog : BaseBottomSheetDialog<ProfileSettingsPresenter>() {

    private var screenName: String = "ProfileSettingsWelveVikDialog"

    override fun getScreenName(): String {
        return screenName
    }

    private val viewModel: ProfileSettingsPresenter by activityViewModels()
    private lateinit var resourceUtils: ResourceHelper
    private var adapter: WelveVikAdapter? = null
    private var showBackButton: Boolean = true

    override fun getSheetViews(): List<ConstraintLayout> = listOf(requireView().findViewById<ConstraintLayout>(R.id.clContent))

    override fun shouldExpandFully(): Boolean = showBackButton

    override fun onViewReady() {
        // The injector is created only when helper is empty; the activity must be an
        // InjectorProvider with a non-null injector, otherwise the double-bang throws.
        helper ?: MainInjectorImpl((activity as? InjectorProvider)?.activityInjector!!).also {
            helper = it
        }

        helper?.let {
            // Must run before the adapter is built, because resourceUtils is lateinit and reading
            // it unassigned throws.
            resourceUtils = (it as MainInjectorImpl).component.resourceHelper
        }

        bind(viewModel)

        (viewModel.state as ProfileSettingsViewState).apply {
            // Observed with the dialog's view lifecycle, so updates stop when the view is
            // destroyed.
            profile.observe(
                viewLifecycleOwner,
                ViewStateObserver(this@WelveVikDialog)
            )
        }

        adapter =
            WelveVikAdapter(null, resourceUtils, object : WelveVikAdapter.Listener {
                override fun onGradeSelected(grade: Level?) {
                    val intent = Intent().apply {
                        putExtra("EXT_ARG_GRADE_ID", grade?.id)
                    }
                    // The grade id, or null, goes to the target fragment under the key
                    // "EXT_ARG_GRADE_ID" with RESULT_OK; when no target fragment is set, nothing
                    // is delivered but the dialog still closes.
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                    dismissDialog()
                }
            })

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)

        recyclerView.adapter = adapter
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener(ClickDispatcher(this))
    }

    override fun getLayoutRes(): Int = R.layout.dialog_grade_picker


}
