/*
 * Decodes OnboardingSetPasswordMutation.SetPassword: a required typename from RESPONSE_FIELDS[0]
 * plus two optional objects read from RESPONSE_FIELDS[1] and [2].
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object StringWithTwoOptionalReader : (ResponseReader) -> OnboardingSetPasswordMutation.SetPassword {
    /**
     * The success object is read through AsAccountOnboardingSetPasswordSuccessReader and the form
     * problem through AsFormProblemReader; neither read is asserted, so either or both can be
     * null.
     */
    override fun invoke(fieldReader: ResponseReader): OnboardingSetPasswordMutation.SetPassword =
        OnboardingSetPasswordMutation.SetPassword(
            __typename = fieldReader.readString(OnboardingSetPasswordMutation.SetPassword.RESPONSE_FIELDS[0])!!,
            onAccount_Onboarding_SetPasswordSuccess = fieldReader.readObject(OnboardingSetPasswordMutation.SetPassword.RESPONSE_FIELDS
                    [1],
                { AsAccountOnboardingSetPasswordSuccessReader(it) }
            ),
            onFormProblem = fieldReader.readObject(OnboardingSetPasswordMutation.SetPassword.RESPONSE_FIELDS[2],
                { AsFormProblemReader(it) }
            )
        )
}
