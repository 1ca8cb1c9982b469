/*
 * Delegates the entire reader to ProblemInterface.parse. No fields are read here.
 */
package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object SimpleDelegateReader : (ResponseReader) -> ProblemInterface {
    override fun invoke(reader: ResponseReader): ProblemInterface {
        return ProblemInterface.parse(reader)
    }
}
