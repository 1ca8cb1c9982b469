package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object CourseResultMapper :
    Function1<ResponseReader.ListItemReader, QuizQuestionCommentsQuery.Node> {
  /**
   * Delegates reading the scoped object to QuizQuestionCommentsNodeReader and returns the result as a Node.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): QuizQuestionCommentsQuery.Node = reader.readObject(QuizQuestionCommentsNodeReader)
}
