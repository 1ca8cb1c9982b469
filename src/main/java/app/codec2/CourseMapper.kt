/*
 * Reads a QuizQuery.Lesson in which only __typename is required. Its three optional parts, the
 * lesson, the not-authorized problem and the not-found problem, are each read by their own mapper.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object CourseMapper : Function1<ResponseReader, QuizQuery.Lesson> {
  override operator fun invoke(reader: ResponseReader): QuizQuery.Lesson {
    return QuizQuery.Lesson(__typename=reader.readString(QuizQuery.Lesson.FIELDS[0])!!,
        asLesson=reader.readFragment<QuizQuery.AsLesson>(QuizQuery.Lesson.FIELDS[1], ItemRefMapper),
        asNotAuthorizedProblem=reader.readFragment<QuizQuery.AsNotAuthorizedProblem>(QuizQuery.Lesson.FIELDS[2],
        LevelRefMapper),
        asNotFoundProblem=reader.readFragment<QuizQuery.AsNotFoundProblem>(QuizQuery.Lesson.FIELDS[3],
        TitledItemReader))
  }
}
