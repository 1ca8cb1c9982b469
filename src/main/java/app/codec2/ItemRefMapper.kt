package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the Lesson branch of QuizQuery.Lesson. __typename, quiz and completed are all required;
 * quiz is read through SingleWrapperReader.
 */
val ItemRefMapper = { reader: ResponseReader ->
  QuizQuery.AsLesson(
    __typename = reader.readString(QuizQuery.AsLesson.FIELDS[0])!!,
    quiz = reader.readObject(QuizQuery.AsLesson.FIELDS[1], SingleWrapperReader)!!,
    completed = reader.readBoolean(QuizQuery.AsLesson.FIELDS[2])!!
  )
}
