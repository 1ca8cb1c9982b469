/*
 * Models one subscription option with an expiry date and writes it back into a GraphQL response
 * writer. Each level keeps a FIELDS array and a marshaller that writes values in that array's
 * order. The outer marshaller hands the course to Course as a nested object. Course writes its
 * typename, then passes the same writer on to Fragments for the embedded course fragment.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class CourseExpirationSubscriptionOption2(
  public val __typename: String,
  public val id: String,
  public val name: String,
  public val course: Course,
  public val expiresOn: Any,
  public val prolongsAccess: Boolean,
) {
  public data class Course(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val shortCourseWithSubscriptionOptions: ShortCourseWithSubscriptionOptions,
    ) {
      public companion object {
        public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }

        /**
         * The fragment goes through writeFragment, so its fields sit beside the course's own
         * fields instead of under a new key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(shortCourseWithSubscriptionOptions.marshaller())
        }
    }

    public companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], __typename)
          // marshal is called directly on this writer instead of through writeObject, so no extra
          // nested object is opened for the fragments.
          fragments.marshaller().marshal(writer)
      }
  }

  public companion object {
    public val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false,
          CustomScalarType.ID, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forObject("course", "course", null, false, null),
      ResponseField.forCustomType("expiresOn", "expiresOn", null, false,
          CustomScalarType.ISO8601DATE, null),
      ResponseField.forBoolean("prolongsAccess", "prolongsAccess", null, false, null)
    )
  }

    /**
     * Indexes must track FIELDS. Slots 1 and 4 are cast to CustomTypeField, and that cast holds
     * only while those slots stay forCustomType entries.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(FIELDS[2], name)
        writer.writeObject(FIELDS[3], course.marshaller())
        // expiresOn is typed Any, so its conversion is left to whatever adapter handles the
        // ISO8601DATE scalar.
        writer.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, expiresOn)
        writer.writeBoolean(FIELDS[5], prolongsAccess)
    }
}
