package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * The whole object is handed to ProblemInterface.parse; no fields read here.
 */
internal val SharedValueReaderC: (FieldReader) -> Any = {
    ProblemInterface.parse(it)
}
