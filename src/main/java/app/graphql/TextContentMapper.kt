package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object TextContentMapper : Function1<ResponseReader, TextContent.LessonDetail> {
	override fun invoke(reader: ResponseReader): TextContent.LessonDetail {
		val fields = TextContent.LessonDetail.responseFields
		val string: String = reader.readString(fields[0])!!
		// Entry 1 of LessonDetail.responseFields must be a ResponseField.CustomTypeField, and its value must be a
		// String, or a cast throws.
		val obj = reader.readCustomType<Any>(fields[1] as ResponseField.CustomTypeField)!!
		val string2 = obj as String
		return TextContent.LessonDetail(string, string2)
	}

}
