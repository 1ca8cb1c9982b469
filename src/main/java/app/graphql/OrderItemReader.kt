/*
 * Builds a CourseExpirationSubscriptionOption2 by reading six fields at the indices of its FIELDS
 * array. The nested course object is handed to QuizProgressParser.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField

object OrderItemReader : Function1<ResponseReader, CourseExpirationSubscriptionOption2> {
  override fun invoke(reader: ResponseReader): CourseExpirationSubscriptionOption2 {
    val fields = CourseExpirationSubscriptionOption2.FIELDS
    val __typename = reader.readString(fields[0])!!
    val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
    val name = reader.readString(fields[2])!!
    // course sits at index 3, between name and expiresOn. A null object makes the cast throw, just
    // as !! does for the scalar fields.
    val course = reader.readObject(fields[3]) {
      QuizProgressParser(it)
    } as CourseExpirationSubscriptionOption2.Course
    val expiresOn = reader.readCustomType<Any>(fields[4] as ResponseField.CustomTypeField)!!
    val prolongsAccess = reader.readBoolean(fields[5])!!
    return CourseExpirationSubscriptionOption2(__typename, id, name, course, expiresOn, prolongsAccess)
  }
}
