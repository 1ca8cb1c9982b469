package app.codec2

import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the NotAuthorizedProblem branch of QuizQuery.Lesson. Only __typename is required; a
 * present reason goes through AccountErrorCode.safeValueOf.
 */
val LevelRefMapper = { reader: ResponseReader ->
  QuizQuery.AsNotAuthorizedProblem(
    __typename = reader.readString(QuizQuery.AsNotAuthorizedProblem.FIELDS[0])!!,
    reason = reader.readString(QuizQuery.AsNotAuthorizedProblem.FIELDS[1])?.let {
      AccountErrorCode.safeValueOf(it)
    },
    fragments = QuizQuery.AsNotAuthorizedProblem.Fragments(
      problemInterface = reader.readFragment(QuizQuery.AsNotAuthorizedProblem.Fragments.FIELDS[0],
          ProblemInterfaceReaderAdapter)
    )
  )
}
