/*
 * Ties the advisor to the course screen's lifecycle: pausing notifies it, resuming passes the
 * current subscription status and a dispatcher, and stopping hides the progress display.
 */
package com.prinelix.android.ui.screens.course.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.arch.utils.ext.isSubscriptionActive

// Следит за жизненным циклом экрана курса
class TutorialLifecycleObserver(private val viewModel: CourseViewModel): DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        viewModel.advisorController.onScreenPaused()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val flows = viewModel.viewModelFlows as CourseFlows
        // Subscription is re-read on every resume, so the advisor sees any change made while the
        // screen was away.
        val isSubscribed = flows.subscription.isSubscriptionActive()
        viewModel.advisorController.onScreenResumed(
            isUserSubscribed = isSubscribed,
            event = CourseViewModelDispatcher(viewModel, 0)
        )
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        viewModel.hideProgress()
    }
}
