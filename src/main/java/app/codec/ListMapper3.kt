/*
 * Reads a ProblemInterface from a response reader by delegating to ProblemInterface.parse, wrapped
 * as a function object.
 */
package app.codec

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object ListMapper3 : Function1<ResponseReader, ProblemInterface> {
    override operator fun invoke(reader: ResponseReader): ProblemInterface {
        return ProblemInterface.parse(reader)
    }
}
