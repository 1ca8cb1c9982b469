/*
 * Exposes ProblemInterface.parse as a function object, so the problem fragment parser can be
 * passed to calls that take a reader function.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object PlainValueDecoder: Function1<ResponseReader, ProblemInterface> {
    override fun invoke(reader: ResponseReader): ProblemInterface {
														return ProblemInterface.parse(reader)
													}
}
