package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * GraphQL viewer parser implementation.
 */
object ViewerParser : (ResponseReader) -> DeleteCommentAndGetDrabeRexCommentsCountMutation.Viewer { override fun invoke(value: ResponseReader) = DeleteCommentAndGetDrabeRexCommentsCountMutation.Viewer(__typename = value.readString(DeleteCommentAndGetDrabeRexCommentsCountMutation.Viewer.FIELDS[0])!!, notAuthenticatedProblemFragment = DeleteCommentAndGetDrabeRexCommentsCountMutation.Viewer.NotAuthenticatedProblemFragment(notAuthenticatedProblem = value.readFragment(DeleteCommentAndGetDrabeRexCommentsCountMutation.Viewer.NotAuthenticatedProblemFragment.FIELDS[0], ValueReader3))) }
