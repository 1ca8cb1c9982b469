/*
 * Decodes a ProblemInterface fragment by forwarding the reader to ProblemInterface.parse and
 * returning its result.
 */
package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

class ValueReaderC : Function1<ResponseReader, ProblemInterface> {
    override fun invoke(reader: ResponseReader): ProblemInterface {
        return ProblemInterface.parse(reader)
    }
}
