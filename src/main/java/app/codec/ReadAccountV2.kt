/*
 * Builds an AccountV2 from a response reader by reading a type name and one nested object, where a
 * null for either throws NullPointerException.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

public object ReadAccountV2 : (ResponseReader) -> AccountV2 {
  override fun invoke(reader: ResponseReader): AccountV2 {
    val d = AccountV2.RESPONSE_FIELDS
    return AccountV2(
        reader.readString(d[0])!!,
        reader.readObject(d[1], StringWithChildReader)!! as Data
    )
  }
}
