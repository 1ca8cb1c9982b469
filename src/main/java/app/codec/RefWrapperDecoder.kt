/*
 * Decodes Comment1, the comment inside a like result. It reads the typename first, then one
 * Comment fragment read by RawReader and wrapped in Comment1.Fragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Comment
import app.codec.LikeCommentMutation.Data.Lesson.Comment.Like.AsLessonCommentLikeData.Comment1

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object RefWrapperDecoder : Function1<ResponseReader, Comment1> {
    operator override fun invoke(reader: ResponseReader): Comment1 {
        // FIELDS[0] locates the typename, and its value is asserted non-null, so a missing
        // typename throws before the fragment is read.
        val __typename = reader.readString(Comment1.FIELDS[0])!!
        // RawReader's result must be a Comment; a null throws at the cast.
        val fragments =
            Comment1.Fragments(reader.readFragment(Comment1.Fragments.FIELDS[0],
                RawReader) as Comment)
        return Comment1(
            typename = __typename,
            fragments = fragments,
        )
    }
}
