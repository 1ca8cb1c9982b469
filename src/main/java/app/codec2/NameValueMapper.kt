/*
 * Builds QuizQuestionCommentsQuery.Comments from a type name, an inline PageInfo object and a node
 * list whose items CourseResultMapper decodes.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object NameValueMapper : Function1<ResponseReader, QuizQuestionCommentsQuery.Comments> {
  override fun invoke(reader: ResponseReader): QuizQuestionCommentsQuery.Comments {
    val fields = QuizQuestionCommentsQuery.Comments.fields
    // __typename and pageInfo are required; nodes and its entries may be null.
    return QuizQuestionCommentsQuery.Comments(
      reader.readString(fields[0])!!,
      reader.readObject(fields[1]) { pageReader ->
        val pageFields = QuizQuestionCommentsQuery.PageInfo.fields
        // PageInfo takes five values in pageFields order: entries 0, 2 and 3 are required, while
        // the strings at 1 and 4 may be null.
        QuizQuestionCommentsQuery.PageInfo(
          pageReader.readString(pageFields[0])!!,
          pageReader.readString(pageFields[1]),
          pageReader.readBoolean(pageFields[2])!!,
          pageReader.readBoolean(pageFields[3])!!,
          pageReader.readString(pageFields[4]))
      }!!,
      reader.readList(fields[2], CourseResultMapper)
    )
  }
}
