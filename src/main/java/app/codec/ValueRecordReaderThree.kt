package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * Delegates wholly to ProblemInterface.parse, like the other ValueRecordReader objects.
 */
object ValueRecordReaderThree : Function1<FieldReader, ProblemInterface> {
    override fun invoke(fieldReader: FieldReader): ProblemInterface = ProblemInterface.parse(fieldReader)
}
