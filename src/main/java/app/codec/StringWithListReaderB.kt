/*
 * Decodes CreateCommentAndGetVideoCommentsCountMutation.Lesson1 into a required typename from
 * FIELDS[0] and an optional asLesson value.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object StringWithListReaderB : (ResponseReader) -> CreateCommentAndGetVideoCommentsCountMutation.Lesson1 {
    /**
     * asLesson is read with readFragment using the AccountV2Reader function object; the absence of
     * !! lets it come back null.
     */
    override fun invoke(fieldReader: ResponseReader): CreateCommentAndGetVideoCommentsCountMutation.Lesson1 =
        CreateCommentAndGetVideoCommentsCountMutation.Lesson1(
            __typename = fieldReader.readString(CreateCommentAndGetVideoCommentsCountMutation.Lesson1.FIELDS[0])!!,
            asLesson = fieldReader.readFragment(CreateCommentAndGetVideoCommentsCountMutation.Lesson1.FIELDS[1], AccountV2Reader)
        )
}
