/*
 * Builds a Lesson.Progress from a reader: it reads the typename from the first field, then reads
 * the fragment through LessonProgressMapper and wraps it in Fragments. A null from either read
 * throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ShortCourseMapper : Function1<ResponseReader, Lesson.Progress> {
	override fun invoke(reader: ResponseReader): Lesson.Progress {
		val string: String = reader.readString(Lesson.Progress.FIELDS[0])!!
		// the fragment is read with its own mapper
		val fragment = reader.readFragment(Lesson.Progress.Fragments.FIELDS[0], LessonProgressMapper)!!
		return Lesson.Progress(string, Lesson.Progress.Fragments(fragment))
	}

}
