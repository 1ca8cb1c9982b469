package app.codec2

import app.query.FieldReader

object CourseMapper : Function1<FieldReader, QuizQuery.Lesson> {
  override operator fun invoke(p1: FieldReader): QuizQuery.Lesson {
    // Only __typename is required. Each of the three branches is read on its own and may be null.
    // Indices 1 to 3 follow Lesson.FIELDS order.
    return QuizQuery.Lesson(__typename=p1.readString(QuizQuery.Lesson.FIELDS[0])!!,
        asLesson=p1.readObject<QuizQuery.AsLesson>(QuizQuery.Lesson.FIELDS[1], ItemRefMapper),
        asNotAuthorizedProblem=p1.readObject<QuizQuery.AsNotAuthorizedProblem>(QuizQuery.Lesson.FIELDS[2],
        LevelRefMapper),
        asNotFoundProblem=p1.readObject<QuizQuery.AsNotFoundProblem>(QuizQuery.Lesson.FIELDS[3],
        TitledItemReader))
  }
}
