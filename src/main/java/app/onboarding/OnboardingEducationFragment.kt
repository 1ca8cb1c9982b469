/*
 * Drives the onboarding education screen by binding the fragment-scoped EducationViewModel and the
 * activity-scoped AccountViewModel, then mirroring the education view state onto the pager page,
 * back icon, not-listed link and title. Choosing a tag saves the grade, and the saved result fires
 * navigationEvents, which reloads the user. The user observer then hands the stored step to the
 * parent OnboardingFragment through pendingResult. Without a pending step, each user load rebuilds
 * the grade list and restores the user's saved selection.
 */
package app.onboarding

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import api.observeInFragment
import app.account.AccountViewModel
import app.onboarding3.OnboardingViewState
import app.onboarding.NameField
import app.ui.dialog.ViewBindingScreen
import app.ui.hideKeyboardFromFragment
import app.ui.setClickListener
import app.ui.setVisibilityDefault
import com.prinelix.android.R
import com.prinelix.android.databinding.FragmentOnboardingEducationBinding
import com.prinelix.android.screens.common.widjets.NonSwipeableViewPager
import com.prinelix.android.screens.fragments.otp.onboarding.presentation.OnboardingFragment
import onboarding.OnboardingEducation

class OnboardingEducationFragment :
    ViewBindingScreen<EducationViewModel, FragmentOnboardingEducationBinding>() {

    override val bindingFactory: (View) -> FragmentOnboardingEducationBinding =
        FragmentOnboardingEducationBinding::bind

    override val layoutRes: Int
        get() = R.layout.fragment_onboarding_education

    override val offscreenPageLimit: Int
        get() = 16

    override val screenName: String
        get() = "OnboardingEducationFragment"

    override val showsBackButton: Boolean
        get() = false

    override val keepsStateOnExit: Boolean
        get() = false

    private val onboardingViewModel: AccountViewModel by activityViewModels()
    private val educationViewModel: EducationViewModel by viewModels()
    private lateinit var pagerAdapter: LessonPagerAdapter

    override fun setupObservers() {
        var OnboardingEducationFragmentBinding = requireBinding()
        OnboardingEducationFragmentBinding.root.fitsSystemWindows = true
        bind(educationViewModel)
        observeViewModel(onboardingViewModel)
        val viewState = viewModel.state
        this.observeInFragment(viewState.pageIndex) { index ->
            requireBinding().viewPager.currentItem = index
        }
        this.observeInFragment(viewState.showBack) { visible ->
            setVisibilityDefault(requireBinding().ivBack, visible)
        }
        this.observeInFragment(viewState.showNotListed) { visible ->
            setVisibilityDefault(requireBinding().tvNotOnTheList, visible)
        }
        this.observeInFragment(viewState.educationTextRes) { resId ->
            requireBinding().tvNameTitle.setText(resId)
        }
        this.observeInFragment(viewState.navigationEvents) {
            onboardingViewModel.loadCurrentUser()
        }
        // Selecting a tag saves it right away, together with the id of whichever course is
        // selected at that moment; a null tag or tag id saves nothing. Assignments made while
        // restoring the user's selection below also pass through here.
        this.observeInFragment(viewState.selectedTag) { selectedTag ->
            val tagId = selectedTag?.id
            if (tagId != null) {
                val course = viewState.selectedCourse.value
                viewModel.saveGrade(course?.id, tagId)
            }
        }
        // Forwards the step stored by the last grade save to the parent's onboarding state; when
        // this fragment is not hosted by an OnboardingFragment, the step goes nowhere.
        this.observeInFragment(viewState.pendingResult) { pendingStep ->
            val onboarding = (parentFragment as? OnboardingFragment)?.viewModel?.state as OnboardingViewState?
            onboarding?.pageData?.value = pendingStep
        }
        val onboarding = (parentFragment as? OnboardingFragment)?.viewModel?.state as OnboardingViewState?
        if (onboarding != null) {
            this.observeInFragment(onboarding.stepIndex) { index ->
                val res = NameField.values().getOrNull(index)
                val educationStep = if (res == NameField.EDUCATION) {
                    1
                } else {
                    0
                }
                if (educationStep != 0) {
                    hideKeyboardFromFragment()
                }
            }
        }
        this.observeInFragment(onboardingViewModel.state.user) { user ->
            val state = viewModel.state
            // Once a grade has been saved, each user reload only republishes the stored step
            // instead of rebuilding the list, so the reload triggered by navigationEvents passes
            // that step on.
            if (state.hasPendingState) {
                state.pendingResult.value = state.pendingState
            } else {
                // Any null link in the user's onboarding chain leaves gradeList null, which skips
                // the restore search and falls through to the step update below.
                state.gradeList.value = user?.fragments?.onboardingUserStep?.onboarding?.step?.asEducation?.gradeSteps?.schools?.let { items ->
                    items.map { item ->
                        item.fragments.onboardingEducationFilter
                    }
                }
                val userGrade = user?.grade
                if (userGrade != null) {
                    val gradeList = state.gradeList.value
                    if (gradeList != null) {
                        // Walks grade, then course, then tag, looking for the tag whose id equals
                        // the user's grade id. The loops never break, so if that id occurs under
                        // several courses the last match stays selected, and each match recomputes
                        // the step.
                        val gradeIterator = gradeList.iterator()
                        while (gradeIterator.hasNext()) {
                            val grade = gradeIterator.next()
                            val courseIterator = grade.schools.iterator()
                            while (courseIterator.hasNext()) {
                                val course = courseIterator.next()
                                val tagIterator = course.fragments.onboardingSchoolFilter.tags.iterator()
                                while (tagIterator.hasNext()) {
                                    val item = tagIterator.next()
                                    if (item.fragments.onboardingGradeFilter.id == userGrade.fragments.onboardingEducationGradeFilter.id) {
                                        state.selectedTag.value = item.fragments.onboardingGradeFilter
                                        state.selectedCourse.value = course.fragments.onboardingSchoolFilter
                                        state.selectedGrade.value = grade
                                        OnboardingEducation.updateEducationStep(state)
                                    }
                                }
                            }
                        }
                        // With a list present the observer stops here whether or not a match was
                        // found, so a user grade that matches no tag leaves the step untouched.
                        return@observeInFragment
                    }
                }
                // Reached only when the user has no grade or no grade list was built.
                OnboardingEducation.updateEducationStep(state)
            }
        }
        onboardingViewModel.ensureUserLoaded()
        // Pages are created through the child fragment manager, so they are nested under this
        // screen.
        this.pagerAdapter = LessonPagerAdapter(this.childFragmentManager)
        (this.view?.findViewById<View>(R.id.viewPager) as NonSwipeableViewPager).setAdapter(this.pagerAdapter)
        OnboardingEducationFragmentBinding = requireBinding()
        // The back icon behaves like system back: each tap clears one selection level through
        // clearPending.
        setClickListener(OnboardingEducationFragmentBinding.ivBack) {
            viewModel.clearPending()
        }
        OnboardingEducationFragmentBinding = requireBinding()
        // The not-on-the-list link saves the selected course with no tag.
        setClickListener(OnboardingEducationFragmentBinding.tvNotOnTheList) {
            val course = viewModel.state.selectedCourse.value
            viewModel.saveGrade(course?.id, null)
        }
    }

    override fun onBackPressed() {
        viewModel.clearPending()
    }
}
