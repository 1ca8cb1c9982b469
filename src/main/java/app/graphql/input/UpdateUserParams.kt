/*
 * Holds profile fields to update. Every field is an Input that defaults to absent, so a caller
 * fills in only the fields it wants changed. Serialization is delegated to
 * AccountUpdateProfileInputMarshaller.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

// Input.absent() is an undefined value; undefined fields are not written.
data class UpdateUserParams(
        val fullName: Input<String> = Input.absent(),
        val avatarId: Input<String> = Input.absent(),
        val countryId: Input<String> = Input.absent(),
        val schoolId: Input<String> = Input.absent(),
        val gradeId: Input<String> = Input.absent(),
        val locale: Input<String> = Input.absent()
) : InputType {
  /**
   * Builds a new AccountUpdateProfileInputMarshaller over this instance on each call.
   */
  override fun marshaller(): InputFieldMarshaller = AccountUpdateProfileInputMarshaller(this)

    /**
     * Lists all six Input wrappers in declaration order.
     */
    override fun toString() = "UpdateUserParams(fullName=$fullName, avatarId=$avatarId, countryId=$countryId, schoolId=$schoolId, gradeId=$gradeId, locale=$locale)"
}
