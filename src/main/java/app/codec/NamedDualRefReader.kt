/*
 * Builds StartQuizMutation.AsLessonQuizStartData from a typename and two nested objects, passing
 * and query, all of which must be present.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Every read is forced with !!, so any missing field throws NullPointerException before the
 * constructor runs.
 */
val NamedDualRefReader = { reader: ResponseReader ->
  val companion = StartQuizMutation.AsLessonQuizStartData
  val fields = StartQuizMutation.AsLessonQuizStartData.FIELDS
  val typename = reader.readString(fields[0])!!
  val passing = reader.readObject<StartQuizMutation.Passing>(
      fields[1], ResendVerificationCodeMapper
  )!!
  val query = reader.readObject<StartQuizMutation.Query>(
      fields[2], StartQuizQueryMapper
  )!!
  StartQuizMutation.AsLessonQuizStartData(typename, passing, query)
}
