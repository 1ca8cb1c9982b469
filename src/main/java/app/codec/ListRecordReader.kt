/*
 * Decodes AsFormProblem from a required string and a required list of nested objects, each parsed
 * by Field2.invoke.
 */
package app.codec

import app.codec.EnterByPasswordMutation.AsFormProblem
import app.codec.EnterByPasswordMutation.Field2

import com.apollographql.apollo.api.internal.ResponseReader


object ListRecordReader : Function1<ResponseReader, AsFormProblem> {
    override fun invoke(fieldReader: ResponseReader): AsFormProblem = AsFormProblem(
      fieldReader.readString(AsFormProblem.RESPONSE_FIELDS[0])!!,
      fieldReader.readList(AsFormProblem.RESPONSE_FIELDS[1])
    { item ->
        item.readObject { reader -> Field2.invoke(reader) }
    }!!.map {
      // A null list item throws here; a missing list throws one step earlier.
      it!!
    }
    )
}
