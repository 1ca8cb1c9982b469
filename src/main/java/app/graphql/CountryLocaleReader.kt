package app.graphql

import app.query.o_2

object CountryLocaleReader : Function1<o_2, CountryHolder.CountryLocaleHolder> {

  override operator fun invoke(reader: o_2): CountryHolder.CountryLocaleHolder {
    val typename = reader.f(CountryHolder.CountryLocaleHolder.fields[0])!!
    // The index comes from the nested CountryLocaleFragments array, not the holder's own fields. A
    // null result throws on !!.
    val fragments = reader.e<SchoolFragment>(CountryHolder.CountryLocaleHolder.CountryLocaleFragments.fields[0]) {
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
