package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object country_fallback_locale_toFallbackLocale_directusFieldMapper :
    (ResponseReader) -> Country.FallbackLocale {
  override fun invoke(reader: ResponseReader): Country.FallbackLocale {
    val typename = reader.readString(Country.FallbackLocale.fields[0])!!
    // The locale fragment is parsed from the same object through SubscriptionReader. A null
    // result throws.
    val localeFragment = reader.readFragment<Locale>(Country.FallbackLocale.Fragments.fields[0],
        SubscriptionReader)!!
    return Country.FallbackLocale(typename, Country.FallbackLocale.Fragments(localeFragment))
  }
}
