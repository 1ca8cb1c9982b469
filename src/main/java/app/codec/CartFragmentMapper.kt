/*
 * Wraps ProblemInterface.parse as a function value that turns a ResponseReader into a
 * ProblemInterface.
 */
package app.codec

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object CartFragmentMapper : Function1<ResponseReader, ProblemInterface> {
    override fun invoke(reader: ResponseReader): ProblemInterface = ProblemInterface.parse(reader)
}
