/*
 * Decodes the account part of the update-locale mutation. It reads the typename at FIELDS[0] and
 * an optional updateLocale object at FIELDS[1], which FourFieldRecordReader reads.
 */
package app.codec

import app.codec.UpdateLocaleMutation.Account.UpdateLocale

import com.apollographql.apollo.api.internal.ResponseReader


object TagRecordReader : (ResponseReader) -> UpdateLocaleMutation.Account {
  override fun invoke(reader: ResponseReader): UpdateLocaleMutation.Account {
    val typename: String = reader.readString(
      UpdateLocaleMutation.Account.FIELDS[0])!!
    // This value is nullable, so the Account is still built when the response has no updateLocale.
    val updateLocale: UpdateLocaleMutation.Account.UpdateLocale? = reader.readObject(
      UpdateLocaleMutation.Account.FIELDS[1],
      FourFieldRecordReader
    )
    return UpdateLocaleMutation.Account(
      __typename = typename,
      updateLocale = updateLocale
    )
  }
}
