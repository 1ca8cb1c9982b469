/*
 * Sends the chosen grade id and records an analytics event with the grade's English name, using an
 * empty string when the name is null. That event is recorded on success and on every error except
 * a hidden or not-found grade. In that case the selection is reset and the cached user is
 * invalidated instead. Only a non-null step from the server is passed to applyUserStep, after the
 * analytics call.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterItem

class UpdateUserGrade(
    private val model: OnboardingViewModel,
    private val item: GradeFilterItem
) {
    companion object {
        suspend fun run(model: OnboardingViewModel, item: GradeFilterItem) =
            UpdateUserGrade(model, item).run()
    }

    private suspend fun run() {
        val change = model.setGradeInteractor.setGrade(
            item.id,
            object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    if (error?.type == ApiErrorType.HIDDEN_RESOURCE || error?.type == ApiErrorType.NOT_FOUND) {
                        model.resetSelection()
                        model.cacheController.invalidate(CacheKey.USER)
                        return false
                    }
                    // Other errors record the same event as a success before the user cache is
                    // invalidated.
                    model.analyticsController.trackGradeSelect(item.englishName ?: "", null)
                    model.cacheController.invalidate(CacheKey.USER)
                    return false
                }
            }
        )
        if (change != null) {
            model.analyticsController.trackGradeSelect(item.englishName ?: "", null)
            applyUserStep(model, change)
        }
    }
}
