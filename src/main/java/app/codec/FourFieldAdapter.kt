/*
 * Reads a successful phone OTP sign-in payload into AsAccountEnterByOtpSuccess: the typename, both
 * tokens and the user, whose single fragment ReaderAdapter parses.
 */
package app.codec

import app.graphql.ReaderAdapter
import com.apollographql.apollo.api.internal.ResponseReader


public object FourFieldAdapter : (ResponseReader) -> EnterByPhoneMutation.AsAccountEnterByOtpSuccess {
  override fun invoke(reader: ResponseReader): EnterByPhoneMutation.AsAccountEnterByOtpSuccess {
    // Every read here ends in !!, so a null typename, token, user or user fragment throws
    // NullPointerException instead of yielding a partial object.
    val fields = EnterByPhoneMutation.AsAccountEnterByOtpSuccess.FIELDS
    // The first three positions are plain strings, and only index 3 is a nested object: the
    // user with its OnboardingUserStep fragment.
    return EnterByPhoneMutation.AsAccountEnterByOtpSuccess(
        typename = reader.readString(fields[0])!!,
        accessToken = reader.readString(fields[1])!!,
        refreshToken = reader.readString(fields[2])!!,
        user = reader.readObject(fields[3]) { user ->
          EnterByPhoneMutation.User(
              user.readString(EnterByPhoneMutation.User.FIELDS[0])!!,
              EnterByPhoneMutation.User.Fragments(
                  user.readFragment(EnterByPhoneMutation.User.Fragments.FIELDS[0], ReaderAdapter)!!
              )
          )
        }!!,
    )
  }
}
