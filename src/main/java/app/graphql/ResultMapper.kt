/*
 * Builds an OnboardingUserStep.AsPasswordOnboardingStep from a string and a boolean read in FIELDS
 * order. A null in either field throws at its !!.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ResultMapper : Function1<ResponseReader, OnboardingUserStep.AsPasswordOnboardingStep> {
    override fun invoke(responseReader: ResponseReader): OnboardingUserStep.AsPasswordOnboardingStep {
        return OnboardingUserStep.AsPasswordOnboardingStep(responseReader.readString(OnboardingUserStep.AsPasswordOnboardingStep.FIELDS[0])!!, responseReader.readBoolean(OnboardingUserStep.AsPasswordOnboardingStep.FIELDS[1])!!)
    }
}
