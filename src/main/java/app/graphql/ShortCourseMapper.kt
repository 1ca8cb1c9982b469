package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ShortCourseMapper : Function1<ResponseReader, Lesson.Progress> {
	override fun invoke(reader: ResponseReader): Lesson.Progress {
		val string: String = reader.readString(Lesson.Progress.responseFields[0])!!
		// the fragment is read with its own mapper
		val obj = reader.readFragment(Lesson.Progress.Fragments.responseFields[0], LessonProgressFragmentMapper)!!
		// This cast fails if LessonProgressFragmentMapper yields another type.
		val fragment = obj as LessonProgressFragment
		return Lesson.Progress(string, Lesson.Progress.Fragments(fragment))
	}

}
