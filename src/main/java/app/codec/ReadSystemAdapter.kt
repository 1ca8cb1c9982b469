package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ReadSystemAdapter : Function1<ResponseReader, DrabeRexField> {
  override fun invoke(reader: ResponseReader): DrabeRexField {

    // The first field is stored as commentable. asDrabeRex is null when the object is not
    // an offline material.
    val commentable = reader.readString(DrabeRexField.FIELDS[0])!!
    val asDrabeRex = reader.readObject<AsDrabeRex>(DrabeRexField.FIELDS[1],
        StringIntPairReader)


    return DrabeRexField(
            commentable = commentable,
            asDrabeRex = asDrabeRex
    )
  }
}
