/*
 * Parses a ProblemInterface by passing the reader straight to ProblemInterface.parse, reading
 * nothing itself.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

public object SimpleValueAdapter : (ResponseReader) -> ProblemInterface {
  override fun invoke(reader: ResponseReader): ProblemInterface = ProblemInterface.parse(reader)
}
