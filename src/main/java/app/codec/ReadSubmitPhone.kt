/*
 * Reads a SubmitPhone from a required type name and one fragment read with
 * ReadSubmitPhoneFragment, which may come back null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

public object ReadSubmitPhone : (ResponseReader) -> SubmitPhone {
  override fun invoke(reader: ResponseReader): SubmitPhone {
    val d = SubmitPhone.RESPONSE_FIELDS
    return SubmitPhone(
        reader.readString(d[0])!!,
        reader.readFragment(d[1], ReadSubmitPhoneFragment)
    )
  }
}
