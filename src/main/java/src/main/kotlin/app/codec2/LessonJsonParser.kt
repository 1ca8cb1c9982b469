package app.codec2

import app.query.FieldReader

object LessonJsonParser: (FieldReader) -> Any {
    override fun invoke(reader: FieldReader): Any {
        // Only id is required. Both objects, from FIELDS[1] and FIELDS[2], are passed as read, and
        // that includes null. Indexes must follow the FIELDS order.
        return QuizQuestionCommentsQuery.Lesson(
            id = reader.readString(QuizQuestionCommentsQuery.Lesson.FIELDS[0])!!,
            canCreate = reader.readObject(
                field = QuizQuestionCommentsQuery.Lesson.FIELDS[1],
                mapper = ErrorReader
            ),
            reader.readObject(
                QuizQuestionCommentsQuery.Lesson.FIELDS[2],
                ItemMapper
            )
        )
    }
}
