package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes ShortLesson(reader) as a function value for callers that expect (ResponseReader) ->
 * ShortLesson.
 */
object DrabeRexReader : (ResponseReader) -> ShortLesson {
    override fun invoke(reader: ResponseReader): ShortLesson = ShortLesson.fromReader(reader)
}
