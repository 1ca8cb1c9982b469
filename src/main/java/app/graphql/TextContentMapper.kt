package app.graphql

import g5.p_2
import app.query.o_2

object TextContentMapper : Function1<o_2, TextContent.LessonDetail> {
	override fun invoke(reader: o_2): TextContent.LessonDetail {
		val fields = TextContent.LessonDetail.responseFields
		val string: String = reader.f(fields[0])!!
		// Entry 1 of LessonDetail.responseFields must be a p_2.c_2, and its value must be a
		// String, or a cast throws.
		val obj = reader.c<Any>(fields[1] as p_2.c_2)!!
		val string2 = obj as String
		return TextContent.LessonDetail(string, string2)
	}

}
