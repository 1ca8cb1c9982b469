/*
 * Drives the home screen's state. The init block assembles a CoursesInteractor and the resource
 * and navigation helpers from the screen component. loadCoursesIfEmpty starts a course load only
 * when idle and both course lists are empty, and load results go to a HomeCoursesCallback bound to
 * this controller. updateLayoutSizes derives grid and list dimensions and writes them into the
 * shared HomeState.
 */
package app.home

import android.util.Size
import api.NavigationHelper
import app.common2.ResourceHelper
import app.courses.CoursesInteractor
import app.courses.CoursesLoader
import app.di.AppComponentImpl2
import app.fallback.NoOpBase
import app.typography.TypographyStyle
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import common.DimensionUtils
import com.prinelix.android.R
import com.prinelix.android.UULAApp

class HomeController : BaseViewModel<ViewModelState>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private lateinit var coursesInteractor: CoursesInteractor
    private lateinit var resourceUtils: ResourceHelper
    lateinit var navigationController: NavigationHelper

    init {
        // The cast assumes screenComponent is an AppComponentImpl2; any other type throws
        // ClassCastException during construction.
        val component = screenComponent as AppComponentImpl2
        this.coursesInteractor = CoursesInteractor(
            NoOpBase(4).apply {
                apolloClient = component.parentComponent.getContext()
            }
        ).apply {
            retrofitInterceptor = component.createRetrofitInterceptor()
            preferences = component.parentComponent.getPreferences()
        }
        this.resourceUtils = component.parentComponent.getRemoteConfig()
        this.navigationController = component.parentComponent.getApiClient()
        setPrimaryCalculators(coursesInteractor)
    }

    override fun createState() = HomeState()

    private fun loadCourses() {
        coursesInteractor.execute(
            CoursesLoader(coursesInteractor),
            HomeCoursesCallback(this),
            null
        )
    }

    /**
     * Returns early when either list already holds items, so a load starts only when idle and both
     * subscriptions and recommendations are null or empty.
     */
    fun loadCoursesIfEmpty() {
        val state = state as HomeState
        if (isNotLoading()) {
            if (!state.recommendations.value.isNullOrEmpty() || !state.subscriptions.value.isNullOrEmpty()) {
                return
            }
            loadCourses()
        }
    }

    /**
     * Writes span count, column width, recommendation item size and list height into HomeState
     * from the container size and insets; a null state skips everything.
     */
    fun updateLayoutSizes(
        superSize: Size,
        topPadding: Int,
        bottomPadding: Int,
        bottomNavMenuHeight: Int,
        isLandscape: Boolean,
    ) {
        val superState = state as HomeState?
        val res = resourceUtils
        val isTablet = UULAApp.isTablet()
        if (superState != null) {
            val subscriptionCourses = superState.subscriptions.value
            val coursesCount = subscriptionCourses?.size ?: 0
            // One to three subscriptions get that many columns, and zero or four or more fall back
            // to three. For example, 2 courses gives spanCount 2 and 5 gives 3.
            val tabletLike = coursesCount in 1..3
            val layoutState = superState.layoutState
            superState.spanCount = if (tabletLike) coursesCount else 3
            superState.columnWidth = when {
                // On a phone the column fills the width minus margins on both sides: width 1080
                // with padding 16 and margin 8 gives 1080 - 24*2 = 1032.
                tabletLike && !isTablet -> {
                    val horizontalMargins = res.getDimen(R.dimen.my_subscription_listview_horizontal_paddings) +
                            res.getDimen(R.dimen.my_subscription_horizontal_margin)
                    superSize.width - horizontalMargins * 2
                }
                // A landscape tablet overrides the span count just set, using one column of fixed
                // item width.
                tabletLike && isTablet && isLandscape -> {
                    superState.spanCount = 1
                    res.getDimen(R.dimen.my_subscription_item_width)
                }
                else -> res.getDimen(R.dimen.my_subscription_item_width)
            }
            // Assigned before listHeight, since recommendsItemHeight is subtracted there.
            superState.recommendsItemWidth = res.getDimen(R.dimen.recommends_item_width)
            superState.recommendsItemHeight = res.getDimen(R.dimen.recommends_item_height)

            // Zero when both sections are hidden. Landscape with recommendations uses a fixed
            // height. Otherwise it is what remains after paddings, both navigation heights, title
            // and margin, plus the recommendation block when shown.
            val listHeight = if (!layoutState.mySubscriptionsVisible && !layoutState.recommendedVisible) {
                0
            } else if (isLandscape && layoutState.recommendedVisible) {
                res.getDimen(R.dimen.home_empty_state_landscape_height)
            } else {
                val titleTextHeight = DimensionUtils.spToPx(TypographyStyle.PRODUCTIVE_H4.size, res.context).toInt()
                val subscriptionMargin = res.getDimen(R.dimen.home_titles_vertical_margin)
                var heightSum = superSize.height - topPadding - bottomPadding - bottomNavMenuHeight -
                    subscriptionMargin - res.getDimen(R.dimen.bottom_navigation_height) - titleTextHeight

                if (layoutState.recommendedVisible) {
                    val recommendsMargin = res.getDimen(R.dimen.home_titles_vertical_margin_big)
                    val recommendsTextHeight = DimensionUtils.dpToPx(4, res.context).toInt()
                    heightSum -= recommendsMargin
                    heightSum -= recommendsTextHeight + subscriptionMargin
                    heightSum -= titleTextHeight
                    heightSum -= superState.recommendsItemHeight
                    heightSum -= res.getDimen(R.dimen.home_recommendation_bottom_margin)
                }
                heightSum
            }
            superState.listHeight = listHeight
        }
    }
}
