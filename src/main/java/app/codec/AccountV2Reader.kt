package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The type name and the nested object are both required, and a null throws.
 */
internal object AccountV2Reader : (ResponseReader) -> AccountV2Value {
  override fun invoke(reader: ResponseReader): AccountV2Value = AccountV2Value(
      __typename = reader.readString(AccountV2Value.RESPONSE_FIELDS[0])!!,
      fragments = reader.readObject<AccountV2Ref>(AccountV2Value.RESPONSE_FIELDS[1],
      ReadGatedRecord)!!
  )
}
