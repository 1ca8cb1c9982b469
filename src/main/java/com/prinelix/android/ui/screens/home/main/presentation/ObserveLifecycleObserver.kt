/*
 * When the owner stops, hides progress if the view state's getDialogs() is true, and otherwise
 * force-hides the lazy loader.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ObserveLifecycleObserver(
    private val viewModel: HomeViewModel,
) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        if ((viewModel.viewState as HomeViewState).dialogs()) {
            viewModel.hideProgress()
            // Returning here means only one of the two indicators is hidden on each stop.
            return
        }

        viewModel.lazyLoader.value.hide(cancel = true)
    }
}
