/*
 * Exposes ProblemInterface.parse as a function over a response reader and returns the parsed
 * ProblemInterface directly.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object PhoneInfoMapper : Function1<ResponseReader, ProblemInterface> {

  override operator fun invoke(reader: ResponseReader): ProblemInterface {
    val delegates = ProblemInterface
    return ProblemInterface.parse(reader)
  }
}
