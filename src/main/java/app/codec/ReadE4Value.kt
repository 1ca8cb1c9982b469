package app.codec

import app.graphql.OnboardingUserStep
import app.query.FieldReader

object ReadE4Value : (FieldReader) -> OnboardingUserStep {
    override fun invoke(reader: FieldReader): OnboardingUserStep {
        // Parsing is delegated entirely to the companion's parse on this reader.
        return OnboardingUserStep.Companion.parse(reader)
    }
}
