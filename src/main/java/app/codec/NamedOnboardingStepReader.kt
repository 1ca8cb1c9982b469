/*
 * Decodes User from a required string and a required nested object parsed by
 * OnboardingUserStep.parse inside User.Fragments; either missing throws through !!.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.OnboardingUserStep

object NamedOnboardingStepReader : Function1<ResponseReader, User> {
    override fun invoke(fieldReader: ResponseReader): User = User(
      fieldReader.readString(User.RESPONSE_FIELDS[0])!!,
      User.Fragments(fieldReader.readObject(User.Fragments.RESPONSE_FIELDS[0])
    { reader ->
        OnboardingUserStep.parse(reader)
    }!!)
    )
}
