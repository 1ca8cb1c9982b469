package app.codec

import app.graphql.readRequiredInt
import app.query.FieldReader
import app.query.ResponseField

object StringStringIntReader : Function1<FieldReader, DrabeRexFragment2> {
    /**
     * FIELDS[1] must be a CustomTypeField or the cast throws ClassCastException. The int is read
     * through readRequiredInt.
     */
    override fun invoke(fieldReader: FieldReader): DrabeRexFragment2 = DrabeRexFragment2(
      fieldReader.readString(DrabeRexFragment2.FIELDS[0])!!,
      fieldReader.readCustom<String>(DrabeRexFragment2.FIELDS[1] as ResponseField.CustomTypeField)!!,
      fieldReader.readRequiredInt(DrabeRexFragment2.FIELDS[2])
    )
}
