package app.comments

import app.codec2.DrabeRexCommentsQuery
import app.network.Input

/**
 * Fetches offline-material comments from startFrom on, reusing the loader's repository and
 * callback.
 */
internal class MaterialCommentsTask(
  private val loader: MaterialCommentsLoader,
  private val lessonId: String,
  private val materialId: String,
  private val startFrom: String
) : () -> Any {

  override fun invoke(): Any {
    return loader.commentsRepository.execute(
      query = DrabeRexCommentsQuery(
        lessonId = lessonId,
        materialId = materialId,
        startFrom = Input(startFrom, true)
      ),
      callback = loader.callback
    )
  }

}
