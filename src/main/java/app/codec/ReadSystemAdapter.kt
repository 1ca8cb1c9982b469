package app.codec

import app.codec.CreateCommentMutation.AsLessonCommentCreateData.QueryField.LessonField.AsLesson.DrabeRexField.AsDrabeRex
import app.codec.CreateCommentMutation.AsLessonCommentCreateData.QueryField.LessonField.AsLesson.DrabeRexField

import com.apollographql.apollo.api.internal.ResponseReader


object ReadSystemAdapter : Function1<ResponseReader, DrabeRexField> {
  override fun invoke(reader: ResponseReader): DrabeRexField {

    // The first field is stored as commentable. asDrabeRex is null when the object is not
    // an offline material.
    val commentable = reader.readString(DrabeRexField.RESPONSE_FIELDS[0])!!
    val asDrabeRex = reader.readFragment<AsDrabeRex>(DrabeRexField.RESPONSE_FIELDS[1],
        StringIntPairReader)


    return DrabeRexField(
            typename = commentable,
            asDrabeRex = asDrabeRex
    )
  }
}
