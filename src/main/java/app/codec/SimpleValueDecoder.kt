/*
 * Passes the reader to ProblemInterface.parse and returns its result, so the parser can be used as
 * a function value.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object SimpleValueDecoder: Function1<ResponseReader, ProblemInterface> {
    override fun invoke(reader: ResponseReader): ProblemInterface {
										return ProblemInterface.parse(reader)
									}
}
