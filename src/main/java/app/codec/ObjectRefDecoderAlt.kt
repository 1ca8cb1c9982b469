/*
 * Uses the same delegation as ObjectRefDecoder, calling parse on ProblemInterface's companion with
 * the reader and returning its nullable result.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused")
object ObjectRefDecoderAlt : Function1<ResponseReader, ProblemInterface?> {
    operator override fun invoke(reader: ResponseReader): ProblemInterface? = ProblemInterface.parse(reader)
}
