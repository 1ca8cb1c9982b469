package app.graphql

import app.query.FieldReader
import app.response.ResponseField

object OrderItemReader : Function1<FieldReader, CourseExpirationSubscriptionOption2> {
  override fun invoke(reader: FieldReader): CourseExpirationSubscriptionOption2 {
    // Reads by index, so fields must list __typename, id, name, course, expiresOn, prolongsAccess
    // in that order.
    val fields = CourseExpirationSubscriptionOption2.FIELDS
    val __typename = reader.readString(fields[0])!!
    val id = reader.readCustom(fields[1] as ResponseField.CustomTypeField) as String
    val name = reader.readString(fields[2])!!
    // course is required, so a null from readValue fails the cast.
    val course = reader.readValue(fields[3]) {
      QuizProgressParser(it)
    } as CourseExpirationSubscriptionOption2.Course
    val expiresOn = reader.readCustom(fields[4] as ResponseField.CustomTypeField) as Any
    val prolongsAccess = BooleanReader.read(reader, fields[5])
    return CourseExpirationSubscriptionOption2(__typename, id, name, course, expiresOn, prolongsAccess)
  }
}
