package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object InboxCreator : Function1<ResponseReader, DeleteCommentAndGetVideoCommentsCountMutation.Data> {

    override fun invoke(reader: ResponseReader): DeleteCommentAndGetVideoCommentsCountMutation.Data {
        // Index 0 is read as the type name and index 1 as the lesson, so FIELDS order must not
        // change.
        val typeName = reader.readString(DeleteCommentAndGetVideoCommentsCountMutation.Data.RESPONSE_FIELDS[0])!!
        return DeleteCommentAndGetVideoCommentsCountMutation.Data(
            __typename = typeName,
            lesson = reader.readObject<DeleteCommentAndGetVideoCommentsCountMutation.Lesson>(
                DeleteCommentAndGetVideoCommentsCountMutation.Data.RESPONSE_FIELDS[1],
                LessonReader
            )
        )
    }
}
