/*
 * Exposes ProblemInterface.parse as a function over a response reader and returns its parsed
 * ProblemInterface unchanged.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object PhoneMapper : Function1<ResponseReader, ProblemInterface> {

  override operator fun invoke(reader: ResponseReader): ProblemInterface {
    val delegates = ProblemInterface
    return ProblemInterface.parse(reader)
  }
}
