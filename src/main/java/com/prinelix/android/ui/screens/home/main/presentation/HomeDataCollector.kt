/*
 * Applies each emitted Home to the view model. A null emission instead applies a Home built from
 * three empty lists, then asks homeInteractor to reload, so the empty state is in place before the
 * reload call starts.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.models.home.Home
import kotlinx.coroutines.flow.FlowCollector

class HomeDataCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<Home?> {
    override suspend fun emit(value: Home?) {
        if (value == null) {
            val emptyHome: Home = Home(emptyList(), emptyList(), emptyList())
            HomeViewModel.applyHomeData(emptyHome, viewModel)
            viewModel.homeInteractor.reloadHome()
        } else {
            HomeViewModel.applyHomeData(value, viewModel)
        }
    }
}
