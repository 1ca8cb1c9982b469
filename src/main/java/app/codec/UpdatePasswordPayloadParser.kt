package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * GraphQL course parser implementation.
 */
object UpdatePasswordPayloadParser : (ResponseReader) -> CreateCommentMutation2.Course { override fun invoke(value: ResponseReader) = CreateCommentMutation2.Course(slug = value.readString(CreateCommentMutation2.Course.FIELDS[0])!!, comment = CreateCommentMutation2.Course.Comment(comment = value.readFragment(CreateCommentMutation2.Course.Comment.FIELDS[0], FragmentRefMapper)!!)) }
