package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes PartTerm(reader) as a function value for callers that expect (ResponseReader) -> PartTerm.
 */
object UserReader : (ResponseReader) -> PartTerm {
    override fun invoke(reader: ResponseReader): PartTerm = PartTerm(reader)
}
