package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * GraphQL comment creation result parser implementation.
 */
object CredentialsParser : (ResponseReader) -> CreateCommentAndGetVideoCommentsCountMutation.Create { override fun invoke(value: ResponseReader) = CreateCommentAndGetVideoCommentsCountMutation.Create(__typename = value.readString(CreateCommentAndGetVideoCommentsCountMutation.Create.FIELDS[0])!!, commentCreateData = value.readFragment(CreateCommentAndGetVideoCommentsCountMutation.Create.FIELDS[1], TripleRefDecoder2), commentCreateProblem = value.readFragment(CreateCommentAndGetVideoCommentsCountMutation.Create.FIELDS[2], AccountMapper2), notAuthenticatedProblem = value.readFragment(CreateCommentAndGetVideoCommentsCountMutation.Create.FIELDS[3], ReadStopPayloadAdapter2), notAuthorizedProblem = value.readFragment(CreateCommentAndGetVideoCommentsCountMutation.Create.FIELDS[4], NamedValueReader), notFoundProblem = value.readFragment(CreateCommentAndGetVideoCommentsCountMutation.Create.FIELDS[5], NamedValueWrapperReaderTwo)) }
