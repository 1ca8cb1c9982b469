/*
 * Builds EnterByPasswordMutation.ByPassword from a response reader. The typename string is
 * required, and the two fragments read by ReadPayloadAdapter and ListRecordReader are passed on
 * without a null check.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ReviewMapper : Function1<ResponseReader, EnterByPasswordMutation.ByPassword> {

  override operator fun invoke(reader: ResponseReader): EnterByPasswordMutation.ByPassword {
    val delegates = EnterByPasswordMutation.ByPassword
    return EnterByPasswordMutation.ByPassword(
      reader.readString(delegates.RESPONSE_FIELDS[0])!!,reader.readFragment(delegates.RESPONSE_FIELDS[1], ReadPayloadAdapter)
        ,reader.readFragment(delegates.RESPONSE_FIELDS[2], ListRecordReader)
    )
  }
}
