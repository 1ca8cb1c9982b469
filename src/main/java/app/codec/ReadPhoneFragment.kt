/*
 * Reads a LessonDrabeRexCompleteData in field order: a type name, then two nested objects read
 * with WrappedRefDecoder and ReadQueryData. All three are required, so a null in any position
 * throws NullPointerException.
 */
package app.codec

import app.codec.CompleteDrabeRexMutation.LessonDrabeRexCompleteData
import app.codec.CompleteDrabeRexMutation.QueryData

import com.apollographql.apollo.api.internal.ResponseReader

public object ReadPhoneFragment : (ResponseReader) -> LessonDrabeRexCompleteData {
  override fun invoke(reader: ResponseReader): LessonDrabeRexCompleteData {
    val d = LessonDrabeRexCompleteData.FIELDS
    return LessonDrabeRexCompleteData(
        reader.readString(d[0])!!,
        reader.readObject(d[1], WrappedRefDecoder)!!,
        reader.readObject(d[2], ReadQueryData)!!
    )
  }
}
