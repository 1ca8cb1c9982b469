/*
 * Start screen that gathers three signals into StartScreenViewModel's state: a locale restart, the
 * loaded user, and the end of the logo animation. It calls refresh after each signal, so the view
 * model can act once the state is complete. Back navigation closes the activity instead of popping
 * the screen.
 */
package com.prinelix.android.screens.fragments.startScreen.presentation

import android.animation.Animator
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.account.AccountViewModel
import api.observeInFragment
import app.ui.dialog.AccountVerificationHost
import com.airbnb.lottie.LottieAnimationView
import com.prinelix.android.R
import app.locale2.LocaleViewModel
import startscreen.StartScreenViewModel

class StartScreenFragment : AccountVerificationHost<StartScreenViewModel>() {

    val logTag = "StartScreenFragment"
    override fun getLayoutRes(): Int = R.layout.fragment_start_screen
    override val canGoBack: Boolean
        get() = false

    /**
     * Both loading hooks are empty, so no loader is shown on this screen.
     */
    override fun onStartLoading() {
    }

    override fun onStopLoading() {
    }

    val startViewModel: AccountViewModel by activityViewModels()
    val sessionViewModel: LocaleViewModel by activityViewModels()
    val screenViewModel: StartScreenViewModel by viewModels()

    override fun setupViews() {

        bind(screenViewModel)

        // The account view model is bound as well, alongside the screen's own view model.
        bindViewModel(startViewModel)

        observeInFragment(this, sessionViewModel.state.restartEvent) {
            viewModel.state.localeChanged = true
            viewModel.refresh()
        }

        observeInFragment(this, startViewModel.state.user) { user ->
            val state = viewModel.state
            state.user = user
            // userLoaded is set whatever the value of user, which separates "loaded" from "not yet
            // reported".
            state.userLoaded = true
            viewModel.refresh()
        }

        requireView().findViewById<LottieAnimationView>(R.id.logoAnimation).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) { }

            override fun onAnimationEnd(animation: Animator?) {
                viewModel.state.animationEnded = true
                viewModel.refresh()
            }

            // A cancelled animation counts as ended, so the state does not stay waiting for an end
            // that never comes.
            override fun onAnimationCancel(animation: Animator?) {
                viewModel.state.animationEnded = true
                viewModel.refresh()
            }

            override fun onAnimationRepeat(animation: Animator?) { }
        })
    }

    /**
     * With canGoBack false, back finishes the whole activity.
     */
    override fun goBack() {
        activity?.finish()
    }
}
