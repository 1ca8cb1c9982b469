/*
 * Runs a step-by-step onboarding flow in a pager that is driven only by the view model. The step
 * index picks the visible page, canProceed shows or hides the back arrow, and any emitted event
 * closes the hosting activity. The back arrow and goBack both call updateStepIndex, so every step
 * change goes through the view model. Views come from a hand-written binder that throws with the
 * resource name of any missing view.
 */
package com.prinelix.android.screens.fragments.otp.onboarding.presentation

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import api.observeInFragment
import databinding.FragmentOnboardingBinding
import app.onboarding2.OnboardingNavigator
import app.onboarding2.resolveState
import app.onboarding3.OnboardingPagerAdapter
import app.onboarding3.OnboardingViewModel
import app.ui.dialog.ViewBindingScreen
import app.ui.setClickListener
import app.ui.setVisibilityDefault
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.NonSwipeableViewPager
import kotlinx.coroutines.launch

class OnboardingFragment : ViewBindingScreen<OnboardingViewModel, FragmentOnboardingBinding>() {

    val screenName: String = "OnboardingFragment"

    private val onboardingViewModel: OnboardingViewModel by viewModels()

    override val bindingFactory: (View) -> FragmentOnboardingBinding = OnboardingBinder
    val isToolbarEnabled: Boolean = false
    val isFullScreen: Boolean = false
    val contentPadding: Int = 16

    override fun setupViews() {
        // Lets the root container take system window insets as padding.
        binding.container.fitsSystemWindows = true
        bind(onboardingViewModel)

        val state = viewModel.state

        // Each emitted step index becomes the pager's current page, so the visible page always
        // follows view model state.
        observeInFragment(this, state.stepIndex) {
            binding.viewPager.currentItem = it
        }

        observeInFragment(this, state.canProceed) { isVisible ->
            binding.ivBack.setVisibilityDefault(isVisible)
        }

        // The emitted value is ignored: any event finishes the whole activity, not just this
        // fragment.
        observeInFragment(this, state.events) {
            activity?.finish()
        }

        binding.ivBack.setClickListener {
            viewModel.updateStepIndex()
        }

        val pagerAdapter = OnboardingPagerAdapter(childFragmentManager)
        // The !! throws if the fragment has no view yet, so setupViews must run after the view
        // exists.
        view?.findViewById<NonSwipeableViewPager>(R.id.viewPager)!!.adapter = pagerAdapter

        lifecycleScope.launch {
            // whenStarted suspends until the lifecycle reaches STARTED, so resolveState gets
            // OnboardingNavigator.lastState only once the screen has started.
            lifecycle.whenStarted {
                resolveState(viewModel.state, OnboardingNavigator.lastState, viewModel.navigationController)
            }
        }
    }

    override val canGoBack: Boolean
        get() = false

    /**
     * Uses the back arrow's handler, so both back paths change the step the same way.
     */
    override fun goBack() {
        viewModel.updateStepIndex()
    }

    private object OnboardingBinder : (View) -> FragmentOnboardingBinding {
        override fun invoke(view: View): FragmentOnboardingBinding {
            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            val rootView = view as ConstraintLayout

            val toolbar = rootView.findViewById<FrameLayout>(R.id.flToolbar)
                ?: missingView(view, R.id.flToolbar)

            val image = rootView.findViewById<ImageView>(R.id.ivBack)
                ?: missingView(view, R.id.ivBack)

            val viewPager = rootView.findViewById<NonSwipeableViewPager>(R.id.viewPager)
                ?: missingView(view, R.id.viewPager)

            // The root layout also serves as the container view
            return FragmentOnboardingBinding(rootView, rootView, toolbar, image, viewPager)
        }

        /**
         * Returning Nothing lets each lookup end in ?: and still yield a non-null view; the
         * message gives the id's full resource name.
         */
        private fun missingView(view: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun getLayoutRes(): Int = R.layout.fragment_onboarding
}
