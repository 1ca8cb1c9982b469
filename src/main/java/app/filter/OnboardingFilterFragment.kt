/*
 * Base fragment for the onboarding filter grids. It binds a FilterViewModel, finds the parent
 * fragment's EducationViewModel, and feeds the view model's courses into a FilterAdapter whose
 * taps reach onFilterSelected. Subclasses call super.setupViews first, because parentListener and
 * the adapter are set there, and they override onFilterSelected. The column count depends on
 * window width on tablets and is 2 otherwise, and it is recomputed on configuration changes.
 */
package app.filter

import android.content.res.Configuration
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import api.observeInFragment
import app.onboarding.EducationViewModel
import app.profile.item.ProfileItem
import app.ui.dialog.AccountVerificationHost
import app.ui2.UiUtils
import com.prinelix.android.R
import com.prinelix.android.UULAApp

open class OnboardingFilterFragment<SF : ProfileItem> : AccountVerificationHost<FilterViewModel<SF>>() {

    /**
     * Created lazily for this fragment by viewModels().
     */
    private val filterViewModel: FilterViewModel<SF> by viewModels()

    /**
     * Stays null when the parent is not an AccountVerificationHost or its view model is not an
     * EducationViewModel. Subclasses then skip their work through safe calls.
     */
    var parentListener: EducationViewModel? = null

    lateinit var filterAdapter: FilterAdapter<SF>

    open var screenName: String = "OnboardingFilterFragment"
    var spanCount: Int = 16

    override fun setupViews() {
        bind(filterViewModel)

        parentListener = (parentFragment as? AccountVerificationHost<*>)?.currentViewModel() as? EducationViewModel

        filterAdapter = FilterAdapter(object : FilterAdapter.ItemClickListener<SF> {
            override fun onItemClick(item: SF) {
                onFilterSelected(item)
            }
        })

        // The unchecked cast assumes the state is a FilterState. Each emission replaces the whole
        // list and redraws every row.
        observeInFragment(this, (requireViewModel().state as FilterState<SF>).courses) {
            filterAdapter.items = it
            filterAdapter.notifyDataSetChanged()
        }

        val context = requireContext()
        val activity = requireActivity()
        // For example, a tablet in portrait with a 1200 by 1900 window and a 300 px maximum item
        // width uses 1200 / 300 = 4 columns. coerceAtLeast keeps at least one column.
        val columnsCount = if (UULAApp.isTablet()) {
            val windowSize = UiUtils.getWindowSize(activity)
            val width = if (UiUtils.isLandscape(activity)) {
                maxOf(windowSize.width, windowSize.height)
            } else {
                minOf(windowSize.width, windowSize.height)
            }
            (width / activity.resources.getDimensionPixelSize(R.dimen.tablet_shop_max_item_width)).coerceAtLeast(1)
        } else {
            2
        }
        // view!! requires setupViews to run after the view exists.
        view!!.findViewById<RecyclerView>(R.id.rvFilters).layoutManager = GridLayoutManager(context, columnsCount)
        // Change animations are turned off below, so rows rebound in place do not cross-fade.
        view!!.findViewById<RecyclerView>(R.id.rvFilters).adapter = filterAdapter
        (view!!.findViewById<RecyclerView>(R.id.rvFilters).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val activity = requireActivity()
        // Same column rule as setupViews; keep both in sync.
        val columnsCount = if (UULAApp.isTablet()) {
            val windowSize = UiUtils.getWindowSize(activity)
            val width = if (UiUtils.isLandscape(activity)) {
                maxOf(windowSize.width, windowSize.height)
            } else {
                minOf(windowSize.width, windowSize.height)
            }
            (width / activity.resources.getDimensionPixelSize(R.dimen.tablet_shop_max_item_width)).coerceAtLeast(1)
        } else {
            2
        }

        val layoutManager = view!!.findViewById<RecyclerView>(R.id.rvFilters).layoutManager
        // The layout manager is replaced only when the span count differs, so an unchanged grid
        // keeps its scroll position.
        if (layoutManager is GridLayoutManager && layoutManager.spanCount != columnsCount) {
            view!!.findViewById<RecyclerView>(R.id.rvFilters).layoutManager = GridLayoutManager(requireContext(), columnsCount)
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_shop_filter_item

    /**
     * By default a tap does nothing, and subclasses override this to store the selection.
     */
    open fun onFilterSelected(item: SF) = Unit
}
