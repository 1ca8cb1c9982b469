/*
 * Reads CurrentUserQuery.AccountV2 from a required __typename string and an optional object,
 * decoded by a new RefRecordDecoder, that stays null when absent.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object NodeWithTypenameMapper : Function1<ResponseReader, CurrentUserQuery.AccountV2> {
  override fun invoke(reader: ResponseReader): CurrentUserQuery.AccountV2 {
    return CurrentUserQuery.AccountV2(
      reader.readString(CurrentUserQuery.AccountV2.RESPONSE_FIELDS[0])!!,
      reader.readObject(CurrentUserQuery.AccountV2.RESPONSE_FIELDS[1], RefRecordDecoder()),
    )
  }
}
