/*
 * Decodes a SecondaryLocale from its typename string plus a fragment read through ExpiryReader; a
 * null for either throws via !!.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ItemFragmentDecoder : Function1<ResponseReader, SecondaryLocale> {
  public override operator fun invoke(objectReader: ResponseReader): SecondaryLocale =
      SecondaryLocale(objectReader.readString(SecondaryLocale.FIELDS[0])!!,
      SecondaryLocaleFragments(objectReader.readFragment(SecondaryLocaleFragments.FIELDS[0],
      ExpiryReader)!!))
}
