/*
 * Turns a reader on the like-result data into AsLessonDrabeRexLikeData. It reads the typename from
 * field 0 and the nested drabeRex object from field 1, which StringUnitPairReader decodes.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.LikeDrabeRexMutation.AsLessonDrabeRexLikeData

object KeyedRefDecoder: Function1<ResponseReader, AsLessonDrabeRexLikeData> {
    override fun invoke(reader: ResponseReader): AsLessonDrabeRexLikeData {
							val f = LikeDrabeRexMutation.AsLessonDrabeRexLikeData
							// Both fields are required. A null typename or a null drabeRex object
							// throws a NullPointerException here, so no partial result is built.
							return AsLessonDrabeRexLikeData(
								__typename = reader.readString(LikeDrabeRexMutation.AsLessonDrabeRexLikeData.RESPONSE_FIELDS[0])!!,
								drabeRex = reader.readObject(LikeDrabeRexMutation.AsLessonDrabeRexLikeData.RESPONSE_FIELDS[1]) { r -> StringUnitPairReader.invoke(r) }!!
							)
						}
}
