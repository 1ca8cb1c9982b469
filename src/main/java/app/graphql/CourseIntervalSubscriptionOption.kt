/*
 * Holds one subscription option for a course as read from a GraphQL response, and writes it back
 * out through a ResponseFieldMarshaller. Each class keeps a companion responseFields array that
 * its marshaller indexes by position, so the order of that array must match the writes. Writing
 * goes top-down. The option's marshaller writes its scalars and calls Course's marshaller for the
 * course field. Course writes its typename and then hands the same writer to the Fragments
 * marshaller, which delegates to ShortCourseWithSubscriptionOptions. equals and hashCode cover
 * every constructor property.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class CourseIntervalSubscriptionOption(
	val typename: String,
	val id: String,
	val name: String,
	val course: Course,
	val expiresOn: Any,
	val interval: Int,
	val prolongsAccess: Boolean
) {

	/**
	 * The marshaller reads these entries by index. Entries 1 and 4 must stay custom-type fields,
	 * because they are cast to CustomTypeField when written.
	 */
	companion object {
		@JvmField
		val responseFields = arrayOf<ResponseField>(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
			ResponseField.forString("name", "name", null, false, null),
			ResponseField.forObject("course", "course", null, false, null),
			ResponseField.forCustomType("expiresOn", "expiresOn", null, false, CustomScalarType.ISO8601DATE, null),
			ResponseField.forInt("interval", "interval", null, false, null),
			ResponseField.forBoolean("prolongsAccess", "prolongsAccess", null, false, null)
		)

	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (!(other is CourseIntervalSubscriptionOption)) return false
		if (typename != other.typename) return false
		if (id != other.id) return false
		if (name != other.name) return false
		if (course != other.course) return false
		if (expiresOn != other.expiresOn) return false
		if (interval != other.interval) return false
		if (prolongsAccess != other.prolongsAccess) return false
		return true
	}

	/**
	 * Wraps the course object as its typename plus a Fragments holder that carries the
	 * ShortCourseWithSubscriptionOptions content.
	 */
	class Course(
		val typename: String,
		val fragments: Fragments
	) {

		companion object {
			@JvmField
			val responseFields = arrayOf<ResponseField>(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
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
				val responseFields = arrayOf<ResponseField>(
					ResponseField.forFragment("__typename", "__typename", emptyList())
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


			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
				writer.writeFragment(shortCourseWithSubscriptionOptions.marshaller())
			}
		}

		override fun hashCode(): Int {
			val i = typename.hashCode() * 31
			return i + fragments.hashCode()
		}

		override fun toString(): String {
			return "Course(__typename=" + typename + ", fragments=" + fragments + ")"
		}


		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(responseFields[0], typename)
			// Runs after the typename and calls marshal directly rather than going through
			// writeObject, so the fragment's fields land in the course object itself instead of in
			// a nested one.
			fragments.marshaller().marshal(writer)
		}
	}

	/**
	 * Each step multiplies by 31 before adding the next hash, except that id is added straight
	 * onto typename.hashCode()*31. For example, with interval 3 and prolongsAccess true, the last
	 * steps are i6 = i5*31 + 3 and result = i6*31 + 1. Int arithmetic wraps on overflow.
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


	/**
	 * Fields are written in responseFields order. Entries 1 and 4 come from forCustomType, which
	 * makes the CustomTypeField casts hold, and id and expiresOn are passed to writeCustom as they
	 * are.
	 */
	fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		writer.writeString(responseFields[0], typename)
		writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
		writer.writeString(responseFields[2], name)
		writer.writeObject(responseFields[3], course.marshaller())
		writer.writeCustom(responseFields[4] as ResponseField.CustomTypeField, expiresOn)
		writer.writeInt(responseFields[5], interval)
		writer.writeBoolean(responseFields[6], prolongsAccess)
	}
}
