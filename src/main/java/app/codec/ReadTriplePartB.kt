package app.codec

import app.query.FieldReader

object ReadTriplePartB : (FieldReader) -> ExitQuizMutation.Exit {
    override fun invoke(reader: FieldReader): ExitQuizMutation.Exit {
        val companion = ExitQuizMutation.Exit.COMPANION
        val fields = ExitQuizMutation.Exit.FIELDS
        // The type name is required. Both variant objects after it are passed on without null
        // checks.
        return ExitQuizMutation.Exit(
            reader.readString(fields[0])!!,
            reader.readObject(fields[1], StringTypedOptionReader),
            reader.readObject<ExitQuizMutation.AsNotFoundProblem?>(fields[2], NamedWrappedRefReaderB)
        )
    }
}
