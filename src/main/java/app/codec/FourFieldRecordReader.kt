/*
 * Builds an UpdateLocale from a ResponseReader, where the typename string is required and each of
 * the three typed fragments is read with its own reader object.
 */
package app.codec

import app.codec.UpdateLocaleMutation.Account.UpdateLocale.AsAccountUpdateLocaleData
import app.codec.UpdateLocaleMutation.Account.UpdateLocale.AsAccountUpdateLocaleProblem
import app.codec.UpdateLocaleMutation.Account.UpdateLocale.AsNotAuthorizedProblem
import app.codec.UpdateLocaleMutation.Account.UpdateLocale

import com.apollographql.apollo.api.internal.ResponseReader

object FourFieldRecordReader : (ResponseReader) -> UpdateLocale {
  /**
   * FIELDS are read in index order 0 to 3; a null typename throws NullPointerException through !!,
   * while each fragment is passed on as null when readFragment returns null.
   */
  override fun invoke(reader: ResponseReader): UpdateLocale = UpdateLocale(
      __typename = reader.readString(UpdateLocale.FIELDS[0])!!,
      asAccountUpdateLocaleData = reader.readFragment(UpdateLocale.FIELDS[1], StringRecordWrapperReader),
      asAccountUpdateLocaleProblem = reader.readFragment(UpdateLocale.FIELDS[2], UpdateLocaleProblemReader),
      asNotAuthorizedProblem =
          reader.readFragment(UpdateLocale.FIELDS[3], UpdateLocaleNotAuthorizedReader)
  )
}
