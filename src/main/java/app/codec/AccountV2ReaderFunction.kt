/*
 * Function object that hands a ResponseReader to ProblemInterface's companion parse and returns
 * its result.
 */
package app.codec

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

internal object AccountV2ReaderFunction : (ResponseReader) -> ProblemInterface {
  override fun invoke(it: ResponseReader) = ProblemInterface.Companion.parse(it)
}
