/*
 * Decodes RequestPasswordResetMutation.SubmitPhone from a reader. __typename is required, and the
 * success branch comes from readFragment on FIELDS[1] through
 * StringAndHolderReader.AccountForgotPasswordSubmitPhoneSuccess, staying null when readFragment
 * yields nothing.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object OnboardingStepMapper : Function1<ResponseReader, RequestPasswordResetMutation.SubmitPhone> {
    override fun invoke(reader: ResponseReader): RequestPasswordResetMutation.SubmitPhone {
        return RequestPasswordResetMutation.SubmitPhone(
            __typename = reader.readString(
                field = RequestPasswordResetMutation.SubmitPhone.FIELDS[0]
            )!!,
            asAccountForgotPasswordSubmitPhoneSuccess = reader.readFragment(
                RequestPasswordResetMutation.SubmitPhone.FIELDS[1],
                StringAndHolderReader.AccountForgotPasswordSubmitPhoneSuccess
            )
        )
    }
}
