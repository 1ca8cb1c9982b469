package app.graphql

import app.graphql.input.CustomScalarType
import g5.p_2

/**
 * Each property of User has one FIELDS entry, in the same order, with fragments lined up against
 * the trailing __typename entry. graduation is the only var, and reassigning it changes this
 * instance's equals and hashCode, so don't do it while the instance is a key in a hash-based
 * collection.
 */
data class User(
  val __typename: String,
  val id: String,
  val availableAvatars: List<AvailableAvatar>,
  val locale: Locale,
  val country: Country,
  val avatar: Avatar,
  val fullName: String,
  val grade: Grade?,
  val school: School?,
  val email: String?,
  val phone: Phone?,
  val intercom: Intercom,
  var graduation: Graduation?,
  val fragments: Fragments
) {
	companion object {
    /**
     * The fourth argument is true exactly where the property is nullable (grade, school, email,
     * phone, graduation). Keep the two in step when adding or changing a field. The id entry names
     * CustomScalarType.ID while the property stays a String.
     */
    val FIELDS: Array<p_2> = arrayOf(
      p_2.h("__typename", "__typename", null, false, null),
      p_2.b("id", "id", null, false, CustomScalarType.ID, null),
      p_2.f("availableAvatars", "availableAvatars", null, false, null),
      p_2.g("locale", "locale", null, false, null),
      p_2.g("country", "country", null, false, null),
      p_2.g("avatar", "avatar", null, false, null),
      p_2.h("fullName", "fullName", null, false, null),
      p_2.g("grade", "grade", null, true, null),
      p_2.g("school", "school", null, true, null),
      p_2.h("email", "email", null, true, null),
      p_2.g("phone", "phone", null, true, null),
      p_2.g("intercom", "intercom", null, false, null),
      p_2.g("graduation", "graduation", null, true, null),
      p_2.h("__typename", "__typename", null, false, null)
    )
  }

  data class AvailableAvatar(
    val __typename: String,
    val fragments: Fragments
  ) {
		companion object {
      /**
       * The first entry fills __typename and the second, with the same name, lines up with
       * fragments. The same two-entry shape repeats in every wrapper class below.
       */
      val FIELDS: Array<p_2> = arrayOf(
        p_2(
          p_2.d_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          listOf()
        ), p_2(
          p_2.d_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          listOf()
        )
      )
    }

    /**
     * The type is fully qualified because inside User a bare Avatar resolves to the nested
     * User.Avatar, not app.graphql.Avatar.
     */
    data class Fragments(
      val avatar: app.graphql.Avatar
    ) {
			companion object {
        val FIELDS: Array<p_2> = arrayOf(
          p_2(
            p_2.d_2.FRAGMENT,
            "__typename",
            "__typename",
            emptyMap(),
            false,
            listOf()
          )
        )
      }
    }
  }

  data class Avatar(
    val __typename: String,
    val fragments: Fragments
  ) {
		companion object {
      val FIELDS: Array<p_2> = arrayOf(
        p_2(
          p_2.d_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          listOf()
        ), p_2(
          p_2.d_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          listOf()
        )
      )
    }

    /**
     * Qualified for the same reason as AvailableAvatar.Fragments; here a bare Avatar would refer
     * to this enclosing class itself.
     */
    data class Fragments(
      val avatar: app.graphql.Avatar
    ) {
			companion object {
        val FIELDS: Array<p_2> = arrayOf(
          p_2(
            p_2.d_2.FRAGMENT,
            "__typename",
            "__typename",
            emptyMap(),
            false,
            listOf()
          )
        )
      }
    }
  }

  data class Country(
    val __typename: String,
    val code: String,
    val name: String,
    val locale: Locale1,
    val fallbackLocale: FallbackLocale,
    val privacyStatement: Any?,
    val termsAndConditions: Any?
  ) {
		companion object {
      /**
       * Both HTML entries pass true and their properties are Any?, so no concrete type is assumed
       * for these values and either may be null.
       */
      val FIELDS: Array<p_2> = arrayOf(
        p_2.h("__typename", "__typename", null, false, null),
        p_2.h("code", "code", null, false, null),
        p_2.h("name", "name", null, false, null),
        p_2.g("locale", "locale", null, false, null),
        p_2.g("fallbackLocale", "fallbackLocale", null, false, null),
        p_2.b(
          "privacyStatement",
          "privacyStatement",
          null,
          true,
          CustomScalarType.HTML,
          null
        ),
        p_2.b(
          "termsAndConditions",
          "termsAndConditions",
          null,
          true,
          CustomScalarType.HTML,
          null
        )
      )
    }
  }

  /**
   * A separate name is needed because User already nests a class called Locale. Locale, Locale1
   * and FallbackLocale all wrap the same LocaleFragment.
   */
  data class Locale1(
    val __typename: String,
    val fragments: Fragments
  ) {
		companion object {
      val FIELDS: Array<p_2> = arrayOf(
        p_2(
          p_2.d_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          listOf()
        ), p_2(
          p_2.d_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          listOf()
        )
      )
    }

    data class Fragments(
      val locale: LocaleFragment
    ) {
			companion object {
        val FIELDS: Array<p_2> = arrayOf(
          p_2(
            p_2.d_2.FRAGMENT,
            "__typename",
            "__typename",
            emptyMap(),
            false,
            listOf()
          )
        )
      }
    }
  }

  data class FallbackLocale(
    val __typename: String,
    val fragments: Fragments
  ) {
		companion object {
      val FIELDS: Array<p_2> = arrayOf(
        p_2(
          p_2.d_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          listOf()
        ), p_2(
          p_2.d_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          listOf()
        )
      )
    }

    data class Fragments(
      val locale: LocaleFragment
    ) {
			companion object {
        val FIELDS: Array<p_2> = arrayOf(
          p_2(
            p_2.d_2.FRAGMENT,
            "__typename",
            "__typename",
            emptyMap(),
            false,
            listOf()
          )
        )
      }
    }
  }

  data class Grade(
    val __typename: String,
    val fragments: Fragments
  ) {
		companion object {
      val FIELDS: Array<p_2> = arrayOf(
        p_2(
          p_2.d_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          listOf()
        ), p_2(
          p_2.d_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          listOf()
        )
      )
    }

    data class Fragments(
      val grade: Level
    ) {
			companion object {
        val FIELDS: Array<p_2> = arrayOf(
          p_2(
            p_2.d_2.FRAGMENT,
            "__typename",
            "__typename",
            emptyMap(),
            false,
            listOf()
          )
        )
      }
    }
  }

  data class Graduation(
    val __typename: String,
    val header: String,
    val newGradeName: String,
    val oldGradeName: String,
    val text: String
  ) {
		companion object {
      /**
       * Every entry passes false to match the non-null properties. A missing graduation shows up
       * only as User.graduation being null, never as a half-filled Graduation.
       */
      val FIELDS: Array<p_2> = arrayOf(
        p_2.h("__typename", "__typename", null, false, null),
        p_2.h("header", "header", null, false, null),
        p_2.h("newGradeName", "newGradeName", null, false, null),
        p_2.h("oldGradeName", "oldGradeName", null, false, null),
        p_2.h("text", "text", null, false, null)
      )
    }
  }

  data class Intercom(
    val __typename: String,
    val androidUserHash: String
  ) {
		companion object {
      /**
       * Unlike the wrapper classes, the second entry here is a plain named field, androidUserHash,
       * and there is no Fragments class.
       */
      val FIELDS: Array<p_2> = arrayOf(
        p_2(
          p_2.d_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          listOf()
        ), p_2(
          p_2.d_2.STRING,
          "androidUserHash",
          "androidUserHash",
          emptyMap(),
          false,
          listOf()
        )
      )
    }
  }

  data class Locale(
    val __typename: String,
    val fragments: Fragments
  ) {
		companion object {
      val FIELDS: Array<p_2> = arrayOf(
        p_2(
          p_2.d_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          listOf()
        ), p_2(
          p_2.d_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          listOf()
        )
      )
    }

    data class Fragments(
      val locale: LocaleFragment
    ) {
			companion object {
        val FIELDS: Array<p_2> = arrayOf(
          p_2(
            p_2.d_2.FRAGMENT,
            "__typename",
            "__typename",
            emptyMap(),
            false,
            listOf()
          )
        )
      }
    }
  }

  data class Phone(
    val __typename: String,
    val fragments: Fragments
  ) {
		companion object {
      val FIELDS: Array<p_2> = arrayOf(
        p_2(
          p_2.d_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          listOf()
        ), p_2(
          p_2.d_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          listOf()
        )
      )
    }

    /**
     * The property keeps the name phone while its type is ProblemDataReader. The single FRAGMENT
     * entry matches the one property.
     */
    data class Fragments(
      val phone: ProblemDataReader
    ) {
			companion object {
        val FIELDS: Array<p_2> = arrayOf(
          p_2(
            p_2.d_2.FRAGMENT,
            "__typename",
            "__typename",
            emptyMap(),
            false,
            listOf()
          )
        )
      }
    }
  }

  data class School(
    val __typename: String,
    val fragments: Fragments
  ) {
		companion object {
      val FIELDS: Array<p_2> = arrayOf(
        p_2(
          p_2.d_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          listOf()
        ), p_2(
          p_2.d_2.STRING,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          listOf()
        )
      )
    }

    data class Fragments(
      val school: SchoolFragment
    ) {
			companion object {
        val FIELDS: Array<p_2> = arrayOf(
          p_2(
            p_2.d_2.FRAGMENT,
            "__typename",
            "__typename",
            emptyMap(),
            false,
            listOf()
          )
        )
      }
    }
  }

  /**
   * Its one entry uses the FRAGMENT kind and the __typename name, like the nested Fragments
   * classes. Only onboardingUserStep is held here.
   */
  data class Fragments(
    val onboardingUserStep: OnboardingUserStep
  ) {
		companion object {
      val FIELDS: Array<p_2> = arrayOf(
        p_2(
          p_2.d_2.FRAGMENT,
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
        )
      )
    }
  }
}
