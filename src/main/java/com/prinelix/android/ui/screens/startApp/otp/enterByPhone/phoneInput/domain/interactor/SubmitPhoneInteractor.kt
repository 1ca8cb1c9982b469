/*
 * Submits a phone number through a GraphQL mutation and attaches a reCAPTCHA token when one can be
 * obtained. The work runs inside the inherited execute call, which also receives the caller's
 * error callback. The mutation input is built from the phone parts, an optional push token and
 * the optional captcha. The repository response is mapped into SubmitPhoneData.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.domain.interactor

import app.mapper.ResponseMapper
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.prinelix.android.arch.domain.interactor.CaptchaInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SubmitPhoneMutation
import com.prinelix.android.graphQL.type.AccountEnterSubmitPhoneInput
import com.prinelix.android.graphQL.type.PhoneInput
import com.prinelix.android.graphQL.type.RecaptchaInput
import com.prinelix.android.models.Response
import com.prinelix.android.models.SubmitPhoneData
import com.prinelix.android.repository.otp.SubmitPhoneRepository
import com.prinelix.android.ui.controllers.captcha.domain.dto.Action
import javax.inject.Inject

class SubmitPhoneInteractor @Inject constructor(
    private val repository: SubmitPhoneRepository,
) : CaptchaInteractor<SubmitPhoneData>(appContext = repository.context) {

    suspend fun submitPhone(
        phoneCode: String?,
        phone: String?,
        pushToken: String?,
        callback: ISimpleNetworkErrorResponse,
    ): SubmitPhoneData? {
        return execute({
            // captcha is only requested when Google Play services are available
            val captchaToken = if (GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(repository.context) == ConnectionResult.SUCCESS
            ) {
                getCaptchaToken(Action.SUBMIT_PHONE)
                // if captcha error null is returned, we should not proceed with the operation
                    ?: return@execute Response.ResponseSuccess(null)
            } else {
                null
            }
            val token = if (captchaToken != null) {
                Optional.Present(RecaptchaInput("YOUR_RECAPTCHA_SITE_KEY", captchaToken))
            } else {
                Optional.Absent
            }
            // Null phoneCode or phone become empty strings, so a PhoneInput is always built. A
            // null pushToken turns into Absent rather than an explicit null.
            val input = AccountEnterSubmitPhoneInput(
                phone = PhoneInput(phoneCode.orEmpty(), phone.orEmpty()),
                pushNotificationKey = Optional.presentIfNotNull(pushToken),
                recaptcha = token
            )
            // Wraps the verification of the mutation result in SubmitPhoneData.
            @Suppress("UNCHECKED_CAST")
            repository.sendMutation(
                SubmitPhoneMutation(input),
                ResponseMapper(23) as (ApolloResponse<SubmitPhoneMutation.Data>) -> Response<SubmitPhoneData>
            )
        }, callback) as SubmitPhoneData?
    }
}
