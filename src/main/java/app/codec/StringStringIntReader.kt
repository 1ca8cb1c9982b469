package app.codec

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.readRequiredInt

object StringStringIntReader : Function1<ResponseReader, DrabeRexFragment2> {
    /**
     * FIELDS[1] must be a CustomTypeField or the cast throws ClassCastException. The int is read
     * through readRequiredInt.
     */
    override fun invoke(fieldReader: ResponseReader): DrabeRexFragment2 = DrabeRexFragment2(
      fieldReader.readString(DrabeRexFragment2.FIELDS[0])!!,
      fieldReader.readCustom<String>(DrabeRexFragment2.FIELDS[1] as ResponseField.CustomTypeField)!!,
      fieldReader.readRequiredInt(DrabeRexFragment2.FIELDS[2])
    )
}
