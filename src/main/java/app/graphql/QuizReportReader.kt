/*
 * Builds an OnboardingUserStep.Step whose three type-conditional fragments are each read
 * optionally: password steps go through ResultMapper, grade steps through ScoreReader, and info
 * steps are read inline.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object QuizReportReader : Lambda<OnboardingUserStep.Step>(1), (ResponseReader) -> OnboardingUserStep.Step {
    override fun invoke(responseFieldReader: ResponseReader) = OnboardingUserStep.Step(
        __typename = responseFieldReader.readString(OnboardingUserStep.Step.FIELDS[0])!!,
        asPasswordOnboardingStep = responseFieldReader.readFragment(OnboardingUserStep.Step.FIELDS[1], ResultMapper),
        asInfoOnboardingStep = responseFieldReader.readFragment(OnboardingUserStep.Step.FIELDS[2]) { r ->
            OnboardingUserStep.AsInfoOnboardingStep(r.readString(OnboardingUserStep.AsInfoOnboardingStep.FIELDS[0])!!,
                r.readList(OnboardingUserStep.AsInfoOnboardingStep.FIELDS[1]) { it.readObject(CourseDetailsMapper) }!!.map { it!! })
        },
        asGradeOnboardingStep = responseFieldReader.readFragment(OnboardingUserStep.Step.FIELDS[3], ScoreReader)
    )
}
