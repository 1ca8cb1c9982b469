/*
 * Hands the whole reader to ProblemInterface.parse and returns its ProblemInterface unchanged.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

public object ProblemAdapter : (ResponseReader) -> ProblemInterface {
  override fun invoke(reader: ResponseReader): ProblemInterface = ProblemInterface.parse(reader)
}
