package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * onLesson is parsed with AccountV2Reader and is not asserted, so a null result stays a null
 * onLesson.
 */
internal object StringWithListReaderB : (ResponseReader) -> CreateCommentAndGetVideoCommentsCountMutation.LessonTypeField {
    override fun invoke(fieldReader: ResponseReader): CreateCommentAndGetVideoCommentsCountMutation.LessonTypeField =
        CreateCommentAndGetVideoCommentsCountMutation.LessonTypeField(
            __typename = fieldReader.readString(CreateCommentAndGetVideoCommentsCountMutation.LessonTypeField.FIELDS[0])!!,
            onLesson = fieldReader.readObject(CreateCommentAndGetVideoCommentsCountMutation.LessonTypeField.FIELDS[1], { AccountV2Reader
                (it) })
        )
}
