package app.graphql

import app.query.o_2

object ShortCourseMapper : Function1<o_2, Lesson.Progress> {
	override fun invoke(reader: o_2): Lesson.Progress {
		val string: String = reader.f(Lesson.Progress.responseFields[0])!!
		// the fragment is read with its own mapper
		val obj = reader.e(Lesson.Progress.Fragments.responseFields[0], LessonProgressFragmentMapper)!!
		// This cast fails if LessonProgressFragmentMapper yields another type.
		val fragment = obj as LessonProgressFragment
		return Lesson.Progress(string, Lesson.Progress.Fragments(fragment))
	}

}
