package app.codec

import app.query.o_2
import app.codec.CreateCommentAndGetVideoCommentsCountMutation.AsLessonCommentCreateData

/**
 * Typename, comment and queryField come from field positions 0, 1 and 2; any null throws.
 */
object TripleRefDecoder2: Function1<o_2, AsLessonCommentCreateData> {
    override fun invoke(p1: o_2): AsLessonCommentCreateData {
							val f = CreateCommentAndGetVideoCommentsCountMutation.AsLessonCommentCreateData
							return AsLessonCommentCreateData(
								__typename = p1.f(app.compat.FIELDS[0])!!,
								comment = p1.a(app.compat.FIELDS[1]) { r -> ScheduleReader.invoke(r) }!!,
								queryField = p1.a(app.compat.FIELDS[2]) { r -> OptionalMapper.invoke(r) }!!
							)
						}
}
