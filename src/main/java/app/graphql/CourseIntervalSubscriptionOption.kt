package app.graphql

import app.graphql.input.CustomScalarType
import g5.p_2

/**
 * equals and hashCode cover all seven properties. Keep them in step when adding a field.
 */
class CourseIntervalSubscriptionOption(
	val typename: String,
	val id: String,
	val name: String,
	val course: Course,
	val expiresOn: Any,
	val interval: Int,
	val prolongsAccess: Boolean
) {

	companion object {
		/**
		 * Entries follow the constructor's parameter order.
		 */
		@JvmField
		val responseFields = arrayOf<p_2>(
			p_2.h("__typename", "__typename", null, false, null),
			p_2.b("id", "id", null, false, CustomScalarType.ID, null),
			p_2.h("name", "name", null, false, null),
			p_2.g("course", "course", null, false, null),
			p_2.b("expiresOn", "expiresOn", null, false, CustomScalarType.ISO8601DATE, null),
			p_2.e("interval", "interval", null, false, null),
			p_2.a("prolongsAccess", "prolongsAccess", null, false, null)
		)

	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (!(other is CourseIntervalSubscriptionOption)) return false
		if (typename != other.typename) return false
		if (id != other.id) return false
		if (name != other.name) return false
		// course is compared through Course.equals, which in turn compares the nested fragment.
		if (course != other.course) return false
		// expiresOn is typed Any, so equality depends on the decoded object's own equals.
		if (expiresOn != other.expiresOn) return false
		if (interval != other.interval) return false
		if (prolongsAccess != other.prolongsAccess) return false
		return true
	}

	class Course(
		val typename: String,
		val fragments: Fragments
	) {

		companion object {
			@JvmField
			val responseFields = arrayOf<p_2>(
				p_2.h("__typename", "__typename", null, false, null),
				p_2.h("__typename", "__typename", null, false, null)
			)

		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (!(other is CourseIntervalSubscriptionOption.Course)) return false
			if (typename != other.typename) return false
			if (fragments != other.fragments) return false
			return true
		}

		class Fragments(
			val shortCourseWithSubscriptionOptions: ShortCourseWithSubscriptionOptions
		) {

			companion object {
				@JvmField
				val responseFields = arrayOf<p_2>(
					p_2(p_2.d_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
				)

			}

			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (!(other is CourseIntervalSubscriptionOption.Course.Fragments)) return false
				if (shortCourseWithSubscriptionOptions != other.shortCourseWithSubscriptionOptions) return false
				return true
			}

			override fun hashCode(): Int {
				return shortCourseWithSubscriptionOptions.hashCode()
			}

			override fun toString(): String {
				return "Fragments(shortCourseWithSubscriptionOptions=" + shortCourseWithSubscriptionOptions + ")"
			}

		}

		override fun hashCode(): Int {
			val i = typename.hashCode() * 31
			return i + fragments.hashCode()
		}

		override fun toString(): String {
			return "Course(__typename=" + typename + ", fragments=" + fragments + ")"
		}

	}

	/**
	 * With interval 12 and prolongsAccess true, the last steps are (i5 * 31 + 12) * 31 + 1.
	 */
	override fun hashCode(): Int {
		val i = typename.hashCode() * 31
		val i2 = i + id.hashCode()
		val i3 = i2 * 31 + name.hashCode()
		val i4 = i3 * 31 + course.hashCode()
		val i5 = i4 * 31 + expiresOn.hashCode()
		val i6 = i5 * 31 + interval
		val i7 = i6 * 31
		return i7 + (if(prolongsAccess) 1 else 0)
	}

	override fun toString(): String {
		return "CourseIntervalSubscriptionOption(__typename=" + typename + ", id=" + id + ", name=" + name + ", course=" + course + ", expiresOn=" + expiresOn + ", interval=" + interval + ", prolongsAccess=" + prolongsAccess + ")"
	}

}
