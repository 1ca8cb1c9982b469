/*
 * Shows the shop's course grid and a horizontal department strip, driven by LiveData in
 * ShopCoursesState and by the grade chosen in the activity-scoped filter model. A selected grade
 * makes the screen's interactor load data for that grade id. The results come back through the
 * state's LiveData, and the observers copy them into the two adapters. A department click goes to
 * the state's selectDepartment, and the selected index returns through selectedDepartmentLiveData
 * to restyle the strip. Course clicks hand the course to the shared TermViewModel, and the grid's
 * column count is recomputed when the configuration changes.
 */
package app.shop

import android.content.res.Configuration
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.observeInFragment
import app.ui.safeListOf
import app.ui.setClickListener
import app.ui.setVisibilityDefault
import app.ui.dialog.AccountVerificationHost
import app.ui2.getWindowSize
import app.ui2.isLandscape
import app.courseterm.CourseNavigationCallback
import app.courseterm.TermViewModel
import app.schoolgrade.FilterViewState
import app.schoolgrade.ShopFilterViewModel
import app.department.selectDepartment
import app.grade.GradeRequestInvoker
import app.callback3.CallbackDispatcher
import app.graphql.ShopDepartment
import app.graphql.ShortCourse
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.screens.common.widjets.UULAButton
import kotlin.math.max
import kotlin.math.min

class ShopCoursesFragment : AccountVerificationHost<ShopCoursesViewModel>() {

    private val filterViewModel by activityViewModels<ShopFilterViewModel>()
    private val coursesViewModel by activityViewModels<TermViewModel>()

    private val shopViewModel: ShopCoursesViewModel by viewModels()

    private lateinit var coursesAdapter: ShopCourseAdapter
    private lateinit var departmentsAdapter: DepartmentsAdapter

    override fun bindViews() {
        bindViewModel(shopViewModel)

        // The base view model's state is cast to ShopCoursesState, which matches what
        // ShopCoursesViewModel.createState returns.
        val shopState = getViewModel().state as ShopCoursesState
        observeInFragment(shopState.coursesLiveData) { courses ->
            coursesAdapter.courses = courses
            coursesAdapter.notifyDataSetChanged()

            // An empty list shows the placeholder and hides the content; any course shows the
            // content and hides the placeholder.
            requireView().findViewById<View>(R.id.clPlaceholder).setVisibilityDefault(courses.isEmpty())
            requireView().findViewById<View>(R.id.llContent).setVisibilityDefault(courses.isNotEmpty())
        }

        observeInFragment(shopState.departmentsLiveData) { departments ->
            departmentsAdapter.departments = departments
            departmentsAdapter.notifyDataSetChanged()

            // The strip is shown only when there are at least two departments (size > 0 + 1). With
            // one department it stays hidden, since there is nothing to switch between.
            requireView().findViewById<View>(R.id.rvDepartments).setVisibilityDefault(departments.size > DEFAULT_INDEX + 1)
        }

        // Stores the index reported by the state and rebinds every row, so the old and new
        // selections both redraw.
        observeInFragment(shopState.selectedDepartmentLiveData) { indexOfSelectedDepartment ->
            departmentsAdapter.selectedPosition = indexOfSelectedDepartment
            departmentsAdapter.notifyDataSetChanged()
        }

        // Tapping a course and tapping its add button share one path; only the add button passes
        // navigate = true to the navigation callback.
        coursesAdapter = ShopCourseAdapter(object : ShopCourseAdapter.Listener {

            override fun onCourseClicked(course: ShortCourse) {
                selectCourse(course, false)
            }

            override fun onAddClicked(course: ShortCourse) {
                selectCourse(course, true)
            }
        })

        departmentsAdapter = DepartmentsAdapter(object : DepartmentsAdapter.DepartmentClickListener {

            override fun onDepartmentClick(department: ShopDepartment) {
                (getViewModel().state as ShopCoursesState).selectDepartment(department)
            }
        })

        // A null grade (nothing selected) triggers no request. Otherwise the grade id is sent
        // through the view model's interactor, and the response is dispatched back to that view
        // model.
        observeInFragment((filterViewModel.state as FilterViewState).selectedGrade) { grade ->
            grade?.let {
                val viewModel = getViewModel()
                val interactor = viewModel.shopCoursesInteractor
                interactor.execute(GradeRequestInvoker(interactor, it.id), CallbackDispatcher(viewModel), null)
            }
        }

        requireView().findViewById<View>(R.id.btnResetFilters).setClickListener {
            filterViewModel.clearSelection()
        }

        val context = requireContext()
        val activity = requireActivity()

        // Tablets get one column per maximum item width of the window side in use, and other
        // devices always get 2. For example, 1280 px landscape width with a 300 px item width
        // gives 1280 / 300 = 4 columns. The max(…, 1) keeps at least one column when the window is
        // narrower than one item.
        val gridLayoutManager = if (UULAApp.isTablet()) {
            var size = getWindowSize(activity)
            val width = if (isLandscape(activity)) max(
                size.width,
                size.height
            ) else min(size.width, size.height)

            val maxCourseWidth =
                activity.resources.getDimensionPixelSize(R.dimen.tablet_shop_max_item_width)
            GridLayoutManager(context, max((width / maxCourseWidth), 1))
        } else {
            GridLayoutManager(context, 2)
        }

        requireView().findViewById<RecyclerView>(R.id.rvCourses).layoutManager = gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvCourses).adapter = coursesAdapter

