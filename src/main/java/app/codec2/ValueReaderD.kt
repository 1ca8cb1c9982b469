/*
 * Forwards the reader to ProblemInterface.parse; the ProblemInterface it returns is passed back
 * unchanged.
 */
package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

class ValueReaderD : Function1<ResponseReader, ProblemInterface> {
    override fun invoke(reader: ResponseReader): ProblemInterface {
        return ProblemInterface.parse(reader)
    }
}
