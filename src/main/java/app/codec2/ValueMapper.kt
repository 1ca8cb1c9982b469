/*
 * Wraps ProblemInterface.parse as a function object for any place that expects a (ResponseReader)
 * -> ProblemInterface.
 */
package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object ValueMapper : (ResponseReader) -> ProblemInterface {
    override operator fun invoke(reader: ResponseReader): ProblemInterface = ProblemInterface.parse(reader)
}
