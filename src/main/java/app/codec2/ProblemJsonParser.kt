/*
 * Exposes ProblemInterface.parse as a function object, so it can be passed where a reader mapper
 * is expected.
 */
package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object ProblemJsonParser: (ResponseReader) -> ProblemInterface {
    override fun invoke(reader: ResponseReader): ProblemInterface {
        return ProblemInterface.parse(reader)
    }
}
