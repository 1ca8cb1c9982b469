/*
 * Reads StartQuizMutation.Quiz1 from a typename at FIELDS[0] and an optional asQuiz fragment at
 * FIELDS[1], which AvatarMapper decodes.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.StartQuizMutation.Quiz1

object PairDecoder: Function1<ResponseReader, Quiz1> {
    override fun invoke(reader: ResponseReader): Quiz1 {
							val f = StartQuizMutation.Quiz1
							// Only the typename must be present; a null asQuiz is kept as null.
							return Quiz1(
								__typename = reader.readString(StartQuizMutation.Quiz1.FIELDS[0])!!,
								asQuiz = reader.readFragment(StartQuizMutation.Quiz1.FIELDS[1]) { r -> AvatarMapper.invoke(r) }
							)
						}
}
