package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

object ReadE5ValueAlt : (FieldReader) -> ProblemInterface {
    override fun invoke(reader: FieldReader): ProblemInterface {
        val companion = ProblemInterface.Companion
        // Delegates all parsing to ProblemInterface.parse on the same reader.
        return ProblemInterface.parse(reader)
    }
}
