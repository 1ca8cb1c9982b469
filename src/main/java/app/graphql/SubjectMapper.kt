/*
 * Builds a Country from seven fields read in Country.fields order. It hands the locale, the
 * fallback locale and each school to their own parsers.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object SubjectMapper : Function1<ResponseReader, Country> {
    override fun invoke(responseReader: ResponseReader): Country {
        // Every !! throws NullPointerException when a field is missing, and the final map { it!! }
        // also rejects a null school inside the list. Index 2 must be a custom-type field for the
        // cast.
        return Country(responseReader.readString(Country.fields[0])!!, responseReader.readString(Country.fields[1])!!, responseReader.readCustomType<String>(Country.fields[2] as ResponseField.CustomTypeField)!!, responseReader.readString(Country.fields[3])!!, responseReader.readObject<Country.Locale>(Country.fields[4], QuizFragmentParser)!!, responseReader.readObject<Country.FallbackLocale>(Country.fields[5], country_fallback_locale_toFallbackLocale_directusFieldMapper)!!, responseReader.readList<Country.School>(Country.fields[6]) { it.readObject(ProgressFragmentsParser) }!!.map { it!! })
    }
}
