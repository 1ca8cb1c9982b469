/*
 * Saves the typed full name, with the user's current avatar id, under a progress indicator. The
 * user data is awaited once before sending and once again after the USER cache is invalidated. On
 * a FIELD error, the "full_name" field message is put into nameError, where the name screen
 * shows its validation text. After setUserInfo returns, the code invalidates the cache, records an
 * analytics event and emits messageEvents.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey

class OnNameInputted (
    private val model:OnboardingViewModel
){
    companion object{
        suspend fun run(model:OnboardingViewModel) = OnNameInputted(model).run()
    }
    private suspend fun run(){
        model.showProgress()
        val userData = model.currentUserInteractor.awaitData()
        val avatarId = userData?.avatar?.id
        // The avatar id is sent as read, so a user with no avatar sends null.
        model.setUserInfoInteractor.setUserInfo(model.flows.fullName.value, avatarId, object : ISimpleNetworkErrorResponse {
            override suspend fun onNetworkError(error: ApiError?): Boolean {
                model.hideProgress()
                error?.let { model.analyticsController.trackApiError(it) }
                if (error?.type == ApiErrorType.FIELD) {
                    model.flows.nameError.value = error.fieldErrors?.get("full_name")
                }
                // The error handler always returns false.
                return false
            }
        })
        model.cacheController.invalidate(CacheKey.USER)
        model.analyticsController.trackHelpOpened()
        model.flows.messageEvents.tryEmit(Unit)
        model.currentUserInteractor.awaitData()
        model.hideProgress()
    }
}
