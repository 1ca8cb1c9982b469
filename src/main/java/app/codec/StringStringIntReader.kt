package app.codec

import app.codec.DeleteCommentAndGetDrabeRexCommentsCountMutation.AsDrabeRex

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader


object StringStringIntReader : Function1<ResponseReader, AsDrabeRex> {
    /**
     * FIELDS[1] must be a CustomTypeField or the cast throws ClassCastException. The int is read
     * with readInt and must be present.
     */
    override fun invoke(fieldReader: ResponseReader): AsDrabeRex = AsDrabeRex(
      fieldReader.readString(AsDrabeRex.FIELDS[0])!!,
      fieldReader.readCustomType<String>(AsDrabeRex.FIELDS[1] as ResponseField.CustomTypeField)!!,
      fieldReader.readInt(AsDrabeRex.FIELDS[2])!!
    )
}
