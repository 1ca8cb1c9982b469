/*
 * Returns whatever ProblemInterface.parse builds from the given reader, adding no checks or
 * conversion.
 */
package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

class ValueReaderE : Function1<ResponseReader, ProblemInterface> {
    override fun invoke(reader: ResponseReader): ProblemInterface {
        return ProblemInterface.parse(reader)
    }
}
