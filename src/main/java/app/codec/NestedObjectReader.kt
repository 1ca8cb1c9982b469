package app.codec

import app.graphql.OnboardingUserStep
import app.query.FieldReader
import kotlin.jvm.internal.Lambda

object NestedObjectReader : Lambda(1), Function1<FieldReader, OnboardingUserStep> {
  override fun invoke(responseReader: FieldReader): OnboardingUserStep {
    // All reading is delegated to OnboardingUserStep.read on the given reader.
    return OnboardingUserStep.read(responseReader)
  }
}
