package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Comment

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object RefWrapperDecoder : Function1<ResponseReader, CommentRef?> {
    operator override fun invoke(reader: ResponseReader): CommentRef? {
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
