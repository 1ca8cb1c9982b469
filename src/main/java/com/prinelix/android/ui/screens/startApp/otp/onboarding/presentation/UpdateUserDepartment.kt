/*
 * Sends the chosen department id and passes any returned step to applyUserStep. Every error
 * invalidates the cached user. A hidden or not-found department also clears the selection through
 * resetSelection first, so the grade and department choices are made again. The handler returns
 * false in both branches, and a null step leaves the onboarding flags and userStep unchanged.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.DepartmentFilterItem

class UpdateUserDepartment(
    private val model: OnboardingViewModel,
    private val item: DepartmentFilterItem
) {
    companion object {
        suspend fun run(model: OnboardingViewModel, item: DepartmentFilterItem) =
            UpdateUserDepartment(model, item).run()
    }

    private suspend fun run() {
        val step = model.setDepartmentInteractor.setDepartment(
            item.id,
            object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    if (error?.type == ApiErrorType.HIDDEN_RESOURCE || error?.type == ApiErrorType.NOT_FOUND) {
                        model.resetSelection()
                        model.cacheController.invalidate(CacheKey.USER)
                        return false
                    }
                    model.cacheController.invalidate(CacheKey.USER)
                    return false
                }
            }
        )
        if (step != null) applyUserStep(model, step)
    }
}
