/*
 * Asks the server for a new verification code for the given token through the
 * ResendVerification mutation, inside the inherited execute call. The returned Verification
 * carries the new status and the delay before the next resend.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.interactor

import app.mapper.ResponseMapper
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.ResendVerificationMutation
import com.prinelix.android.graphQL.type.AccountResendVerificationCodeInput
import com.prinelix.android.models.Response
import com.prinelix.android.models.verification.Verification
import com.prinelix.android.repository.otp.EnterVerificationRepository
import javax.inject.Inject

class ResendCodeInteractor @Inject constructor(
    private val repository: EnterVerificationRepository,
) : CommonInteractor<Verification>(repository.context) {

    suspend operator fun invoke(token: String): Verification? = execute({
        @Suppress("UNCHECKED_CAST")
        repository.sendMutation(
            ResendVerificationMutation(
                AccountResendVerificationCodeInput(
                    recaptcha = Optional.Absent,
                    verificationToken = token
                )
            ),
            ResponseMapper(17) as (ApolloResponse<ResendVerificationMutation.Data>) -> Response<Verification>
        )
    }) as Verification?
}
