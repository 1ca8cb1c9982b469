package app.graphql

import app.graphql.input.CustomScalarType

/**
 * squareImageUrl, userSubscription and lastOpenContent are nullable, matching the entries flagged
 * true in the top-level FIELDS. Every other entry is flagged false.
 */
data class ShortCourseWithLastContent(
  val __typename: kotlin.String,
  val grade: Grade,
  val id: kotlin.String,
  val squareImageUrl: kotlin.String?,
  val name: kotlin.String,
  val userSubscription: UserSubscription?,
  val lastOpenContent: LastOpenContent?
) {
  data class Grade(
    val __typename: kotlin.String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val grade: Level
    ) {
      companion object {
        /**
         * The single FRAGMENT entry sits at index 0.
         */
        val FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
        )
      }
    }

    companion object {
      val FIELDS: Array<g5.p_2> = arrayOf(
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
      )
    }
  }

  data class UserSubscription(
    val __typename: kotlin.String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userSubscription: app.graphql.UserSubscription
    ) {
      companion object {
        val FIELDS: Array<g5.p_2> = arrayOf(
          g5.p_2(g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
        )
      }
    }

    companion object {
      val FIELDS: Array<g5.p_2> = arrayOf(
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
      )
    }
  }

  /**
   * Lesson keeps only __typename and an id typed through CustomScalarType.ID.
   */
  data class Lesson(
    val __typename: kotlin.String,
    val id: kotlin.String
  ) {
    companion object {
      val FIELDS: Array<g5.p_2> = arrayOf(
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        g5.p_2.c_2(
          "id", "id", emptyMap(), false,
          emptyList(), CustomScalarType.ID
        )
      )
    }
  }

  /**
   * id and lesson are both flagged false, so neither property is declared nullable.
   */
  data class AsContentInterface(
    val __typename: kotlin.String,
    val id: kotlin.String,
    val lesson: Lesson
  ) {
    companion object {
      val FIELDS: Array<g5.p_2> = arrayOf(
        g5.p_2.h("__typename", "__typename", null, false, null),
        g5.p_2.b("id", "id", null, false, CustomScalarType.ID, null),
        g5.p_2.g(
          "lesson", "lesson", null, false,
          null
        )
      )
    }
  }

  data class LastOpenContent(
    val __typename: kotlin.String,
    val asContentInterface: AsContentInterface?
  ) {
    companion object {
      /**
       * The second entry lists DrabeRex, Quiz and Video as its condition, and
       * asContentInterface sits beside it as a nullable property.
       */
      val FIELDS: Array<g5.p_2> = arrayOf(
        g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        g5.p_2(
          g5.p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, listOf(
            g5.p_2.e_2(
              listOf(
                "DrabeRex",
                "Quiz",
                "Video"
              )
            )
          )
        )
      )
    }
  }

  companion object {
    /**
     * Entries follow the constructor order from __typename to lastOpenContent. id goes through
     * CustomScalarType.ID, not a plain string entry.
     */
    val FIELDS: Array<g5.p_2> = arrayOf(
      g5.p_2.h("__typename", "__typename", null, false, null),
      g5.p_2.g(
        "grade", "grade", null, false,
        null
      ),
      g5.p_2.b("id", "id", null, false, CustomScalarType.ID, null),
      g5.p_2.h("squareImageUrl", "squareImageUrl", null, true, null),
      g5.p_2.h("name", "name", null, false, null),
      g5.p_2.g(
        "userSubscription", "userSubscription", null, true,
        null
      ),
      g5.p_2.g(
        "lastOpenContent", "lastOpenContent", null, true,
        null
      )
    )
  }
}
