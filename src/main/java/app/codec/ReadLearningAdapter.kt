/*
 * Builds a CheckLoginChangeCode from a response reader by reading RESPONSE_FIELDS 0 to 2 in order:
 * a required typename, an optional user and a required verification.
 */
package app.codec

import app.codec.CheckLoginChangeCodeMutation.CheckLoginChangeCode
import app.codec.CheckLoginChangeCodeMutation.User

import com.apollographql.apollo.api.internal.ResponseReader


object ReadLearningAdapter : Function1<ResponseReader, CheckLoginChangeCode> {
  override fun invoke(reader: ResponseReader): CheckLoginChangeCode {

    val typename = reader.readString(CheckLoginChangeCode.RESPONSE_FIELDS[0])!!
    // user may be null; inside the lambda the first User field is forced with !! while the second
    // may stay null.
    val user = reader.readObject<User>(CheckLoginChangeCode.RESPONSE_FIELDS[1]) { r ->
        User(r.readString(User.RESPONSE_FIELDS[0])!!, r.readString(User.RESPONSE_FIELDS[1]))
    }
    // verification is decoded by NestedEntryDecoder, and the !! throws when the response omits it.
    val verification = reader.readObject<CheckLoginChangeCodeMutation.Verification>(CheckLoginChangeCode.RESPONSE_FIELDS[2],
        NestedEntryDecoder)!!

    return CheckLoginChangeCode(
            typename = typename,
            user = user,
            verification = verification
    )
  }
}
