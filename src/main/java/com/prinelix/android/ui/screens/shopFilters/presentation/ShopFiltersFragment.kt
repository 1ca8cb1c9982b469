/*
 * A Hilt fragment without a toolbar that hosts the Compose shop filter screen, binds its
 * fragment-scoped ShopFiltersViewModel and sends back presses to it.
 */
package com.prinelix.android.ui.screens.shopFilters.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class ShopFiltersFragment: Hilt_ShopFiltersFragment() {
    /**
     * orEmpty covers a null simple name.
     */
    private val fragmentTag = ShopFiltersFragment::class.simpleName.orEmpty()

    private val viewModel: ShopFiltersViewModel by viewModels()

    override val TAG: String get() = fragmentTag

    override fun onBackPressed() {
        (requireViewModel() as ShopFiltersViewModel).navigateBack()
    }

    override fun bindViewModel() {
        bindViewModel(
            viewModel = viewModel,
            showLoading = true
        )
    }

    @Composable
    override fun Content() {
        // The screen gets a lambda, so the lazy viewModel delegate is only read when the screen
        // calls it.
        ShopFiltersScreen { viewModel }
    }

}
