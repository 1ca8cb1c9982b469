/*
 * Hosts the maintenance screen in a Hilt-injected fragment whose view model is created lazily and
 * then attached with useMain set. Every UI event and every system back press goes to that view
 * model.
 */
package com.prinelix.android.ui.screens.maintenance.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class MaintenanceFragment : Hilt_MaintenanceFragment() {
    override val TAG = "MaintenanceFragment"

    private val viewModelLazy: MaintenanceViewModel by viewModels()

    @Composable
    override fun Content() {
        val viewModel = requireViewModel() as MaintenanceViewModel

        MaintenanceScreen(onUIEvent = viewModel::onUIEvent)
    }

    override fun initViewModel() {
        viewModelLazy // reading the delegate creates the view model
    }

    /**
     * Attaches the instance already created in initViewModel, so both methods work on the same
     * view model.
     */
    override fun setupViewModel() {
        bindViewModel(viewModelLazy, true)
    }

    fun isScreenFlagEnabled(): Boolean {
        return false
    }

    /**
     * Routes system back to onStart, the same path as a BackPressed event.
     */
    override fun onBackPressed() {
        val viewModel = requireViewModel() as MaintenanceViewModel
        viewModel.onStart()
    }
}
