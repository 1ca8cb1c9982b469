/*
 * On every user emission, including null, the aptitude filter is turned off and the home views are
 * rebuilt from the view model's flows. The emitted user value itself is never read.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.models.user.User
import com.prinelix.android.ui.screens.home.main.domain.entity.HomeEntity
import kotlinx.coroutines.flow.FlowCollector

class UserChangesCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        viewModel.setAptitudeFilter(false)
        HomeEntity.updateHomeViews(
            vmf = viewModel.flows,
            featureController = viewModel.featureController
        )
    }
}
