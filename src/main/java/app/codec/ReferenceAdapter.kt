package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

object ReferenceAdapter : Function1<FieldReader, ProblemInterface> {
    public override operator fun invoke(reader: FieldReader): ProblemInterface {
        // All parsing is handed to ProblemInterface.parse, reading from this reader.
        return ProblemInterface.parse(reader)
    }
}
