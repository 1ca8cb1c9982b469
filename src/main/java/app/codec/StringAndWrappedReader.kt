package app.codec

import app.codec.OnboardingUserQuery.User
import app.codec.OnboardingUserQuery.User.UserFragments
import app.graphql.OnboardingUserStep
import com.apollographql.apollo.api.internal.ResponseReader

object StringAndWrappedReader : (ResponseReader) -> Any? {
  override fun invoke(reader: ResponseReader): Any? = User(
      id = reader.readString(User.FIELDS[0])!!,
      userFragments = reader.run {
        // onboardingUserStep is forced with !!, so a null fragment, like a null id, throws
        // NullPointerException.
        UserFragments(onboardingUserStep = readFragment<OnboardingUserStep>(UserFragments.FIELDS[0]) { reader ->
          OnboardingUserStep.parse(reader)
        }!!)
      }
  )
}
