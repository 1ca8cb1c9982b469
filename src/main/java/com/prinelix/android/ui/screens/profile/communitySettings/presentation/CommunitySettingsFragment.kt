/*
 * Shows the community settings Compose screen and ties its view model to this fragment's
 * lifecycle.
 */
package com.prinelix.android.ui.screens.profile.communitySettings.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class CommunitySettingsFragment : Hilt_CommunitySettingsFragment() {
    override val TAG: String = "CommunitySettingsFragment"
    /**
     * Fragment-scoped, so view recreation keeps the same instance.
     */
    val viewModel by viewModels<CommunitySettingsViewModel>()

    /** Binding also ties the view model to this fragment's lifecycle. */
    override fun initViewModel() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        // The screen's back button goes to the view model's onStart, which navigates back.
        CommunitySettingsScreen { viewModel }
    }
}
