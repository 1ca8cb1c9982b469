/*
 * Hands the reader to ProblemInterface.parse and returns that result unchanged, so the parse is
 * usable as a function value.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object ReferenceValueDecoder: Function1<ResponseReader, ProblemInterface> {
    override fun invoke(reader: ResponseReader): ProblemInterface {
									return ProblemInterface.parse(reader)
								}
}
