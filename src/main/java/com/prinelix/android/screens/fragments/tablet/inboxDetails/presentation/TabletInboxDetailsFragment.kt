/*
 * Tablet version of the inbox details screen: after the parent's setup, it observes the
 * navigation's current content and, when it equals the content state's subscription value,
 * refreshes the bottom sheet with the player's comment count. It also sizes the header from the
 * window and goes home instead of restoring orientation.
 */
package com.prinelix.android.screens.fragments.tablet.inboxDetails.presentation

import api.Destination
import api.navigate
import api.observeInFragment
import com.prinelix.android.screens.fragments.indoxDetails.presentation.InboxDetailsFragment
import app.content2.ContentViewState
import app.ui2.UiUtils

class TabletInboxDetailsFragment : InboxDetailsFragment() {
    var screenTag = "Tablet_InboxDetailsFragment"
    fun getLogTag() = screenTag

    override fun setupViews() {
        super.setupViews()
        observeInFragment(this, navigationViewModel.state.currentContent) {
            // The cast requires the view model's state to be a ContentViewState, or a
            // ClassCastException is thrown.
            if ((viewModel.state as ContentViewState).subscriptionState.value == it)
                updateBottomSheet(playerViewModel.state.commentsCount.value)
        }
    }

    // Four tenths of the longer screen side in landscape, five tenths of the shorter side in portrait
    override fun getHeaderHeight() = requireActivity()?.run {
        // For example, a 1600 by 1000 landscape window gives 1600 / 10.0 * 4 = 640, and a 1000 by
        // 1600 portrait window gives 1000 / 10.0 * 5 = 500.
        if (UiUtils.isLandscape(this)) {
            (maxOf(UiUtils.getWindowSize(this).width, UiUtils.getWindowSize(this).height) / 10.0 * 4).toInt()
        } else {
            (minOf(UiUtils.getWindowSize(this).width, UiUtils.getWindowSize(this).height) / 10.0 * 5).toInt()
        }
    } ?: 0

    override fun restoreOrientation() {
        viewModel.navigationController.navigate(Destination.HOME.destId)
    }
}
