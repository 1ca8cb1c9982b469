package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only __typename is mandatory. problemInterface is null when the fragment is absent.
 */
val TitledItemReader = { reader: ResponseReader ->
  QuizQuery.AsNotFoundProblem(
    __typename = reader.readString(QuizQuery.AsNotFoundProblem.fields[0])!!,
    fragments = QuizQuery.AsNotFoundProblem.AsNotFoundProblemFragments(
      problemInterface = reader.readFragment(QuizQuery.AsNotFoundProblem.AsNotFoundProblemFragments.fields[0],
          RawValueReader)
    )
  )
}