        requireView().findViewById<RecyclerView>(R.id.rvDepartments).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvDepartments).adapter = departmentsAdapter
    }

    /**
     * Clearing firstLoad on the filter state happens before the course is loaded, on both the
     * click path and the add path.
     */
    private fun selectCourse(course: ShortCourse?, navigate: Boolean) {
        (filterViewModel.state as FilterViewState).firstLoad = false

        val courseViewModel = coursesViewModel
        // A null course skips setShortCourse, and loadCurrentCourse still runs with whatever
        // course the TermViewModel already holds.
        course?.apply(courseViewModel::setShortCourse)

        courseViewModel.loadCurrentCourse(CourseNavigationCallback(courseViewModel, navigate))
    }

    override fun getScreenName() = "ShopCoursesFragment"

    /**
     * view is null before the view exists and after it is destroyed, so these getters pass a
     * possibly-null lookup to safeListOf.
     */
    override fun getResetButtons() = safeListOf(view?.findViewById<UULAButton>(R.id.btnResetFilters))

    override fun getPlaceholderViews() = safeListOf(view?.findViewById<ConstraintLayout>(R.id.clPlaceholder))

    override fun getLoadingViews() = safeListOf(view)

    /**
     * Repeats the span calculation from bindViews, so a rotation or window resize on a tablet
     * changes the number of columns.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val activity = requireActivity()

        val gridLayoutManager = if (UULAApp.isTablet()) {
            var size = getWindowSize(activity)
            val width = if (isLandscape(activity)) max(
                size.width,
                size.height
            ) else min(size.width, size.height)

            val maxWidth = activity.resources.getDimensionPixelSize(R.dimen.tablet_shop_max_item_width)

            max((width / maxWidth), 1)
        } else {
            2
        }

        val layoutManager = requireView().findViewById<RecyclerView>(R.id.rvCourses).layoutManager as? GridLayoutManager

        // A new GridLayoutManager is installed only when the current manager is a grid and its
        // span count differs, so an unchanged configuration keeps the existing manager.
        if (layoutManager != null && layoutManager.spanCount != gridLayoutManager) {
            requireView().findViewById<RecyclerView>(R.id.rvCourses).layoutManager = GridLayoutManager(
                requireContext(),
                gridLayoutManager
            )
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override val layoutRes: Int
        get() = R.layout.fragment_shop_courses
}
