package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * Behaves like ValueRecordReader: all parsing happens in ProblemInterface.parse.
 */
object ValueRecordReaderTwo : Function1<FieldReader, ProblemInterface> {
    override fun invoke(fieldReader: FieldReader): ProblemInterface = ProblemInterface.parse(fieldReader)
}
