package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField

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
    }

    companion object {
      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  companion object {
    /**
     * Indexes 0 to 5 follow the constructor order. id is declared as the ID custom scalar, not a
     * plain string. Every field is non-null, including schools, so an empty schools list is valid
     * but a missing one is not.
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
}
