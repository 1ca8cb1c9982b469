package app.graphql

import app.graphql.input.CompletionStatus
import g5.p_2

/**
 * Response keys appear in the same order as the constructor properties.
 */
data class DrabeRexProgress(
  val __typename: String,
  /**
   *  Completion status
   */
  val status: CompletionStatus,
  val finished: Boolean
) {
  companion object {
    /**
     * Each entry's key matches its property name, in declaration order.
     */
    val RESPONSE_FIELDS = arrayOf<p_2>(
        p_2.h("__typename", "__typename", null, false, null),
        p_2.c("status", "status", null, false, null),
        p_2.a("finished", "finished", null, false, null)
    )
  }
}
