package app.codec

import app.query.FieldReader

object ListRecordReader : Function1<FieldReader, AsFormProblem> {
    override fun invoke(fieldReader: FieldReader): AsFormProblem = AsFormProblem(
      fieldReader.readString(AsFormProblem.RESPONSE_FIELDS[0])!!,
      fieldReader.readList(AsFormProblem.RESPONSE_FIELDS[1])
    { reader ->
        Field2.invoke(reader)
    }!!.map {
      // A null list or any null element throws, so AsFormProblem only receives non-null items.
      it!!
    }
    )
}
