/*
 * Builds a Course.FreeLesson by reading its typename, then its ShortLesson fragment through
 * DrabeRexReader, and wraps the fragment in Fragments. The typename is also unwrapped with !!, so
 * a missing typename throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object FragmentDataReader : Function1<ResponseReader, Course.FreeLesson> {
    override fun invoke(reader: ResponseReader): Course.FreeLesson {
        val typename = reader.readString(Course.FreeLesson.FIELDS[0])!!
        // The ShortLesson fragment is required; a null throws NullPointerException.
        val fragments = reader.readFragment(Course.FreeLesson.Fragments.FIELDS[0], DrabeRexReader)!!
        return Course.FreeLesson(typename, Course.FreeLesson.Fragments(fragments))
    }

}
