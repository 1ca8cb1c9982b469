/*
 * Lets FormProblem's own invoke parsing be passed wherever a reader-to-FormProblem function is
 * expected.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.FormProblem

object ProblemFragmentMapper : Function1<ResponseReader, FormProblem> {
  override fun invoke(reader: ResponseReader): FormProblem = FormProblem.invoke(reader)
}
