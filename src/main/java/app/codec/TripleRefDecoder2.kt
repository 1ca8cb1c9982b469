/*
 * Decodes the comment-creation result of CreateCommentAndGetVideoCommentsCountMutation. It
 * combines the new comment, read by ScheduleReader, with a query object, read by OptionalMapper,
 * under one typename. The two nested readers run in field order, each on the reader for its own
 * nested object.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.CreateCommentAndGetVideoCommentsCountMutation.AsLessonCommentCreateData

/**
 * Typename, comment and query come from field positions 0, 1 and 2; any null throws.
 */
object TripleRefDecoder2: Function1<ResponseReader, AsLessonCommentCreateData> {
    override fun invoke(reader: ResponseReader): AsLessonCommentCreateData {
							val f = CreateCommentAndGetVideoCommentsCountMutation.AsLessonCommentCreateData
							// The trailing !! on each readObject call checks that nested object's
							// result. If a nested reader throws, the whole decode stops before any
							// result is built.
							return AsLessonCommentCreateData(
								__typename = reader.readString(CreateCommentAndGetVideoCommentsCountMutation.AsLessonCommentCreateData.FIELDS[0])!!,
								comment = reader.readObject(CreateCommentAndGetVideoCommentsCountMutation.AsLessonCommentCreateData.FIELDS[1]) { r -> ScheduleReader.invoke(r) }!!,
								query = reader.readObject(CreateCommentAndGetVideoCommentsCountMutation.AsLessonCommentCreateData.FIELDS[2]) { r -> OptionalMapper.invoke(r) }!!
							)
						}
}
