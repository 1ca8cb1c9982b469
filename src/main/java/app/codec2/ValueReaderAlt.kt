/*
 * Passes the reader directly to ProblemInterface.parse, which returns the decoded ProblemInterface
 * fragment unchanged.
 */
package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

class ValueReaderAlt : Function1<ResponseReader, ProblemInterface> {
    override fun invoke(reader: ResponseReader): ProblemInterface {
        return ProblemInterface.parse(reader)
    }
}
