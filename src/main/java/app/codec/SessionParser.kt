package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * GraphQL dislike parser implementation.
 */
object SessionParser : (ResponseReader) -> DislikeDrabeRexMutation.Dislike { override fun invoke(value: ResponseReader) = DislikeDrabeRexMutation.Dislike(__typename = value.readString(DislikeDrabeRexMutation.Dislike.RESPONSE_FIELDS[0])!!, drabeRexDislikeData = value.readFragment(DislikeDrabeRexMutation.Dislike.RESPONSE_FIELDS[1], StringEntryPairReader), notAuthenticatedProblem = value.readFragment(DislikeDrabeRexMutation.Dislike.RESPONSE_FIELDS[2], StringWrapperTaggedReader), notAuthorizedProblem = value.readFragment(DislikeDrabeRexMutation.Dislike.RESPONSE_FIELDS[3], CompleteDataReader), notFoundProblem = value.readFragment(DislikeDrabeRexMutation.Dislike.RESPONSE_FIELDS[4], StringAndNestedDecoder)) }
