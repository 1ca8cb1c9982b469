package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * No fields are read here. ProblemInterface.parse consumes the reader directly.
 */
object ValueRecordReaderFour : Function1<FieldReader, ProblemInterface> {
    override fun invoke(fieldReader: FieldReader): ProblemInterface = ProblemInterface.parse(fieldReader)
}
