package app.codec2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads ShortQuizQuery.Lesson. Only __typename is required; each of the three branches is read
 * on its own and may be null. Indices 1 to 3 follow Lesson.FIELDS order.
 */
val QuadRecordReader = { reader: ResponseReader ->
  ShortQuizQuery.Lesson(
    __typename = reader.readString(ShortQuizQuery.Lesson.FIELDS[0])!!,
    asLesson = reader.readFragment(ShortQuizQuery.Lesson.FIELDS[1]) { lessonReader ->
      ShortQuizQuery.AsLesson(
        __typename = lessonReader.readString(ShortQuizQuery.AsLesson.FIELDS[0])!!,
        quiz = lessonReader.readObject(ShortQuizQuery.AsLesson.FIELDS[1], LessonProgressReader)!!,
        course = lessonReader.readObject(ShortQuizQuery.AsLesson.FIELDS[2]) { courseReader ->
          ShortQuizQuery.Course(
            __typename = courseReader.readString(ShortQuizQuery.Course.FIELDS[0])!!,
            id = courseReader.readCustomType<String>(
                ShortQuizQuery.Course.FIELDS[1] as ResponseField.CustomTypeField)!!
          )
        }!!
      )
    },
    asNotAuthorizedProblem = reader.readFragment(ShortQuizQuery.Lesson.FIELDS[2],
        UserSubscriptionMapper),
    asNotFoundProblem = reader.readFragment(ShortQuizQuery.Lesson.FIELDS[3]) { problemReader ->
      ShortQuizQuery.AsNotFoundProblem(
        __typename = problemReader.readString(ShortQuizQuery.AsNotFoundProblem.FIELDS[0])!!,
        fragments = ShortQuizQuery.AsNotFoundProblem.Fragments(
          problemInterface = problemReader.readFragment(
              ShortQuizQuery.AsNotFoundProblem.Fragments.FIELDS[0], ProblemInterfaceReaderAdapter)
        )
      )
    }
  )
}
