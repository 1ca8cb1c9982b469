/*
 * Builds an AsAccountEnterByPasswordSuccess from a reader by taking the typename, access token,
 * refresh token and user in RESPONSE_FIELDS order. Each read is forced with !!, so a missing field
 * throws instead of producing a partial object.
 */
package app.codec

import app.codec.EnterByPasswordMutation.AsAccountEnterByPasswordSuccess
import app.codec.EnterByPasswordMutation.User

import com.apollographql.apollo.api.internal.ResponseReader


object ReadPayloadAdapter : Function1<ResponseReader, AsAccountEnterByPasswordSuccess> {
  override fun invoke(reader: ResponseReader): AsAccountEnterByPasswordSuccess {

    val typename = reader.readString(AsAccountEnterByPasswordSuccess.RESPONSE_FIELDS[0])!!
    val accessToken = reader.readString(AsAccountEnterByPasswordSuccess.RESPONSE_FIELDS[1])!!
    val refreshToken = reader.readString(AsAccountEnterByPasswordSuccess.RESPONSE_FIELDS[2])!!
    // User::invoke is passed as the nested object reader, and its result goes into the user
    // constructor parameter.
    val me = reader.readObject<User>(AsAccountEnterByPasswordSuccess.RESPONSE_FIELDS[3], User::invoke)!!

    return AsAccountEnterByPasswordSuccess(
            typename = typename,
            accessToken = accessToken,
            refreshToken = refreshToken,
            user = me)
  }
}
