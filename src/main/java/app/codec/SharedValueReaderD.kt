package app.codec

import app.graphql.OnboardingUserStep
import app.query.FieldReader

/**
 * The whole object is handed to OnboardingUserStep.parse; no fields read here.
 */
internal val SharedValueReaderD: (FieldReader) -> Any = {
    OnboardingUserStep.parse(it)
}
