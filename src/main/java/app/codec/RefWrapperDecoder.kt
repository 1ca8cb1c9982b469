package app.codec

import app.graphql.Comment
import app.query.FieldReader

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object RefWrapperDecoder : Function1<FieldReader, CommentRef?> {
    operator override fun invoke(reader: FieldReader): CommentRef? {
        val __typename = reader.readString(CommentRef.FIELDS[0])!!
        // RsAdapter's result must be a Comment; a null or other type throws at the cast.
        val fragments =
            CommentRef.CommentFragments(reader.readObject(CommentRef.CommentFragments.FIELDS[0],
                RsAdapter) as Comment)
        return CommentRef(
            __typename = __typename,
            fragments = fragments,
        )
    }
}
