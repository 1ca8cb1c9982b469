package app.codec2

import app.codec2.EducationsQuery.Education
import app.query.FieldReader

/**
 * Adapts a ScopeReader by handing the whole object to OptionalRecordDecoder.
 */
public class NestedRecordReader : Function1<FieldReader.ScopeReader, Education> {
    override fun invoke(reader: FieldReader.ScopeReader): Education {
        return reader.read(OptionalRecordDecoder())
    }
}
