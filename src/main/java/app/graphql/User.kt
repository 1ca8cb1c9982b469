/*
 * Models a GraphQL user object and writes it back out through Apollo's ResponseFieldMarshaller.
 * Each class pairs a companion FIELDS array, which holds response names, nullability and custom
 * scalar types, with a marshaller() that writes its properties against those entries by index.
 * User.marshaller() drives the walk: it writes scalars directly, hands nested objects to their own
 * marshaller through writeObject, and writes its fragment last. Wrappers such as Avatar, Grade and
 * School hold only __typename plus a Fragments holder, whose marshaller writes a top-level
 * fragment type into the same writer. Because every marshaller reads FIELDS by position, an array
 * entry and its matching write must always change together.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Non-null properties line up with FIELDS entries flagged not nullable, and grade, school, email,
 * phone and graduation are nullable both in type and in their FIELDS flag. graduation is the only
 * var, so it can be replaced after construction, and the next marshaller() call writes the new
 * value.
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
     * Position matters here: marshaller() reads indices 0 through 12, for example index 7 is grade
     * and index 12 is graduation, so inserting an entry shifts every later write onto the wrong
     * field description.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
      ResponseField.forList("availableAvatars", "availableAvatars", null, false, null),
      ResponseField.forObject("locale", "locale", null, false, null),
      ResponseField.forObject("country", "country", null, false, null),
      ResponseField.forObject("avatar", "avatar", null, false, null),
      ResponseField.forString("fullName", "fullName", null, false, null),
      ResponseField.forObject("grade", "grade", null, true, null),
      ResponseField.forObject("school", "school", null, true, null),
      ResponseField.forString("email", "email", null, true, null),
      ResponseField.forObject("phone", "phone", null, true, null),
      ResponseField.forObject("intercom", "intercom", null, false, null),
      ResponseField.forObject("graduation", "graduation", null, true, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )
  }

  data class AvailableAvatar(
    val __typename: String,
    val fragments: Fragments
  ) {
		companion object {
      /**
       * marshaller() reads only FIELDS[0], to write __typename; the fragment is written through
       * its own marshaller rather than through an entry in this array.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf()), ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf())
      )
    }

    /**
     * The fully qualified app.graphql.Avatar is needed because inside User the simple name Avatar
     * resolves to the nested wrapper class User.Avatar.
     */
    data class Fragments(
      val avatar: app.graphql.Avatar
    ) {
			companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )
      }

			/**
			 * writeFragment lets the fragment's marshaller write into the current writer, so its
			 * fields sit beside __typename in the same object.
			 */
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			    writer.writeFragment(avatar.marshaller())
			}
    }

		/**
		 * __typename goes first, then marshal(writer) appends the fragment's fields to this same
		 * writer instead of opening a nested object with writeObject.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		    writer.writeString(FIELDS[0], __typename)
		    fragments.marshaller().marshal(writer)
		}
  }

  /**
   * Same shape as AvailableAvatar and backed by the same app.graphql.Avatar fragment; User holds
   * one of these as avatar and a list of AvailableAvatar as availableAvatars.
   */
  data class Avatar(
    val __typename: String,
    val fragments: Fragments
  ) {
		companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf()), ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf())
      )
    }

    data class Fragments(
      val avatar: app.graphql.Avatar
    ) {
			companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )
      }

			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			    writer.writeFragment(avatar.marshaller())
			}
    }

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		    writer.writeString(FIELDS[0], __typename)
		    fragments.marshaller().marshal(writer)
		}
  }

  /**
   * Mixes plain strings, two wrapped locales and two HTML custom scalars. privacyStatement and
   * termsAndConditions are typed Any?, so this class imposes no type on them and hands each value
   * unchanged to writeCustom.
   */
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
       * Indices 5 and 6 must stay forCustomType entries, because marshaller() casts them to
       * ResponseField.CustomTypeField and any other kind of field would make that cast throw
       * ClassCastException.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("code", "code", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forObject("locale", "locale", null, false, null),
        ResponseField.forObject("fallbackLocale", "fallbackLocale", null, false, null),
        ResponseField.forCustomType(
          "privacyStatement",
          "privacyStatement",
          null,
          true,
          CustomScalarType.HTML,
          null
        ),
        ResponseField.forCustomType(
          "termsAndConditions",
          "termsAndConditions",
          null,
          true,
          CustomScalarType.HTML,
          null
        )
      )
    }

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		    writer.writeString(FIELDS[0], __typename)
		    writer.writeString(FIELDS[1], code)
		    writer.writeString(FIELDS[2], name)
		    // locale is a Locale1 and fallbackLocale a FallbackLocale; each one's marshaller
		    // writes its own __typename and then the app.graphql.Locale fragment.
		    writer.writeObject(FIELDS[3], locale.marshaller())
		    writer.writeObject(FIELDS[4], fallbackLocale.marshaller())
		    // Both HTML fields are nullable in FIELDS, so a null value is passed straight through
		    // to writeCustom.
		    writer.writeCustom(FIELDS[5] as ResponseField.CustomTypeField, privacyStatement)
		    writer.writeCustom(FIELDS[6] as ResponseField.CustomTypeField, termsAndConditions)
		}
  }

  /**
   * A separate name is needed because User already nests a class called Locale. Locale, Locale1
   * and FallbackLocale all wrap the same app.graphql.Locale.
   */
  data class Locale1(
    val __typename: String,
    val fragments: Fragments
  ) {
		companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf()), ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf())
      )
    }

    data class Fragments(
      val locale: app.graphql.Locale
    ) {
			companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )
      }

			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			    writer.writeFragment(locale.marshaller())
			}
    }

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		    writer.writeString(FIELDS[0], __typename)
		    fragments.marshaller().marshal(writer)
		}
  }

  /**
   * Identical in shape to Locale1 and Locale and wrapping the same app.graphql.Locale fragment;
   * only the property that holds it, Country.fallbackLocale, differs.
   */
  data class FallbackLocale(
    val __typename: String,
    val fragments: Fragments
  ) {
		companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf()), ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf())
      )
    }

    data class Fragments(
      val locale: app.graphql.Locale
    ) {
			companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )
      }

			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			    writer.writeFragment(locale.marshaller())
			}
    }

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		    writer.writeString(FIELDS[0], __typename)
		    fragments.marshaller().marshal(writer)
		}
  }

  /**
   * User.grade may be null; when it is present, this wrapper writes __typename and then the Level
   * fragment.
   */
  data class Grade(
    val __typename: String,
    val fragments: Fragments
  ) {
		companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf()), ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf())
      )
    }

    /**
     * Level is not shadowed by any class nested in User, so unlike the other Fragments holders it
     * needs no package qualifier.
     */
    data class Fragments(
      val grade: Level
    ) {
			companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )
      }

			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			    writer.writeFragment(grade.marshaller())
			}
    }

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		    writer.writeString(FIELDS[0], __typename)
		    fragments.marshaller().marshal(writer)
		}
  }

  /**
   * A flat object with no fragment: all five strings are non-null and are written in FIELDS order.
   */
  data class Graduation(
    val __typename: String,
    val header: String,
    val newGradeName: String,
    val oldGradeName: String,
    val text: String
  ) {
		companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("header", "header", null, false, null),
        ResponseField.forString("newGradeName", "newGradeName", null, false, null),
        ResponseField.forString("oldGradeName", "oldGradeName", null, false, null),
        ResponseField.forString("text", "text", null, false, null)
      )
    }

		/**
		 * FIELDS[1] through FIELDS[4] map to header, newGradeName, oldGradeName and text. All are
		 * Strings, so swapping two writes would still compile, and this order has to be kept in
		 * step with the array by hand.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		    writer.writeString(FIELDS[0], __typename)
		    writer.writeString(FIELDS[1], header)
		    writer.writeString(FIELDS[2], newGradeName)
		    writer.writeString(FIELDS[3], oldGradeName)
		    writer.writeString(FIELDS[4], text)
		}
  }

  /**
   * Two non-null strings written directly, with no fragment involved.
   */
  data class Intercom(
    val __typename: String,
    val androidUserHash: String
  ) {
		companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf()), ResponseField.forString("androidUserHash", "androidUserHash", emptyMap(), false, listOf())
      )
    }

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		    writer.writeString(FIELDS[0], __typename)
		    writer.writeString(FIELDS[1], androidUserHash)
		}
  }

  /**
   * Wrapper used for User.locale; Country uses the separately named Locale1 for its own locale
   * property.
   */
  data class Locale(
    val __typename: String,
    val fragments: Fragments
  ) {
		companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf()), ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf())
      )
    }

    /**
     * Inside User the simple name Locale means this nested class, hence the package-qualified type
     * for the fragment.
     */
    data class Fragments(
      val locale: app.graphql.Locale
    ) {
			companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )
      }

			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			    writer.writeFragment(locale.marshaller())
			}
    }

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		    writer.writeString(FIELDS[0], __typename)
		    fragments.marshaller().marshal(writer)
		}
  }

  /**
   * User.phone may be null; when present, it writes __typename and then the app.graphql.Phone
   * fragment.
   */
  data class Phone(
    val __typename: String,
    val fragments: Fragments
  ) {
		companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf()), ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf())
      )
    }

    /**
     * The single FRAGMENT
     * entry matches the one property.
     */
    data class Fragments(
      val phone: app.graphql.Phone
    ) {
			companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )
      }

			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			    writer.writeFragment(phone.marshaller())
			}
    }

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		    writer.writeString(FIELDS[0], __typename)
		    fragments.marshaller().marshal(writer)
		}
  }

  data class School(
    val __typename: String,
    val fragments: Fragments
  ) {
		companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf()), ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf())
      )
    }

    /**
     * Qualified for the same reason as the other holders: School alone would resolve to the
     * enclosing wrapper class.
     */
    data class Fragments(
      val school: app.graphql.School
    ) {
			companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )
      }

			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			    writer.writeFragment(school.marshaller())
			}
    }

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		    writer.writeString(FIELDS[0], __typename)
		    fragments.marshaller().marshal(writer)
		}
  }

  /**
   * Holds the OnboardingUserStep fragment that is spread over the whole User object rather than
   * over one of its nested fields.
   */
  data class Fragments(
    val onboardingUserStep: OnboardingUserStep
  ) {
		companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", emptyList())
      )
    }

		/**
		 * Reached from the end of User.marshaller() through marshal(writer), so these fields are
		 * written into the User object itself.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		    writer.writeFragment(onboardingUserStep.marshaller())
		}
  }

	/**
	 * Writes __typename, then each property against its FIELDS index in declaration order, then
	 * the fragment.
	 */
	fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		writer.writeString(FIELDS[0], __typename)
		// id is the ID custom scalar, so it goes through writeCustom; the cast holds only while
		// FIELDS[1] is built with forCustomType.
		writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
		// Each avatar is written as one list item through its own marshaller. The values?. guard
		// covers the callback's nullable parameter even though availableAvatars itself is
		// non-null, and an empty list writes no items.
		writer.writeList(FIELDS[2], availableAvatars) { values, listItemWriter ->
			values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
		}
		writer.writeObject(FIELDS[3], locale.marshaller())
		writer.writeObject(FIELDS[4], country.marshaller())
		writer.writeObject(FIELDS[5], avatar.marshaller())
		writer.writeString(FIELDS[6], fullName)
		// Nullable objects use ?., so a missing grade, school, phone or graduation hands null to
		// writeObject instead of a marshaller.
		writer.writeObject(FIELDS[7], grade?.marshaller())
		writer.writeObject(FIELDS[8], school?.marshaller())
		// email is nullable in both type and FIELDS, so null is written as is.
		writer.writeString(FIELDS[9], email)
		writer.writeObject(FIELDS[10], phone?.marshaller())
		writer.writeObject(FIELDS[11], intercom.marshaller())
		writer.writeObject(FIELDS[12], graduation?.marshaller())
		// Runs last, so the onboarding fragment's fields follow graduation in this same writer
		// rather than in a nested object.
		fragments.marshaller().marshal(writer)
	}
}
