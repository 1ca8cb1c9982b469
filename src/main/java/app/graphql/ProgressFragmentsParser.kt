package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ProgressFragmentsParser : (ResponseReader) -> Country.School {
	override fun invoke(reader: ResponseReader): Country.School {
		val typename = reader.readString(Country.School.FIELDS[0])!!
		// Both the typename and the school fragment are required, and a null from the reader
		// throws.
		val fragment = reader.readFragment(Country.School.Fragments.FIELDS[0], CountrySchoolFragmentParser)!!
		return Country.School(typename, Country.School.Fragments(fragment))
	}
}
