/*
 * A (ResponseReader) -> ProblemInterface function whose whole work is the call to
 * ProblemInterface.parse.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object ValueReader3 : (ResponseReader) -> ProblemInterface {
  override fun invoke(reader: ResponseReader): ProblemInterface {
    return ProblemInterface.parse(reader)
  }
}
