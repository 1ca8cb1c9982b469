package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField

/**
 * expiresOn is non-null and typed Any because it is the ISO8601DATE custom scalar.
 */
data class CourseExpirationSubscriptionOption(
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
      /**
       * Has no type condition, so every course carries this fragment.
       */
      public companion object {
        public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    public companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  public companion object {
    /**
     * Keep this order aligned with the constructor, since readers index these descriptors by
     * position.
     */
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
}
