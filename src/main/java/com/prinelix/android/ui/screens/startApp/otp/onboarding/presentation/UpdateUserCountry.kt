/*
 * Sends the chosen country to the server together with lazyCountryId. It passes any returned step
 * to applyUserStep. If the server reports the item as hidden or not found, the cached country list
 * is invalidated and the grade, country and department choices are cleared, but the cached user is
 * left as it is. On any other error only the user cache is invalidated. When no step comes back,
 * the shared flow state is not updated.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.CountryFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterList

class UpdateUserCountry(
    private val model: OnboardingViewModel,
    private val item: CountryFilterItem
) {
    companion object {
        suspend fun run(model: OnboardingViewModel, item: CountryFilterItem) =
            UpdateUserCountry(model, item).run()
    }

    private suspend fun run() {
        val step = model.setCountryInteractor.setCountry(
            model.lazyCountryId.value,
            object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    if (error?.type == ApiErrorType.HIDDEN_RESOURCE || error?.type == ApiErrorType.NOT_FOUND) {
                        model.cacheController.invalidate(CacheKey.COUNTRIES)
                        model.resetSelection()
                        model.flows.selectedCountry.value = null
                        model.flows.gradeList.value = GradeFilterList()
                    } else {
                        model.cacheController.invalidate(CacheKey.USER)
                    }
                    return false
                }
            },
            item.id
        )
        // A null step, as after a failed call, leaves the onboarding flags and userStep
        // unchanged.
        if (step != null) applyUserStep(model, step)
    }
}
