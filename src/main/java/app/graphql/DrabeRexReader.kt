package app.graphql

import app.query.FieldReader

/**
 * Exposes ShortLesson(reader) as a function value for callers that expect (FieldReader) ->
 * ShortLesson.
 */
object DrabeRexReader : (FieldReader) -> ShortLesson {
    override fun invoke(reader: FieldReader): ShortLesson = ShortLesson(reader)
}
