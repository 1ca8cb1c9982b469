package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object FragmentDataReader : Function1<ResponseReader, Course.FreeLesson> {
    override fun invoke(reader: ResponseReader): Course.FreeLesson {
        // Typename is required, and a null throws NullPointerException.
        val typename = reader.readString(Course.FreeLesson.fields[0])!!
        // The cast fails unless FragmentOnlyReader returns a ShortLesson.
        val fragments = reader.readFragment(Course.FreeLesson.Fragments.fields[0], FragmentOnlyReader) as ShortLesson
        return Course.FreeLesson(typename, Course.FreeLesson.Fragments(fragments))
    }

}
