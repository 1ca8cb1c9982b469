package app.codec

import app.query.FieldReader

object InboxCreator : Function1<FieldReader, DeleteCommentAndGetVideoCommentsCountMutation.Data> {

    override fun invoke(reader: FieldReader): DeleteCommentAndGetVideoCommentsCountMutation.Data {
        // Index 0 is read as the type name and index 1 as the lesson, so FIELDS order must not
        // change.
        val typeName = reader.readString(DeleteCommentAndGetVideoCommentsCountMutation.Data.FIELDS[0])!!
        return DeleteCommentAndGetVideoCommentsCountMutation.Data(
            typename = typeName,
            lesson = reader.readValue<DeleteCommentAndGetVideoCommentsCountMutation.Lesson>(
                DeleteCommentAndGetVideoCommentsCountMutation.Data.FIELDS[1],
                LessonReader
            )
        )
    }
}
