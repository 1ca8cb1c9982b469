package app.codec

import app.query.o_2
import app.codec.LikeDrabeRexMutation.AsLessonDrabeRexLikeData

/**
 * Typename and reaction are both required; a null reaction throws NullPointerException rather than
 * being stored.
 */
object KeyedRefDecoder: Function1<o_2, AsLessonDrabeRexLikeData> {
    override fun invoke(p1: o_2): AsLessonDrabeRexLikeData {
							val f = LikeDrabeRexMutation.AsLessonDrabeRexLikeData
							return AsLessonDrabeRexLikeData(
								__typename = p1.f(app.compat.RESPONSE_FIELDS[0])!!,
								reaction = p1.a(app.compat.RESPONSE_FIELDS[1]) { r -> StringUnitPairReader.invoke(r) }!!
							)
						}
}
