/*
 * Builds an AccountV2ObjectValue from a response reader. It reads the required __typename, then
 * the required accountV2 object through ResultMapper2, and throws NullPointerException if either
 * is null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

internal object AccountV2ObjectReader : (ResponseReader) -> AccountV2ObjectValue {
  override fun invoke(reader: ResponseReader): AccountV2ObjectValue = AccountV2ObjectValue(
      __typename = reader.readString(AccountV2ObjectValue.RESPONSE_FIELDS[0])!!,
      accountV2 = reader.readObject<AccountV2ObjectRef>(AccountV2ObjectValue.RESPONSE_FIELDS[1],
      ResultMapper2)!!
  )
}
