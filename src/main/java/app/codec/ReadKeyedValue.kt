package app.codec

import app.query.FieldReader

object ReadKeyedValue : (FieldReader) -> ExitQuizMutation.Quiz {
    override fun invoke(reader: FieldReader): ExitQuizMutation.Quiz {
        val companion = ExitQuizMutation.Quiz.COMPANION
        val fields = ExitQuizMutation.Quiz.FIELDS
        // The type name must be non-null; the exit value is passed on unchecked.
        return ExitQuizMutation.Quiz(
            reader.readString(fields[0])!!,
            reader.readValue(fields[1], ReadTriplePartB)
        )
    }
}
