/*
 * Exposes ProblemInterface.parse as a (ResponseReader) -> ProblemInterface function object for
 * APIs that take a reader.
 */
package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object ProblemInterfaceReader : (ResponseReader) -> ProblemInterface {
    override fun invoke(reader: ResponseReader): ProblemInterface = ProblemInterface.parse(reader)
}
