package app.codec

import app.codec.OnboardingSetUserInfoMutation.User
import app.codec.OnboardingSetUserInfoMutation.UserFragments

import app.graphql.OnboardingUserStep
import com.apollographql.apollo.api.internal.ResponseReader

object StringAndWrappedReader : (ResponseReader) -> User {
  override fun invoke(reader: ResponseReader): User = User(
      __typename = reader.readString(User.FIELDS[0])!!,
      fragments = reader.run {
        // onboardingUserStep is forced with !!, so a null fragment, like a null typename, throws
        // NullPointerException.
        UserFragments(onboardingUserStep = readFragment<OnboardingUserStep>(UserFragments.FIELDS[0]) { reader ->
          OnboardingUserStep.parse(reader)
        }!!)
      }
  )
}
