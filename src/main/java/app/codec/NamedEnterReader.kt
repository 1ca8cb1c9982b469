/*
 * Decodes SubmitPhoneMutation.AccountV2 from two required parts, a string and a nested object
 * built by NamedRefDecoder2; either being null throws through !!.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object NamedEnterReader : Function1<ResponseReader, SubmitPhoneMutation.AccountV2> {
  override fun invoke(fieldReader: ResponseReader): SubmitPhoneMutation.AccountV2 =
      SubmitPhoneMutation.AccountV2(fieldReader.readString(SubmitPhoneMutation.AccountV2.RESPONSE_FIELDS[0])!!, fieldReader.readObject(SubmitPhoneMutation.AccountV2.RESPONSE_FIELDS[1]) { reader ->
      NamedRefDecoder2(reader)
      }!!)
}
