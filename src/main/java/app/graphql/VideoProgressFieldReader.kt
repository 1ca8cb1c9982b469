/*
 * Builds a Video.Progress from the typename and the progress fragment, which
 * VideoProgressFragmentReader reads at the same object level; a null typename or fragment throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object VideoProgressFieldReader : Function1<ResponseReader, Video.Progress> {
    override fun invoke(reader: ResponseReader): Video.Progress {
        val fieldArray = Video.Progress.FIELDS
        return Video.Progress(
            reader.readString(fieldArray[0])!!,
            Video.Progress.Fragments(
                reader.readFragment(
                    Video.Progress.Fragments.FIELDS[0],
                    VideoProgressFragmentReader
                )!!
            )
        )
    }
}
