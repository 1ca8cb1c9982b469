/*
 * Wraps Verification2.fromResponse as a plain function value that maps a ResponseReader to a
 * Verification2.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Verification2

object CodeRecordReader : Function1<ResponseReader, Verification2> {
    override fun invoke(fieldReader: ResponseReader): Verification2 = Verification2.fromResponse(fieldReader)
}
