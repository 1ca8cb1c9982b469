package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * GraphQL viewer parser implementation.
 */
object ViewerParser : (ResponseReader) -> DeleteCommentAndGetDrabeRexCommentsCountMutation.AsNotAuthenticatedProblem { override fun invoke(reader: ResponseReader) = DeleteCommentAndGetDrabeRexCommentsCountMutation.AsNotAuthenticatedProblem(__typename = reader.readString(DeleteCommentAndGetDrabeRexCommentsCountMutation.AsNotAuthenticatedProblem.FIELDS[0])!!, fragments = DeleteCommentAndGetDrabeRexCommentsCountMutation.AsNotAuthenticatedProblem.Fragments(problemInterface = reader.readFragment(DeleteCommentAndGetDrabeRexCommentsCountMutation.AsNotAuthenticatedProblem.Fragments.FIELDS[0], ValueReader3))) }
