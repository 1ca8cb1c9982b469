package app.graphql

import app.graphql.input.CustomScalarType
import g5.p_2

data class ShopSchool(
  val __typename: String,
  /**
   *  ID
   */
  val id: String,
  /**
   *  School name
   */
  val name: String,
  /**
   *  School image url
   */
  val imageUrl: String?,
  /**
   *  Whether grades should be shown or not
   */
  val showGrades: Boolean,
  /**
   *  Grades of shop school
   */
  val grades: List<Grade?>
) {
  /**
   * A Grade is only a typename plus one ShopGrade fragment.
   */
  data class Grade(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val shopGrade: ShopGrade
    ) {
      companion object {
        /**
         * The fragment entry is keyed on __typename rather than on a field of its own.
         */
        val RESPONSE_FIELDS = arrayOf<p_2>(
            p_2(p_2.d_2.FRAGMENT, "__typename", "__typename",
                emptyMap(), false, emptyList())
        )
      }
    }

    companion object {
      /**
       * Both entries share the __typename key.
       */
      val RESPONSE_FIELDS = arrayOf<p_2>(
          p_2(p_2.d_2.STRING, "__typename", "__typename",
              emptyMap(), false, emptyList()),
          p_2(p_2.d_2.STRING, "__typename", "__typename",
              emptyMap(), false, emptyList())
      )
    }
  }

  companion object {
    /**
     * Order matches the constructor; only imageUrl passes true, matching its nullable type.
     */
    val RESPONSE_FIELDS = arrayOf<p_2>(
        p_2.h("__typename", "__typename", null, false, null),
        p_2.b("id", "id", null, false, CustomScalarType.ID, null),
        p_2.h("name", "name", null, false, null),
        p_2.h("imageUrl", "imageUrl", null, true, null),
        p_2.a("showGrades", "showGrades", null, false, null),
        p_2.f("grades", "grades", null, false, null)
    )
  }
}
