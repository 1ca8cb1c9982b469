/*
 * Base for the filter grids: it binds its own FilterViewModel, finds its parent fragment's picker
 * view model, and routes grid clicks to onFilterSelected. Subclasses call super.setupViews first,
 * then observe the parent state and push lists through setFilters. The observer here copies each
 * list into the adapter and redraws it. Phones get two columns, and tablets get as many as fit the
 * window width.
 */
package app.shop.filter

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import api.observeInFragment
import app.education.BaseItem
import app.schoolgrade.SchoolPickerBase
import app.ui.dialog.AccountVerificationHost
import app.ui2.UiUtils
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import kotlin.math.max
import kotlin.math.min
import androidx.recyclerview.widget.RecyclerView

open class ShopFilterFragment<SF : BaseItem> : AccountVerificationHost<FilterViewModel<SF>>() {

    private val filterViewModel by viewModels<FilterViewModel<SF>>()

    private lateinit var filterAdapter: FilterAdapter<SF>

    protected var parentCallback: SchoolPickerBase<*>? = null

    @Suppress("UNCHECKED_CAST")
    override fun setupViews() {
        bind(filterViewModel)
        // This stays null if the parent is not an AccountVerificationHost or its view model is not
        // a SchoolPickerBase. In that case the subclasses skip observing and ignore selections.
        parentCallback = (parentFragment as? AccountVerificationHost<*>)
            ?.currentViewModel()
            ?.let { it as? SchoolPickerBase<*> }

        filterAdapter = FilterAdapter(object : FilterAdapter.OnFilterClickListener<SF> {
            override fun onFilterClick(item: SF) {
                onFilterSelected(item)
            }
        })
        // The cast holds because FilterViewModel.createState returns a FilterState.
        observeInFragment(this, (requireViewModel().state as FilterState<SF>).filters) { filters ->
            filterAdapter.items = filters
            filterAdapter.notifyDataSetChanged()
        }

        requireView().findViewById<RecyclerView>(R.id.rvFilters).layoutManager = GridLayoutManager(requireContext(),
            if (UULAApp.isTablet()) {
                val activity = requireActivity()
                val windowSize = UiUtils.getWindowSize(activity)
                val realWidth = if (UiUtils.isLandscape(activity)) {
                    max(windowSize.width, windowSize.height)
                } else {
                    min(windowSize.width, windowSize.height)
                }
                val cellSize = activity.resources.getDimensionPixelSize(R.dimen.tablet_shop_max_item_width)
                // For example, a 1800 px landscape width with a 400 px cell gives 4 columns. max
                // keeps one column when the cell is wider than the window.
                max(realWidth / cellSize, 1)
            } else { 2 })
        requireView().findViewById<RecyclerView>(R.id.rvFilters).adapter = filterAdapter
        (requireView().findViewById<RecyclerView>(R.id.rvFilters).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun getLayoutRes(): Int = R.layout.fragment_shop_filter_item

    open var screenName: String = "ShopFilterFragment"

    /**
     * Does nothing here; each subclass overrides it to update the parent picker.
     */
    open fun onFilterSelected(item: SF) {}

}
