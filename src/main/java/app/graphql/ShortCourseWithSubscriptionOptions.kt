/*
 * Maps a course response into typed data and back. The companion's parse reads each top-level
 * field in FIELDS order, and marshaller writes the same fields in the same order. Both address
 * fields by index, so reordering FIELDS changes what both of them read and write. Grade,
 * UserSubscription and SubscriptionOption each keep only their type name and hand the rest to
 * fragments. Parse reads those fragments through CountryMapper, OptionReader, ShopReader and the
 * CourseExpirationSubscriptionOption constructor, and each fragment's own marshaller writes it
 * back.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Course with its grade, optional user subscription and subscription options, built from a
 * ResponseReader by parse.
 */
data class ShortCourseWithSubscriptionOptions(
    public val __typename: String,
    public val grade: Grade,
    public val id: kotlin.String,
    public val squareImageUrl: String?,
    public val name: kotlin.String,
    public val userSubscription: UserSubscription?,
    public val subscriptionOptions: List<SubscriptionOption>
) {
  public data class Grade(
      public val __typename: String,
      public val fragments: Fragments
  ) {
    public data class Fragments(
        public val grade: Level
    ) {
      public companion object {
        public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))
      }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(grade.marshaller())
        }
    }

    public companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null,
          false, null))
    }

      /**
       * Writes the type name first, then the Level fragment's fields into the same writer, so they
       * sit beside __typename.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
      }
  }

  public data class UserSubscription(
      public val __typename: String,
      public val fragments: Fragments
  ) {
    /**
     * The property type is fully qualified because the enclosing nested UserSubscription class
     * would otherwise hide the top-level app.graphql.UserSubscription.
     */
    public data class Fragments(
        public val userSubscription: app.graphql.UserSubscription
    ) {
      public companion object {
        public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))
      }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(userSubscription.marshaller())
        }
    }

    public companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null,
          false, null))
    }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
      }
  }

  public data class SubscriptionOption(
      public val __typename: String,
      public val fragments: Fragments
  ) {
    /**
     * Both are nullable because a fragment is filled only when the option's concrete type matches
     * its condition. An interval option, for example, gets the first fragment set and leaves the
     * second null.
     */
    public data class Fragments(
        public val courseIntervalSubscriptionOptionWithoutCourse: CourseIntervalSubscriptionOption2?,
        public val courseExpirationSubscriptionOptionWithoutCourse: CourseExpirationSubscriptionOption?
    ) {
      public companion object {
        // Each fragment is only read when the option has the matching concrete type
        public val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("CourseIntervalSubscriptionOption")))),
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("CourseExpirationSubscriptionOption")))))
      }

        /**
         * The safe calls hand null to writeFragment for whichever fragment this option lacks.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(courseIntervalSubscriptionOptionWithoutCourse?.marshaller())
            writer.writeFragment(courseExpirationSubscriptionOptionWithoutCourse?.marshaller())
        }
    }

    public companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null,
          false, null))
    }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
      }
  }

  public companion object {
    /**
     * Only squareImageUrl and userSubscription are flagged optional, matching the two nullable
     * properties; every other entry is required.
     */
    public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("grade", "grade", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forString("squareImageUrl", "squareImageUrl", null, true, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forObject("userSubscription", "userSubscription", null, true, null),
        ResponseField.forList("subscriptionOptions", "subscriptionOptions", null, false, null))

    public fun parse(reader: ResponseReader): ShortCourseWithSubscriptionOptions {
      val fields = FIELDS
      // `!!` turns a missing required value into an exception, so a response without __typename
      // fails the whole parse.
      val typename = reader.readString(fields[0])!!
      // The grade object gets its own reader: the type name first, then the Level fragment through
      // CountryMapper. The outer `!!` requires the grade to be present.
      val grade = reader.readObject<Grade>(fields[1]) { gradeReader ->
        val gradeTypename = gradeReader.readString(Grade.FIELDS[0])!!
        val level = gradeReader.readFragment<Level>(Grade.Fragments.FIELDS[0], CountryMapper)!!
        Grade(gradeTypename, Grade.Fragments(level))
      }!!
      val id = reader.readCustomType<kotlin.String>(fields[2] as ResponseField.CustomTypeField)!!
      // No `!!` here, since the field is optional and a null URL is kept as null.
      val squareImageUrl = reader.readString(fields[3])
      val name = reader.readString(fields[4])!!
      // There is no outer `!!`, so a missing subscription yields null. If the object is present,
      // though, its fragment is required.
      val userSubscription = reader.readObject<UserSubscription>(fields[5]) { subscriptionReader ->
        val subscriptionTypename = subscriptionReader.readString(UserSubscription.FIELDS[0])!!
        val subscription = subscriptionReader.readFragment<app.graphql.UserSubscription>(
            UserSubscription.Fragments.FIELDS[0], OptionReader)!!
        UserSubscription(subscriptionTypename, UserSubscription.Fragments(subscription))
      }
      // Each list item is read as an object with both fragments attempted, each through its own
      // reader. `!!` then requires the list itself, and `map { it!! }` requires every item,
      // turning List<SubscriptionOption?> into List<SubscriptionOption>.
      val subscriptionOptions = reader.readList<SubscriptionOption>(fields[6]) { listItemReader ->
        listItemReader.readObject<SubscriptionOption> { r ->
          SubscriptionOption(r.readString(SubscriptionOption.FIELDS[0])!!, SubscriptionOption.Fragments(
              r.readFragment(SubscriptionOption.Fragments.FIELDS[0], ShopReader),
              r.readFragment(SubscriptionOption.Fragments.FIELDS[1]) { CourseExpirationSubscriptionOption(it) }))
        }
      }!!.map { it!! }
      // Arguments follow the constructor's parameter order, which also matches FIELDS order.
      return ShortCourseWithSubscriptionOptions(typename, grade, id, squareImageUrl, name,
          userSubscription, subscriptionOptions)
    }
  }

    /**
     * Writes the fields in the same index order parse reads them. Nullable values, such as
     * squareImageUrl and a missing userSubscription marshaller, are passed through as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeObject(FIELDS[1], grade.marshaller())
        writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, id)
        writer.writeString(FIELDS[3], squareImageUrl)
        writer.writeString(FIELDS[4], name)
        writer.writeObject(FIELDS[5], userSubscription?.marshaller())
        // Each option is written as its own object, using the option's marshaller for its type
        // name and fragments.
        writer.writeList(FIELDS[6], subscriptionOptions) { values, listItemWriter ->
            values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
    }
}
