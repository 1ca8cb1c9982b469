/*
 * Builds ShortLessonQuery.Lesson from its type name, a ShortLesson fragment decoded by
 * ShortLessonAdapter, and two problem branches parsed inline. Both problem branches pass their
 * ProblemInterface fragment to the same ProblemInterfaceReaderAdapter and leave it optional.
 */
package app.codec2

import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads ShortLessonQuery.Lesson. Only __typename is required; the ShortLesson spread and the two
 * problem branches may each be null. Indices follow Lesson.RESPONSE_FIELDS order.
 */
val ShortLessonLessonReader = { reader: ResponseReader ->
  ShortLessonQuery.Lesson(
    __typename = reader.readString(ShortLessonQuery.Lesson.RESPONSE_FIELDS[0])!!,
    fragments = ShortLessonQuery.Lesson.Fragments(
      shortLesson = reader.readFragment(ShortLessonQuery.Lesson.Fragments.RESPONSE_FIELDS[0],
          ShortLessonAdapter)
    ),
    asNotAuthorizedProblem = reader.readFragment(ShortLessonQuery.Lesson.RESPONSE_FIELDS[2]) {
        // problemReader reads only this branch's fields. Its type name is asserted, so a null type
        // name inside the branch throws even though the branch itself is optional.
        problemReader ->
      ShortLessonQuery.AsNotAuthorizedProblem(
        __typename = problemReader.readString(
            ShortLessonQuery.AsNotAuthorizedProblem.RESPONSE_FIELDS[0])!!,
        reason = problemReader.readString(
            ShortLessonQuery.AsNotAuthorizedProblem.RESPONSE_FIELDS[1])?.let {
          // safeValueOf runs only when a reason string is present; a missing reason stays null.
          AccountErrorCode.safeValueOf(it)
        },
        fragments = ShortLessonQuery.AsNotAuthorizedProblem.Fragments(
          problemInterface = problemReader.readFragment(
              ShortLessonQuery.AsNotAuthorizedProblem.Fragments.RESPONSE_FIELDS[0],
              ProblemInterfaceReaderAdapter)
        )
      )
    },
    asNotFoundProblem = reader.readFragment(ShortLessonQuery.Lesson.RESPONSE_FIELDS[3]) {
        // This branch mirrors the one above, without a reason field.
        problemReader ->
      ShortLessonQuery.AsNotFoundProblem(
        __typename = problemReader.readString(
            ShortLessonQuery.AsNotFoundProblem.RESPONSE_FIELDS[0])!!,
        fragments = ShortLessonQuery.AsNotFoundProblem.Fragments(
          problemInterface = problemReader.readFragment(
              ShortLessonQuery.AsNotFoundProblem.Fragments.RESPONSE_FIELDS[0],
              ProblemInterfaceReaderAdapter)
        )
      )
    }
  )
}
