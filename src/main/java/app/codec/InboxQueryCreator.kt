/*
 * Builds a DislikeQuizMutation.Lesson from a response reader. It reads the type name, then passes
 * the quiz object to LessonQuizReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object InboxQueryCreator : Function1<ResponseReader, DislikeQuizMutation.Lesson> {

    override fun invoke(reader: ResponseReader): DislikeQuizMutation.Lesson {
        // Required, so a null throws on !!. The quiz below has no !!, so a null quiz is kept as
        // null.
        val typeName = reader.readString(DislikeQuizMutation.Lesson.FIELDS[0])!!
        return DislikeQuizMutation.Lesson(
            __typename = typeName,
            quiz = reader.readObject<DislikeQuizMutation.LessonQuiz>(
                DislikeQuizMutation.Lesson.FIELDS[1],
                LessonQuizReader
            )
        )
    }
}
