package app.codec

import app.query.FieldReader

object InboxQueryCreator : Function1<FieldReader, DislikeQuizMutation.Lesson> {

    override fun invoke(reader: FieldReader): DislikeQuizMutation.Lesson {
        // The type name is mandatory here; the quiz is passed on exactly as LessonQuizReader
        // yields it.
        val typeName = reader.readString(DislikeQuizMutation.Lesson.FIELDS[0])!!
        return DislikeQuizMutation.Lesson(
            typename = typeName,
            quiz = reader.readValue<DislikeQuizMutation.LessonQuiz>(
                DislikeQuizMutation.Lesson.FIELDS[1],
                LessonQuizReader
            )
        )
    }
}
