/*
 * Reads an OnboardingSchoolFilter in the index order of its FIELDS array. Every value except
 * description must be present, or its non-null assertion throws.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object QuizQuestionsParser : (ResponseReader) -> OnboardingSchoolFilter {
	override fun invoke(reader: ResponseReader): OnboardingSchoolFilter {
		val fields = OnboardingSchoolFilter.FIELDS
		val typename = reader.readString(fields[0])!!
		// The cast is needed because readCustomType only accepts a custom-type field descriptor.
		val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
		val name = reader.readString(fields[2])!!
		val description = reader.readString(fields[3])
		val selected = reader.readBoolean(fields[4])!!
		// An empty list gives no options, but any null element throws in the map.
		val options = reader.readList(fields[5]) { it.readObject(gradeReader) }!!.map { it!! }
		return OnboardingSchoolFilter(typename, id, name, description, selected, options)
	}
}
