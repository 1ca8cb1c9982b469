package app.graphql

import app.query.FieldReader

/**
 * Reads one nested Education through EducationReader. The cast throws if the result is null.
 */
object OrderReader : Function1<FieldReader.ScopeReader, Education> {
  override fun invoke(reader: FieldReader.ScopeReader): Education {
    return reader.read(EducationReader) as Education
  }
}
