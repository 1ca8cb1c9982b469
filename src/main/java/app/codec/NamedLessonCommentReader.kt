/*
 * Decodes a Lesson from a required string and an optional nested object that Comment2.invoke
 * parses.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object NamedLessonCommentReader : Function1<ResponseReader, Lesson> {
	override fun invoke(fieldReader: ResponseReader): Lesson =
		Lesson(
			fieldReader.readString(Lesson.RESPONSE_FIELDS[0])!!,
			fieldReader.readObject(Lesson.RESPONSE_FIELDS[1])
			{ reader ->
				Comment2.invoke(reader)
			}
		)
}
