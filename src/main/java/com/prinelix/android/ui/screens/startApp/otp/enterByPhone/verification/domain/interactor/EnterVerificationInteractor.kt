/*
 * Sends the typed verification code with the verification token through the EnterByPhone
 * mutation, together with the device description and the push token, inside the inherited execute
 * call. The response is mapped into EnterByOtpResult: a rejected code comes back as
 * EnterByOtpFailed with its error and the updated verification, an accepted one as
 * EnterByOtpSuccess with the user; a response with neither gives an empty EnterByOtpSuccess.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.interactor

import app.mapper.ResponseMapper
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.dto.Consts
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.EnterByPhoneMutation
import com.prinelix.android.graphQL.type.AccountEnterByOtpInput
import com.prinelix.android.models.Response
import com.prinelix.android.models.verification.EnterByOtpResult
import com.prinelix.android.repository.otp.EnterVerificationRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject

class EnterVerificationInteractor @Inject constructor(
    private val repository: EnterVerificationRepository,
) : CommonInteractor<EnterByOtpResult>(repository.context) {

    /**
     * [token] is the verification token, [captcha] the typed code, [messageToken] the push token
     * and [length] the image width the returned user's country image is asked for.
     */
    suspend fun enterByPhone(
        token: String,
        captcha: String,
        messageToken: String?,
        length: Int,
    ): EnterByOtpResult = execute({
        val input = AccountEnterByOtpInput(
            clientAppVersion = Optional.Absent,
            deviceId = Optional.Absent,
            deviceOs = Optional.presentIfNotNull(Consts.osVersion),
            devicePlatform = Optional.presentIfNotNull(Consts.deviceModel),
            pushNotificationKey = Optional.presentIfNotNull(messageToken),
            verificationCode = captcha,
            verificationToken = token,
        )
        @Suppress("UNCHECKED_CAST")
        repository.sendMutation(
            EnterByPhoneMutation(input, length.toOptimizedImageSize(), repository.maxRetries),
            ResponseMapper(18) as (ApolloResponse<EnterByPhoneMutation.Data>) -> Response<EnterByOtpResult>
        )
    }) as? EnterByOtpResult ?: EnterByOtpResult.EnterByOtpSuccess()
}
