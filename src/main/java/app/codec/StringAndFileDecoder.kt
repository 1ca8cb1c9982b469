/*
 * Builds OnboardingOperation.AccountV2 from __typename and an onboarding object read by
 * StringGroupPairReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object StringAndFileDecoder :
        (ResponseReader) -> OnboardingOperation.AccountV2 {
    /**
     * onboarding is required. A null throws NullPointerException, and a result that is not an
     * OnboardingOperation.Onboarding throws ClassCastException.
     */
    override fun invoke(reader: ResponseReader): OnboardingOperation.AccountV2 =
            OnboardingOperation.AccountV2(__typename = reader.readString(OnboardingOperation.AccountV2.FIELDS[0])!!,
                    onboarding = reader.readObject(OnboardingOperation.AccountV2.FIELDS[1], StringGroupPairReader)!! as OnboardingOperation.Onboarding)
}
