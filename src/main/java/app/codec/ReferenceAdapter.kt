/*
 * Wraps ProblemInterface.parse in a function object for callers that take a
 * reader-to-ProblemInterface function.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object ReferenceAdapter : Function1<ResponseReader, ProblemInterface> {
    public override operator fun invoke(reader: ResponseReader): ProblemInterface {
        return ProblemInterface.parse(reader)
    }
}
