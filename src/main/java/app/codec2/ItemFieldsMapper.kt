package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Field indices follow the AsDrabeRex.FIELDS order. __typename, canCreateComment and
 * commentField are all required, so a null from the reader throws through !!.
 */
object ItemFieldsMapper : kotlin.Function1<ResponseReader, DrabeRexCommentChildrenQuery.AsDrabeRex> {
  override fun invoke(responseReader: ResponseReader): DrabeRexCommentChildrenQuery.AsDrabeRex {
    val fields = DrabeRexCommentChildrenQuery.AsDrabeRex.FIELDS
    return DrabeRexCommentChildrenQuery.AsDrabeRex(
      __typename = responseReader.readString(fields[0])!!,
      canCreateComment = responseReader.readObject<DrabeRexCommentChildrenQuery.CanCreateComment>(
        fields[1],
        CanCreateCommentJsonParser
      )!!,
      comment = responseReader.readObject<DrabeRexCommentChildrenQuery.Comment>(
        fields[2],
        SchoolReader
      )!!
    )
  }
}
