/*
 * Shows the community information screen inside a fragment. It hands the Hilt-provided view model
 * to the composable content as a lambda. loadData binds that same view model through
 * bindViewModel.
 */
package com.prinelix.android.ui.screens.communityInformation.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class CommunityInformationFragment : Hilt_CommunityInformationFragment() {
    override val TAG: String
        get() = "CommunityInformationFragment"

    val viewModel by viewModels<FragmentCommunityInformationViewModel>()

    @Composable
    override fun Content() {
        CommunityInformationScreen(viewModel = { viewModel })
    }

    override fun bindViewModel() {
        bindViewModel(viewModel, true)
    }
}
