/*
 * Returns whatever ProblemInterface.parse builds from the reader, with the same body as
 * ProblemInterfaceFragmentReader, wrapped as a Function1 object.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object ProblemInterfaceReader : Function1<ResponseReader, ProblemInterface> {
  override fun invoke(reader: ResponseReader): ProblemInterface {
    val companion = ProblemInterface
    return ProblemInterface.parse(reader)
  }
}
