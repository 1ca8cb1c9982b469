/*
 * Holds an education filter and its list of schools, and serializes it through an Apollo
 * ResponseFieldMarshaller. marshaller emits the fields in FIELDS index order, and each School in
 * the list writes its __typename followed by its OnboardingSchoolFilter fragment.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class OnboardingEducationFilter(
  val __typename: String,
  val id: String,
  val name: String,
  val imageUrl: String,
  val showSchools: Boolean,
  val schools: List<School>
) {
  data class School(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val onboardingSchoolFilter: OnboardingSchoolFilter
    ) {
      companion object {
        val FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(onboardingSchoolFilter.marshaller())
      }
    }

    companion object {
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Runs the fragment writer on the same writer, so __typename and the fragment's fields land in
     * one list object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  companion object {
    /**
     * id is declared as a custom scalar of CustomScalarType.ID, which is why marshaller casts its
     * entry before calling writeCustom.
     */
    val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("imageUrl", "imageUrl", null, false, null),
        ResponseField.forBoolean("showSchools", "showSchools", null, false, null),
        ResponseField.forList("schools", "schools", null, false, null)
    )
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    // The cast throws ClassCastException if FIELDS[1] is ever made a non-custom field.
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(FIELDS[2], name)
    writer.writeString(FIELDS[3], imageUrl)
    writer.writeBoolean(FIELDS[4], showSchools)
    // Each School becomes one list object through its own marshaller, and an empty schools list
    // writes an empty list.
    writer.writeList(FIELDS[5], schools) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
  }
}
