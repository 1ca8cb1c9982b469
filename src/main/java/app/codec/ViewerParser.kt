package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * GraphQL viewer parser implementation.
 */
object ViewerParser : (ResponseReader) -> DeleteCommentAndGetDrabeRexCommentsCountMutation.AsNotAuthenticatedProblem { override fun invoke(value: ResponseReader) = DeleteCommentAndGetDrabeRexCommentsCountMutation.AsNotAuthenticatedProblem(__typename = value.readString(DeleteCommentAndGetDrabeRexCommentsCountMutation.AsNotAuthenticatedProblem.FIELDS[0])!!, fragments = DeleteCommentAndGetDrabeRexCommentsCountMutation.AsNotAuthenticatedProblem.Fragments(problemInterface = value.readFragment(DeleteCommentAndGetDrabeRexCommentsCountMutation.AsNotAuthenticatedProblem.Fragments.FIELDS[0], ValueReader3))) }
