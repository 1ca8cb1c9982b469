package app.codec

import app.graphql.OnboardingUserStep
import app.query.FieldReader

/**
 * User needs both its string and its onboarding-step fragment. If either is null, it throws.
 */
object NamedOnboardingStepReader : Function1<FieldReader, User> {
    override fun invoke(fieldReader: FieldReader): User = User(
      fieldReader.readString(User.RESPONSE_FIELDS[0])!!,
      User.Fragments(fieldReader.readObject(User.Fragments.RESPONSE_FIELDS[0])
    { reader ->
        OnboardingUserStep.invoke(reader)
    }!!)
    )
}
