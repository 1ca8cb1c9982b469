/*
 * Backs the expired-subscription screen by building its flows from the SavedStateHandle. On a
 * subscribe tap it asks the course controller to fetch terms for the course named in the
 * navigation arguments. It does nothing on start.
 */
package com.prinelix.android.ui.screens.tablet.inboxExpiredSubscription.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.screens.tablet.inboxExpiredSubscription.domain.dto.TabletInboxExpiredSubscriptionArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TabletInboxExpiredSubscriptionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val courseController: ICourseController,
) : CommonFlowViewModel<
        TabletInboxExpiredSubscriptionViewState,
        TabletInboxExpiredSubscriptionFlows,
        TabletInboxExpiredSubscriptionArgs>(
    viewModelFlows = TabletInboxExpiredSubscriptionFlows(savedStateHandle)
), IComposeNavigationViewModel {

    override fun onStart() {
    }

    fun onSubscribeClicked() {
        viewModelScope.launch {
            val args = viewModelFlows.args
            // Missing arguments give an empty course id, and fetchTerm is still called with it
            // rather than skipped.
            val courseId = args?.courseId.orEmpty()
            courseController.fetchTerm(courseId)
        }
    }

}
