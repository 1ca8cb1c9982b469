/*
 * Exposes ProblemInterface.parse as a Function1 from ResponseReader to ProblemInterface and hands
 * all reading to it.
 */
package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object ProblemMapper : Function1<ResponseReader, ProblemInterface> {
    override fun invoke(reader: ResponseReader): ProblemInterface {
        return ProblemInterface.parse(reader)
    }
}
