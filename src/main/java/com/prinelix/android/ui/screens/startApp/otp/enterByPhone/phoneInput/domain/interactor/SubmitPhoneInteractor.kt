/*
 * Submits a phone number through a GraphQL mutation and attaches a reCAPTCHA token when one can be
 * obtained. The work runs inside the inherited execute call, which also receives the caller's
 * error executor. The mutation input is built from the phone parts, an optional deeplink token and
 * the optional captcha. The repository response is mapped into SubmitPhoneData.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.domain.interactor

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
) : CaptchaInteractor<SubmitPhoneData>(context = repository.context) {

    suspend fun submitPhone(
        countryCode: String?,
        number: String?,
        deeplinkToken: String?,
        executor: ISimpleNetworkErrorResponse,
    ): Response<SubmitPhoneData>? {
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
            // Null countryCode or number become empty strings, so a PhoneInput is always built. A
            // null deeplinkToken turns into Absent rather than an explicit null.
            val input = AccountEnterSubmitPhoneInput(
                phone = PhoneInput(countryCode.orEmpty(), number.orEmpty()),
                deeplinkToken = Optional.presentIfNotNull(deeplinkToken),
                recaptcha = token
            )
            // Wraps the accountEnterSubmitPhone field of the mutation result in SubmitPhoneData.
            repository.sendMutation(SubmitPhoneMutation(input)) { SubmitPhoneData(it.accountEnterSubmitPhone) }
        }, executor)
    }
}
