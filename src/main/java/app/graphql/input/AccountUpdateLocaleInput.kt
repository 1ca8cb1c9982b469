package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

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
  val clientMutationId: Input<String?>
): InputType {
  override fun marshaller(): InputFieldMarshaller = AccountUpdateLocaleInputAdapter(this)
}
