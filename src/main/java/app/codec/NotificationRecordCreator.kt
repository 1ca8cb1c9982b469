/*
 * Builds a DeleteCommentAndGetDrabeRexCommentsCountMutation.Lesson1 from a response reader. It
 * reads the type name, then the asLesson fragment decoded by ReadResultAdapter.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object NotificationRecordCreator : Function1<ResponseReader, DeleteCommentAndGetDrabeRexCommentsCountMutation.Lesson1> {

    override fun invoke(reader: ResponseReader): DeleteCommentAndGetDrabeRexCommentsCountMutation.Lesson1 {
        // Read first and required, so a null throws on !!. The fragment below has no !!, so it may
        // be null.
        val typeName = reader.readString(DeleteCommentAndGetDrabeRexCommentsCountMutation.Lesson1.FIELDS[0])!!

        return DeleteCommentAndGetDrabeRexCommentsCountMutation.Lesson1(
            __typename = typeName,
            asLesson = reader.readFragment(
                DeleteCommentAndGetDrabeRexCommentsCountMutation.Lesson1.FIELDS[1],
                ReadResultAdapter
            )
        )
    }
}
