/*
 * Hilt-injected fragment that renders the shop screen in Compose and wires it to ShopViewModel.
 * Observation starts the view model's collection once started and registers its lifecycle
 * observer. If the navigation controller exposes a grade chooser result flow, its non-null values
 * are collected through the view model under the default lifecycle state.
 */
package com.prinelix.android.ui.screens.shop.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.prinelix.android.arch.presentation.CommonViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class ShopFragment : Hilt_ShopFragment() {
    override val TAG: String = "ShopFragment"
    private val viewModel: ShopViewModel by viewModels()

    @Composable
    override fun Content() {
        ShopScreenForViewModel(
            onBackClick = {
                onBackPressed()
            }
        )
    }

    override fun observeViewModel() {
        viewModel.launchWhenStarted(this, viewModel.observeStarted())
        lifecycle.addObserver(viewModel.observeLifecycle())
        // Result delivered back by the grade chooser screen
        viewModel.navigationController.resultFlow(
            "GRADE_CHOOSER_RESULT_OBJECT_KEY"
        )?.filterNotNull()?.let { flow ->
            CommonViewModel.launchWhen(
                this,
                CommonViewModel.defaultLifecycleState,
                viewModel.observeWhen(flow)
            )
        }
    }

    override fun loadData() {
        requestData(viewModel, true)
    }

    override fun onBackPressed() {
        // Pops via requesterViewModel's navigation controller rather than the local viewModel, and
        // the Compose back click also routes here.
        requesterViewModel.navigationController.popBackStack()
    }

    override fun isRootScreen(): Boolean = false
}
