package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads CurrentCountry.currentLocale: its typename and the required CurrentLocale fragment (read by
 * TopicReader); a null from either throws.
 */
object CurrentCountryCurrentLocaleReader : (ResponseReader) -> CurrentCountry.CurrentLocale {
    override fun invoke(reader: ResponseReader): CurrentCountry.CurrentLocale = CurrentCountry.CurrentLocale(
        reader.readString(CurrentCountry.CurrentLocale.FIELDS[0])!!,
        CurrentCountry.CurrentLocale.CurrentLocaleFragments(
            reader.readFragment(CurrentCountry.CurrentLocale.CurrentLocaleFragments.FIELDS[0], TopicReader)!!
        )
    )
}
