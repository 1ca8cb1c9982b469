/*
 * Builds a DrabeRexQuery.AsLesson from a response reader: the __typename at index 0, then two
 * nested objects at indices 1 and 2, read by DrabeRexLessonFirstObjectReader and
 * StringFieldMapper. A null in any of them throws through !!.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object ProblemFragmentReader : Function1<ResponseReader, DrabeRexQuery.AsLesson> {
  override fun invoke(responseReader: ResponseReader): DrabeRexQuery.AsLesson {
    val fields = DrabeRexQuery.AsLesson.RESPONSE_FIELDS
    val typename = responseReader.readString(fields[0])!!
    val firstObject = responseReader.readObject(fields[1], DrabeRexLessonFirstObjectReader)!!
    val secondObject = responseReader.readObject(fields[2], StringFieldMapper)!!
    return DrabeRexQuery.AsLesson(typename, firstObject, secondObject)
  }
}
