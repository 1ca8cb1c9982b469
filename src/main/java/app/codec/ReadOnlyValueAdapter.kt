/*
 * Delegates the entire reader to ProblemInterface.parse, as ProblemAdapter does, with no reads of
 * its own.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

public object ReadOnlyValueAdapter : (ResponseReader) -> ProblemInterface {
  override fun invoke(reader: ResponseReader): ProblemInterface = ProblemInterface.parse(reader)
}
