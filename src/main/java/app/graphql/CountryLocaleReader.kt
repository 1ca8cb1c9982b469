/*
 * Reads a CountryHolder.CountryLocaleHolder: first the __typename string, then a fragment that
 * FragmentMapper builds from the reader. It wraps that fragment in CountryLocaleFragments.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CountryLocaleReader : Function1<ResponseReader, CountryHolder.CountryLocaleHolder> {

  override operator fun invoke(reader: ResponseReader): CountryHolder.CountryLocaleHolder {
    val typename = reader.readString(CountryHolder.CountryLocaleHolder.fields[0])!!
    // Both reads are non-null-asserted, so a missing __typename or fragment throws rather than
    // returning a holder.
    val fragments = reader.readFragment<School>(CountryHolder.CountryLocaleHolder.CountryLocaleFragments.fields[0]) {
      FragmentMapper(it)
    }!!
    return CountryHolder.CountryLocaleHolder(
        typename = typename,
        fragments = CountryHolder.CountryLocaleHolder.CountryLocaleFragments(
            fragments = fragments
        )
    )
  }
}
