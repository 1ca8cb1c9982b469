package app.graphql.input

import g5.i_2
import g5.j_2

/**
* Input to mark inbox items as read
*/
data class InboxMarkAsReadInput(
  /**
  * IDs of the inbox items to be marked as read
  */
  val ids: List<String>,
  /**
  * Optional client mutation ID
  */
  val clientMutationId: i_2<String?> = i_2(null, false)
): j_2
