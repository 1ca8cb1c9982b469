package app.codec

import app.query.FieldReader

/**
 * onLesson is parsed with AccountV2Reader and is not asserted, so a null result stays a null
 * onLesson.
 */
internal object StringWithListReaderB : (FieldReader) -> CreateCommentAndGetVideoCommentsCountMutation.LessonTypeField {
    override fun invoke(fieldReader: FieldReader): CreateCommentAndGetVideoCommentsCountMutation.LessonTypeField =
        CreateCommentAndGetVideoCommentsCountMutation.LessonTypeField(
            __typename = fieldReader.readString(CreateCommentAndGetVideoCommentsCountMutation.LessonTypeField.FIELDS[0])!!,
            onLesson = fieldReader.readObject(CreateCommentAndGetVideoCommentsCountMutation.LessonTypeField.FIELDS[1], { AccountV2Reader
                (it) })
        )
}
