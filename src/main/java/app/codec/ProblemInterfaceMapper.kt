/*
 * Adapts ProblemInterface.parse to a plain (ResponseReader) -> ProblemInterface function value.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

internal object ProblemInterfaceMapper : (ResponseReader) -> ProblemInterface {
    override fun invoke(reader: ResponseReader): ProblemInterface = ProblemInterface.parse(reader)
}
