/*
 * Passes the reader straight to ProblemInterface.parse and returns its result as this function's
 * output.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object ValueReader2 : (ResponseReader) -> ProblemInterface {
  override fun invoke(reader: ResponseReader): ProblemInterface {
    return ProblemInterface.parse(reader)
  }
}
