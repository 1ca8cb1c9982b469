package app.codec2

import app.codec2.CountriesQuery.School
import app.query.FieldReader

object ResultDataMapper :
    Function1<FieldReader.ScopeReader, CountriesQuery.School> {
  /**
   * Reads one scoped element by handing the scope to LinkedRecordReader.
   */
  override fun invoke(reader: FieldReader.ScopeReader): School = reader.read(LinkedRecordReader)
}
