package app.graphql

import app.query.FieldReader

/**
 * Exposes PartTerm(reader) as a function value for callers that expect (FieldReader) -> PartTerm.
 */
object UserReader : (FieldReader) -> PartTerm {
    override fun invoke(reader: FieldReader): PartTerm = PartTerm(reader)
}
