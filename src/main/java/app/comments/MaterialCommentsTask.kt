/*
 * Wraps one request for a material's comments as a function. Each invoke builds a
 * DrabeRexCommentsQuery from the lesson id, material id and startFrom, then queries through the
 * loader's repository with the loader's callback.
 */
package app.comments

import com.apollographql.apollo.ApolloCall

import app.codec2.DrabeRexCommentsQuery
import com.apollographql.apollo.api.Input

internal class MaterialCommentsTask(
  private val loader: MaterialCommentsLoader,
  private val lessonId: String,
  private val materialId: String,
  private val startFrom: String
) : () -> ApolloCall<DrabeRexCommentsQuery.Data> {

  override fun invoke(): ApolloCall<DrabeRexCommentsQuery.Data> {
    return loader.commentsRepository.query(query = DrabeRexCommentsQuery(
        lessonId = lessonId,
        materialId = materialId,
        startFrom = Input.optional(startFrom)
      ),
      callback = loader.callback
    )
  }

}
