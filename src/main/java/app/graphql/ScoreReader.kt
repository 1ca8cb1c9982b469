package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object ScoreReader : Lambda<OnboardingUserStep.AsGradeOnboardingStep>(1),
    (ResponseReader) -> OnboardingUserStep.AsGradeOnboardingStep {
    /**
     * educationFilters is required. The nested object from ItemsResponseReader is asserted
     * with `!!`, so its absence aborts parsing.
     */
    override fun invoke(responseFieldReader: ResponseReader) = OnboardingUserStep.AsGradeOnboardingStep(
        __typename = responseFieldReader.readString(OnboardingUserStep.AsGradeOnboardingStep.FIELDS[0])!!,
        educationFilters = responseFieldReader.readObject(
            OnboardingUserStep.AsGradeOnboardingStep.FIELDS[1],
            ItemsResponseReader
        )!!
    )
}
