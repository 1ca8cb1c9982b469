/*
 * Shows the course list filtered by level, school and grade, backed by activity-scoped view
 * models. setupViews ties state LiveData to the pager page, the filter chips, the header and their
 * visibility. It reloads or refreshes courses when the signed-in user changes or log events
 * arrive. It also wires the chip close icons and the cart icon, which opens the cart screen.
 */
package com.prinelix.android.screens.fragments.courses.presentation

import androidx.fragment.app.activityViewModels
import api.observeInFragment
import app.account.AccountViewModel
import app.callback2.DispatchingCallback
import app.coursefilter.refreshCourses
import app.lesson.actions.LessonContentPresenter
import app.main.observers.MainViewModel
import app.profile.settings.LevelClickHandler
import app.schoolgrade.SchoolPagerAdapter
import app.schoolgrade.ShopFilterViewModel
import app.shopfilter.ShopFilterRequest
import app.timer.TimerViewModel
import app.ui.ClickHandler
import app.ui.dialog.AccountVerificationHost
import app.ui.events.ClickDispatcher
import app.ui.setClickListener
import app.ui.setVisibilityDefault
import com.prinelix.android.R
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.chip.ChipGroup
import com.prinelix.android.screens.common.widjets.UULATextView

class CoursesFragment : AccountVerificationHost<ShopFilterViewModel>() {
    companion object {
        const val INITIAL_POSITION = 0
    }

    override fun getLayoutRes(): Int = R.layout.fragment_courses
    val title = "CoursesFragment"
    /**
     * Being activity-scoped, its user state is shared with other screens of the same activity.
     */
    private val filterViewModel: AccountViewModel by activityViewModels()
    private val cartViewModel: TimerViewModel by activityViewModels()
    private val toolbarViewModel: LessonContentPresenter by activityViewModels()
    private val navigationViewModel: MainViewModel by activityViewModels()
    private val coursesViewModel: ShopFilterViewModel by activityViewModels()

    private lateinit var pagerAdapter: SchoolPagerAdapter

    override fun setupViews() {
        showAccountVerification(coursesViewModel)

        toolbarViewModel.hideOverlaysIfLight()

        val state = viewModel().state

        observeInFragment(this@CoursesFragment, state.pageLiveData) {
            viewPager.setCurrentItem(it)
        }

        // A chosen level shows the chip group and hides the header; with no level, the reverse.
        observeInFragment(this@CoursesFragment, state.levelLiveData) {
            fLevel.text = it?.name
            requireView().findViewById<ChipGroup>(R.id.chipGroup).setVisibilityDefault(it != null)
            requireView().findViewById<UULATextView>(R.id.tvHeader).setVisibilityDefault(it == null)
        }

        observeInFragment(this@CoursesFragment, state.schoolLiveData) {
            fSchool.text = it?.name
        }

        observeInFragment(this@CoursesFragment, state.isLoading) {
            fSchool.setVisibilityDefault(it)
        }

        observeInFragment(this@CoursesFragment, state.gradeLiveData) {
            fGrade.text = it?.name
        }

        observeInFragment(this@CoursesFragment, state.isError) {
            fGrade.setVisibilityDefault(it)
        }

        observeInFragment(this@CoursesFragment, filterViewModel.state.user) {
            val model = viewModel()
            val filterState = model.state
            // A full reload, which clears the selection and runs the shop filter request with
            // results dispatched to the model, happens when the state's user LiveData is empty or
            // the stored user differs from this one. The same user again only refreshes, and only
            // once firstLoad is set.
            if (filterState.userLiveData.value == null || filterState.user != it) {
                model.clearSelection()
                val interactor = model.shopFilterInteractor
                interactor.execute(ShopFilterRequest(interactor), DispatchingCallback(model), null)
            } else if (filterState.firstLoad) {
                refreshCourses(filterState)
            }
            // Storing the user after the comparison makes the next emission compare against this
            // one; setting firstLoad lets a later same-user emission refresh.
            filterState.user = it
            filterState.firstLoad = true
        }

        observeInFragment(this@CoursesFragment, cartViewModel.state.runningState) {
            // The cart icon shows the filled drawable while the timer state's running flag is
            // true.
            requireView().findViewById<AppCompatImageView>(R.id.ivCart).setImageResource(if (it) R.drawable.ic_cart_with_items else R.drawable.ic_cart_empty)
        }

        observeInFragment(this@CoursesFragment, navigationViewModel.state.logEvents) {
            refreshCourses(viewModel().state)
        }

        // Using childFragmentManager makes this fragment the owner of the pager's page fragments.
        viewPager.adapter = SchoolPagerAdapter(childFragmentManager).also {
            pagerAdapter = it
        }

        fLevel.setOnCloseIconClickListener(LevelClickHandler(this))
        fSchool.setOnCloseIconClickListener(ClickDispatcher(this))
        fGrade.setOnCloseIconClickListener(ClickHandler(this))
        requireView().findViewById<AppCompatImageView>(R.id.ivCart).setClickListener {
            viewModel().navigator.navigate(R.id.cartFragment)
        }
    }

    /**
     * This finishes the whole hosting activity, not only this fragment, and does nothing when no
     * activity is attached.
     */
    override fun closeScreen() {
        activity?.finish()
    }
}
