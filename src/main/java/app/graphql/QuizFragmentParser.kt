package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both the typename and the locale fragment are required, and a null from the reader throws.
 */
object QuizFragmentParser : (ResponseReader) -> Country.Locale2 {
	override fun invoke(reader: ResponseReader): Country.Locale2 {
		val typename = reader.readString(Country.Locale2.FIELDS[0])!!
		val fragment = reader.readFragment(Country.Locale2.Fragments.FIELDS[0], CountryLocaleFragmentParser)!!
		return Country.Locale2(typename, Country.Locale2.Fragments(fragment))
	}
}
