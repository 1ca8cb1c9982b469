/*
 * Reads the verification result of the phone-change request mutation. It takes the typename from
 * the companion's responseFields[0], then a Verification2 that HeaderValueDecoder reads from the
 * fragments companion's responseFields[0].
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Verification2

object SnapshotReader : (ResponseReader) -> RequestPhoneChangeMutation.Verification2 {
  override fun invoke(reader: ResponseReader): RequestPhoneChangeMutation.Verification2 {
    val typename: String = reader.readString(
      RequestPhoneChangeMutation.Verification2.Companion.responseFields[0])!!
    // This value is required: a null here makes the !! throw before the wrapper is built.
    val verification: Verification2 = reader.readObject(
      RequestPhoneChangeMutation.Verification2.Fragments.Companion.responseFields[0],
      HeaderValueDecoder
    )!!
    return RequestPhoneChangeMutation.Verification2(
      typename,
      RequestPhoneChangeMutation.Verification2.Fragments(verification = verification)
    )
  }
}
