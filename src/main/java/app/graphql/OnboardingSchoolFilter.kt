/*
 * Describes a school filter for onboarding, with an optional image URL and a list of grades that
 * each wrap an OnboardingGradeFilter fragment. marshaller emits the top-level fields by their
 * FIELDS index and then the grades list. Each Grade writes its __typename followed by the
 * fragment's fields into the same object, so FIELDS indices must keep matching the marshaller
 * calls.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class OnboardingSchoolFilter(
  val __typename: String,
  val id: String,
  val name: String,
  val imageUrl: String?,
  val showGrades: Boolean,
  val grades: List<Grade>
) {
  /**
   * Pairs a grade's __typename with its OnboardingGradeFilter fragment.
   */
  data class Grade(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val onboardingGradeFilter: OnboardingGradeFilter
    ) {
      companion object {
        val FIELDS = arrayOf(
          ResponseField.forFragment(responseName = "__typename", fieldName = "__typename",
              conditions = null)
        )
      }

      /**
       * The fragment marshaller writes into the grade's own object, so its fields sit beside
       * __typename.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(onboardingGradeFilter.marshaller())
      }
    }

    companion object {
      val FIELDS = arrayOf(
        ResponseField.forString(responseName = "__typename", fieldName = "__typename",
            arguments = null, optional = false, conditions = null),
        ResponseField.forString(responseName = "__typename", fieldName = "__typename",
            arguments = null, optional = false, conditions = null)
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Runs the fragment marshaller inline on the same writer after __typename.
      fragments.marshaller().marshal(writer)
    }
  }

  companion object {
    /**
     * imageUrl is the only optional entry; id is handled as the ID custom scalar.
     */
    val FIELDS = arrayOf(
      ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null,
          optional = false, conditions = null),
      ResponseField.forCustomType(responseName = "id", fieldName = "id", arguments = null, optional = false,
          scalarType = CustomScalarType.ID, conditions = null),
      ResponseField.forString(responseName = "name", fieldName = "name", arguments = null, optional = false,
          conditions = null),
      ResponseField.forString(responseName = "imageUrl", fieldName = "imageUrl", arguments = null,
          optional = true, conditions = null),
      ResponseField.forBoolean(responseName = "showGrades", fieldName = "showGrades", arguments = null,
          optional = false, conditions = null),
      ResponseField.forList(responseName = "grades", fieldName = "grades", arguments = null, optional = false,
          conditions = null)
    )
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    // The cast is needed because writeCustom takes a CustomTypeField, while FIELDS is typed as
    // plain ResponseField.
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(FIELDS[2], name)
    // imageUrl may be null and is passed through unchanged.
    writer.writeString(FIELDS[3], imageUrl)
    writer.writeBoolean(FIELDS[4], showGrades)
    // Each grade becomes one object item in list order; values is nullable in the callback, so a
    // null list writes no items.
    writer.writeList(FIELDS[5], grades) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
  }
}
