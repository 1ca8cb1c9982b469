package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * Decodes the lesson payload: a missing type name fails fast, and the lesson is taken exactly as
 * ReadResultAdapter returns it.
 */
object NotificationRecordCreator : Function1<ResponseReader, DeleteCommentAndGetDrabeRexCommentsCountMutation.LessonData> {

    override fun invoke(reader: ResponseReader): DeleteCommentAndGetDrabeRexCommentsCountMutation.LessonData {
        // FIELDS[0] must be the __typename entry; a null value here throws NullPointerException.
        val typeName = reader.readString(DeleteCommentAndGetDrabeRexCommentsCountMutation.LessonData.FIELDS[0])!!

        return DeleteCommentAndGetDrabeRexCommentsCountMutation.LessonData(
            typename = typeName,
            lesson = reader.readObject(
                DeleteCommentAndGetDrabeRexCommentsCountMutation.LessonData.FIELDS[1],
                ReadResultAdapter
            )
        )
    }
}
