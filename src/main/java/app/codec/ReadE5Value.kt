package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

object ReadE5Value : (FieldReader) -> ProblemInterface {
    override fun invoke(reader: FieldReader): ProblemInterface {
        val companion = ProblemInterface.Companion
        // Parsing is delegated entirely to ProblemInterface.parse on the same reader.
        return ProblemInterface.parse(reader)
    }
}
