/*
 * Hosts the community screen in a Hilt fragment whose Compose content comes from
 * CommunityScreen. The view model is created lazily by viewModels and used by the
 * base-class hooks.
 */
package com.prinelix.android.ui.screens.community.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.ui.screens.community.domain.dto.CommunityUIEvent
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class CommunityFragment : Hilt_CommunityFragment() {

    override val TAG = "CommunityFragment"
    private val viewModel by viewModels<FragmentCommunityViewModel>()

    override fun initViewModel() = bindViewModel(viewModel, true)

    @Composable
    override fun Content() {
        CommunityScreen(viewState = { viewModel.viewState }) { event ->
            // Back requests from the screen go to the activity's dispatcher, so the normal back
            // handling runs.
            if (event == CommunityUIEvent.BackPressed) requireActivity().onBackPressedDispatcher.onBackPressed()
            else viewModel.onUIEvent(event)
        }
    }
}
