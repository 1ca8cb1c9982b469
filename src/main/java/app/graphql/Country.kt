package app.graphql

import app.graphql.input.CustomScalarType
import g5.p_2

data class Country(
  val __typename: String,
  val code: String,
  val id: String,
  val name: String,
  val locale: Locale,
  val fallbackLocale: FallbackLocale,
  val schools: List<School>
) {
  companion object {
    /**
     * Entries follow the constructor's parameter order. Only id carries a custom scalar type,
     * CustomScalarType.ID; the other scalars carry none.
     */
    val fields: Array<p_2> = arrayOf(
        p_2.h("__typename", "__typename", null, false, null),
        p_2.h("code", "code", null, false, null),
        p_2.b("id", "id", null, false, CustomScalarType.ID, null),
        p_2.h("name", "name", null, false, null),
        p_2.g("locale", "locale", null, false, null),
        p_2.g("fallbackLocale", "fallbackLocale", null, false, null),
        p_2.f("schools", "schools", null, false, null)
    )
  }

  data class Locale(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      /**
       * Both entries repeat __typename, so index 0 and index 1 name the same response key.
       */
      val fields: Array<p_2> = arrayOf(
          p_2(p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          p_2(p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    data class Fragments(
      val locale: LocaleFragment
    ) {
      companion object {
        // Fragment spread resolved by __typename
        val fields: Array<p_2> = arrayOf(
            p_2(p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
        )
      }
    }
  }

  /**
   * Same layout as Locale and also wraps a LocaleFragment. Only the Country property it fills
   * differs.
   */
  data class FallbackLocale(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val fields: Array<p_2> = arrayOf(
          p_2(p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          p_2(p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    data class Fragments(
      val locale: LocaleFragment
    ) {
      companion object {
        // Fragment spread resolved by __typename
        val fields: Array<p_2> = arrayOf(
            p_2(p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
        )
      }
    }
  }

  /**
   * Same two-entry __typename layout as Locale, but its Fragments holds a SchoolFragment.
   */
  data class School(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val fields: Array<p_2> = arrayOf(
          p_2(p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          p_2(p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
      )
    }

    data class Fragments(
      val school: SchoolFragment
    ) {
      companion object {
        // Fragment spread resolved by __typename
        val fields: Array<p_2> = arrayOf(
            p_2(p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
        )
      }
    }
  }
}
