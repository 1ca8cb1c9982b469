/*
 * Decodes ExitQuizMutation.Exit, which ReadKeyedValue uses, from a type name and two inline
 * fragments: one read by StringTypedOptionReader and the not-found problem read by
 * NamedWrappedRefReaderB.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ReadTriplePartB : (ResponseReader) -> ExitQuizMutation.Exit {
    override fun invoke(reader: ResponseReader): ExitQuizMutation.Exit {
        val companion = ExitQuizMutation.Exit
        val fields = ExitQuizMutation.Exit.FIELDS
        return ExitQuizMutation.Exit(
            reader.readString(fields[0])!!,
            reader.readFragment(fields[1], StringTypedOptionReader),
            reader.readFragment<ExitQuizMutation.AsNotFoundProblem>(fields[2], NamedWrappedRefReaderB)
        )
    }
}
