/*
 * Hilt-injected fragment that renders the shop screen in Compose and wires it to ShopViewModel.
 * Binding hands this fragment to the view model's observe, which starts collecting the shop data
 * and the grade chooser results and registers its start observer.
 */
package com.prinelix.android.ui.screens.shop.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class ShopFragment : Hilt_ShopFragment() {
    override val TAG: String = "ShopFragment"
    private val viewModel: ShopViewModel by viewModels()

    @Composable
    override fun Content() {
        ShopScreenForViewModel { viewModel }
    }

    override fun bindViewModel() {
        bindViewModel(viewModel, true)
    }

    override fun onBackPressed() {
        viewModel.navigationController.navigateBack()
    }
}
