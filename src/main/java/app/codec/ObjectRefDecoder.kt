package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

@Suppress("UNCHECKED_CAST", "unused", "PropertyName")
object ObjectRefDecoder : Function1<FieldReader, ProblemInterface?> {
    /**
     * Parsing is delegated whole to the companion, the same call as ObjectRefDecoderAlt.
     */
    operator override fun invoke(r: FieldReader): ProblemInterface? =
        ProblemInterface.Companion.parse(r)
}
