package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused")
object ObjectRefDecoderAlt : Function1<FieldReader, ProblemInterface?> {
    /**
     * Same delegation as ObjectRefDecoder, calling parse without naming Companion.
     */
    operator override fun invoke(reader: FieldReader): ProblemInterface? = ProblemInterface.parse(reader)
}
