package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * GraphQL comment creation result parser implementation.
 */
object CredentialsParser : (ResponseReader) -> CreateCommentAndGetVideoCommentsCountMutation.Create { override fun invoke(reader: ResponseReader) = CreateCommentAndGetVideoCommentsCountMutation.Create(__typename = reader.readString(CreateCommentAndGetVideoCommentsCountMutation.Create.FIELDS[0])!!, asLessonCommentCreateData = reader.readFragment(CreateCommentAndGetVideoCommentsCountMutation.Create.FIELDS[1], TripleRefDecoder2), asLessonCommentCreateProblem = reader.readFragment(CreateCommentAndGetVideoCommentsCountMutation.Create.FIELDS[2], LessonCommentCreateProblemMapper), asNotAuthenticatedProblem = reader.readFragment(CreateCommentAndGetVideoCommentsCountMutation.Create.FIELDS[3], ReadStopPayloadAdapter2), asNotAuthorizedProblem = reader.readFragment(CreateCommentAndGetVideoCommentsCountMutation.Create.FIELDS[4], NamedValueReader), asNotFoundProblem = reader.readFragment(CreateCommentAndGetVideoCommentsCountMutation.Create.FIELDS[5], NamedValueWrapperReaderTwo)) }
