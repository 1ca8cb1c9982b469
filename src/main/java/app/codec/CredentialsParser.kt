package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * GraphQL comment creation result parser implementation.
 */
object CredentialsParser : (ResponseReader) -> CreateCommentAndGetVideoCommentsCountMutation.Create { override fun invoke(value: ResponseReader) = CreateCommentAndGetVideoCommentsCountMutation.Create(__typename = value.readString(CreateCommentAndGetVideoCommentsCountMutation.Create.FIELDS[0])!!, asLessonCommentCreateData = value.readFragment(CreateCommentAndGetVideoCommentsCountMutation.Create.FIELDS[1], TripleRefDecoder2), asLessonCommentCreateProblem = value.readFragment(CreateCommentAndGetVideoCommentsCountMutation.Create.FIELDS[2], AccountMapper2), asNotAuthenticatedProblem = value.readFragment(CreateCommentAndGetVideoCommentsCountMutation.Create.FIELDS[3], ReadStopPayloadAdapter2), asNotAuthorizedProblem = value.readFragment(CreateCommentAndGetVideoCommentsCountMutation.Create.FIELDS[4], NamedValueReader), asNotFoundProblem = value.readFragment(CreateCommentAndGetVideoCommentsCountMutation.Create.FIELDS[5], NamedValueWrapperReaderTwo)) }
