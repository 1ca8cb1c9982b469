package app.graphql

import app.query.FieldReader

object FragmentDataReader : Function1<FieldReader, Course.FreeLesson> {
    override fun invoke(reader: FieldReader): Course.FreeLesson {
        // Typename is required, and a null throws NullPointerException.
        val typename = reader.readString(Course.FreeLesson.fields[0])!!
        // The cast fails unless FragmentOnlyReader returns a ShortLesson.
        val fragments = reader.readObject(Course.FreeLesson.Fragments.fields[0], FragmentOnlyReader) as ShortLesson
        return Course.FreeLesson(typename, Course.FreeLesson.Fragments(fragments))
    }

}
