/*
 * Wraps Verification2.fromResponse as a function object, so the Verification2 parse can be handed
 * to reader calls that take a decoder.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Verification2

object HeaderValueDecoder
: Function1<ResponseReader, Verification2> {
    override fun invoke(reader: ResponseReader): Verification2 {
															return Verification2.fromResponse(reader)
														}
}
