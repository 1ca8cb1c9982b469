/*
 * Wraps ProblemInterface.parse as a function value, so it can be passed anywhere a
 * reader-to-object mapper is expected.
 */
package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object ContentInterfaceMapper : Function1<ResponseReader, ProblemInterface> {
    override fun invoke(reader: ResponseReader): ProblemInterface {
        return ProblemInterface.parse(reader)
    }
}
