/*
 * Exposes ProblemInterface.Companion.parse as a Function1, so the fragment parser can be passed as
 * a plain reader function.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object ProblemInterfaceFragmentMapper : Function1<ResponseReader, ProblemInterface> {
  override fun invoke(reader: ResponseReader): ProblemInterface = ProblemInterface.Companion.parse(reader)
}
