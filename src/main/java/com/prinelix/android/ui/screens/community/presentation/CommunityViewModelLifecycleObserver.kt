/*
 * Logs a community screen view to the friends analytics controller each time the observed
 * lifecycle reaches the started state.
 */
package com.prinelix.android.ui.screens.community.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.ui.controllers.analytics.presentation.friends.IFriendsAnalyticsController

internal class CommunityViewModelLifecycleObserver(
	private val viewModel: CommunityViewModel,
) : DefaultLifecycleObserver {
	
	override fun onStart(owner: LifecycleOwner) {
		// The cast throws if the view model's controller is not a friends analytics controller.
		with(viewModel.analyticsController as IFriendsAnalyticsController) {
			logCommunityScreenView()
		}
	}
}
