package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object country_fallback_locale_toFallbackLocale_directusFieldMapper :
    (ResponseReader) -> Country.FallbackLocale {
  override fun invoke(reader: ResponseReader): Country.FallbackLocale {
    val typename = reader.readString(Country.FallbackLocale.FIELDS[0])!!
    // The locale fragment is parsed from the same object through localeFragmentFieldMapper. A null
    // result throws.
    val localeFragment = reader.readFragment<LocaleFragment>(Country.FallbackLocale.Fragments.FIELDS[0],
        localeFragmentFieldMapper)!!
    return Country.FallbackLocale(typename, Country.FallbackLocale.Fragments(localeFragment))
  }
}
