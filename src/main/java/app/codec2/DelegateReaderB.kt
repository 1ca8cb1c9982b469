/*
 * Hands the whole reader to ProblemInterface.parse and reads no fields itself.
 */
package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object DelegateReaderB : (ResponseReader) -> ProblemInterface {
    override fun invoke(reader: ResponseReader): ProblemInterface {
        return ProblemInterface.parse(reader)
    }
}
