/*
 * Builds a QuizQuestionCommentsQuery.Question with a required __typename; asQuestion through
 * ProfileMapper and asNotFoundProblem through a new RefWrapperDecoder may be null.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

val TripleRecordReader2 = { reader: ResponseReader ->
  with(QuizQuestionCommentsQuery.Question) {
    QuizQuestionCommentsQuery.Question(
      __typename = reader.readString(fields[0])!!,
      asQuestion = reader.readFragment(fields[1], ProfileMapper),
      asNotFoundProblem = reader.readFragment(fields[2], RefWrapperDecoder()),
    )
  }
}
