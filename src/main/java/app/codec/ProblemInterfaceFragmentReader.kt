/*
 * Exposes ProblemInterface.parse as a Function1 object, so it can be handed to calls such as
 * readFragment that take a reader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object ProblemInterfaceFragmentReader : Function1<ResponseReader, ProblemInterface> {
  override fun invoke(reader: ResponseReader): ProblemInterface {
    val companion = ProblemInterface
    return ProblemInterface.parse(reader)
  }
}
