package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object LessonJsonParser: (ResponseReader) -> QuizQuestionCommentsQuery.Lesson {
    override fun invoke(reader: ResponseReader): QuizQuestionCommentsQuery.Lesson {
        // Only __typename is required. Both fragments, from fields[1] and fields[2], are passed as
        // read, and that includes null. Indexes must follow the fields order.
        return QuizQuestionCommentsQuery.Lesson(
            __typename = reader.readString(QuizQuestionCommentsQuery.Lesson.fields[0])!!,
            asLesson = reader.readFragment(
                QuizQuestionCommentsQuery.Lesson.fields[1],
                ErrorReader
            ),
            asNotAuthorizedProblem = reader.readFragment(
                QuizQuestionCommentsQuery.Lesson.fields[2],
                ItemMapper
            )
        )
    }
}
