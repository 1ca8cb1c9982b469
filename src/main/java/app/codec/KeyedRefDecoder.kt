package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.LikeDrabeRexMutation.AsLessonDrabeRexLikeData

/**
 * Typename and reaction are both required; a null reaction throws NullPointerException rather than
 * being stored.
 */
object KeyedRefDecoder: Function1<ResponseReader, AsLessonDrabeRexLikeData> {
    override fun invoke(p1: ResponseReader): AsLessonDrabeRexLikeData {
							val f = LikeDrabeRexMutation.AsLessonDrabeRexLikeData
							return AsLessonDrabeRexLikeData(
								__typename = p1.readString(LikeDrabeRexMutation.AsLessonDrabeRexLikeData.RESPONSE_FIELDS[0])!!,
								drabeRex = p1.readObject(LikeDrabeRexMutation.AsLessonDrabeRexLikeData.RESPONSE_FIELDS[1]) { r -> StringUnitPairReader.invoke(r) }!!
							)
						}
}
