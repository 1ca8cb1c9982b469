/*
 * Wraps ProblemInterface.Companion.parse as a Function1, passing the reader through unchanged and
 * returning its possibly null result.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

@Suppress("UNCHECKED_CAST", "unused", "PropertyName")
object ObjectRefDecoder : Function1<ResponseReader, ProblemInterface?> {
    operator override fun invoke(r: ResponseReader): ProblemInterface? =
        ProblemInterface.Companion.parse(r)
}
