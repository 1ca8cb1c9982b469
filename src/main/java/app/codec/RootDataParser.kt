package app.codec

import app.graphql.Verification2
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * GraphQL verification parser implementation.
 */
object RootDataParser : (ResponseReader) -> Verification2 { override fun invoke(reader: ResponseReader) = Verification2.fromResponse(reader) }
