/*
 * Wraps ProblemInterface.parse as a function object and returns whatever that parse produces for
 * the reader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object ValueDecoder: Function1<ResponseReader, ProblemInterface> {
    override fun invoke(reader: ResponseReader): ProblemInterface {
							return ProblemInterface.parse(reader)
						}
}
