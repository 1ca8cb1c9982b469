/*
 * Reads one list element of the schools list of CountriesQuery as an object, delegating to
 * LinkedRecordReader.
 */
package app.codec2

import app.codec2.CountriesQuery.School
import com.apollographql.apollo.api.internal.ResponseReader

object ResultDataMapper :
    Function1<ResponseReader.ListItemReader, CountriesQuery.School> {
  override fun invoke(reader: ResponseReader.ListItemReader): School = reader.readObject(LinkedRecordReader)
}
