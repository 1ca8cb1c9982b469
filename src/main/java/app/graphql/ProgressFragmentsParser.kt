/*
 * Builds a Country.School from its typename and a fragment decoded by ProgressDecoder. Both are
 * required, so a null from either read throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ProgressFragmentsParser : (ResponseReader) -> Country.School {
	override fun invoke(reader: ResponseReader): Country.School {
		val typename = reader.readString(Country.School.fields[0])!!
		val fragment = reader.readFragment(Country.School.Fragments.fields[0], ProgressDecoder)!!
		return Country.School(typename, Country.School.Fragments(fragment))
	}
}
