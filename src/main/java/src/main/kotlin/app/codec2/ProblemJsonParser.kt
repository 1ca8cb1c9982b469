package app.codec2

import app.graphql.ProblemInterface
import app.query.FieldReader

object ProblemJsonParser: (FieldReader) -> Any {
    override fun invoke(reader: FieldReader): Any {
        // Delegates to ProblemInterface.parse. The result is typed Any, so callers must cast it.
        return ProblemInterface.parse(reader)
    }
}
