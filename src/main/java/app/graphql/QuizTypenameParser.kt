/*
 * Reads a SchoolNode.AsQuiz from two required fields: the typename and the id. The id is read as a
 * custom scalar after its descriptor is cast to the custom-type subtype.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object QuizTypenameParser : (ResponseReader) -> SchoolNode.AsQuiz {
	override fun invoke(reader: ResponseReader): SchoolNode.AsQuiz {
		val fields = SchoolNode.AsQuiz.fields
		val typename = reader.readString(fields[0])!!
		val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
		return SchoolNode.AsQuiz(typename, id)
	}
}
