/*
 * Builds SetPasswordMutation.User in two steps. It reads a typename from User.FIELDS and an
 * OnboardingUserStep fragment from Fragments.FIELDS, then wraps that fragment in Fragments.
 */
package app.codec

import app.graphql.OnboardingUserStep
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both reads use !!, so a missing typename or a missing fragment throws NullPointerException.
 */
val NamedWrappedNumericReader = { reader: ResponseReader ->
  val typename = reader.readString(SetPasswordMutation.User.FIELDS[0])!!
  val onboardingUserStep = reader.readFragment<OnboardingUserStep>(
      SetPasswordMutation.User.Fragments.FIELDS[0], DelegatingDecoderE
  )!!
  val fragments = SetPasswordMutation.User.Fragments(onboardingUserStep)
  SetPasswordMutation.User(typename, fragments)
}
