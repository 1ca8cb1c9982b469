/*
 * Builds a SubmitPhoneMutation.SubmitPhone from a response reader. The typename string is
 * required, and the two fragments read by FlaggedRecordDecoder and SubmitPhoneSecondFragmentMapper
 * are passed on without a null check.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ChoiceMapper : Function1<ResponseReader, SubmitPhoneMutation.SubmitPhone> {

  override operator fun invoke(reader: ResponseReader): SubmitPhoneMutation.SubmitPhone {
    val delegates = SubmitPhoneMutation.SubmitPhone
    return SubmitPhoneMutation.SubmitPhone(
      reader.readString(delegates.RESPONSE_FIELDS[0])!!,reader.readFragment(delegates.RESPONSE_FIELDS[1], FlaggedRecordDecoder),reader.readFragment(delegates.RESPONSE_FIELDS[2], SubmitPhoneSecondFragmentMapper)
    )
  }
}
