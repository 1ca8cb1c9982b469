/*
 * Decodes the RemoveUserReaction result, whose typename comes from field 0. Its four possible
 * shapes come from fields 1 to 4, each read as a fragment by its own mapper: StatusMapper,
 * FragmentMapper, NamedValueHolderReader and NestedMapper.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object MultiFieldDecoder: Function1<ResponseReader, RemoveUserReactionQuizMutation.RemoveUserReaction> {
    override fun invoke(reader: ResponseReader): RemoveUserReactionQuizMutation.RemoveUserReaction {
							val f = RemoveUserReactionQuizMutation.RemoveUserReaction
							// Only the typename is forced non-null. Each fragment result is stored
							// as returned, so a fragment the reader gives as null leaves that
							// property null. The indexes 1 to 4 must match the order of
							// RESPONSE_FIELDS.
							return RemoveUserReactionQuizMutation.RemoveUserReaction(
								typename = reader.readString(RemoveUserReactionQuizMutation.RemoveUserReaction.RESPONSE_FIELDS[0])!!,
								asLessonQuizRemoveUserReactionData = reader.readFragment(RemoveUserReactionQuizMutation.RemoveUserReaction.RESPONSE_FIELDS[1]) { r ->
									StatusMapper.invoke(r)
								},
								asNotAuthenticatedProblem = reader.readFragment(RemoveUserReactionQuizMutation.RemoveUserReaction.RESPONSE_FIELDS[2]) { r ->
									FragmentMapper.invoke(r)
								},
								asNotAuthorizedProblem = reader.readFragment(RemoveUserReactionQuizMutation.RemoveUserReaction.RESPONSE_FIELDS[3]) { r ->
									NamedValueHolderReader.invoke(r)
								},
								asNotFoundProblem = reader.readFragment(RemoveUserReactionQuizMutation.RemoveUserReaction.RESPONSE_FIELDS[4]) { r ->
									NestedMapper.invoke(r)
								}
							)
						}
}
