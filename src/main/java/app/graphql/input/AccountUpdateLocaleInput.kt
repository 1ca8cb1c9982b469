package app.graphql.input

import g5.i_2
import g5.j_2

/**
* An input object to update the account locale
*/
data class AccountUpdateLocaleInput(
  /**
  * The locale to update to
  */
  val locale: String,
  /**
  * Optional client mutation ID
  */
  val clientMutationId: i_2<String?>
): j_2
