package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.StartQuizMutation.Quiz1

/**
 * AsQuiz has no null check, unlike the required typename.
 */
object PairDecoder: Function1<ResponseReader, Quiz1> {
    override fun invoke(p1: ResponseReader): Quiz1 {
							val f = StartQuizMutation.Quiz1
							return Quiz1(
								__typename = p1.readString(StartQuizMutation.Quiz1.FIELDS[0])!!,
								asQuiz = p1.readFragment(StartQuizMutation.Quiz1.FIELDS[1]) { r -> AvatarMapper.invoke(r) }
							)
						}
}
