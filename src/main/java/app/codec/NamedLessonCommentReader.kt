package app.codec

import app.query.FieldReader

/**
 * Comment2 may be null. Only the first response field is required.
 */
object NamedLessonCommentReader : Function1<FieldReader, Lesson> {
	override fun invoke(fieldReader: FieldReader): Lesson =
		Lesson(
			fieldReader.readString(Lesson.RESPONSE_FIELDS[0])!!,
			fieldReader.readValue(Lesson.RESPONSE_FIELDS[1])
			{ reader ->
				Comment2.invoke(reader)
			}
		)
}
