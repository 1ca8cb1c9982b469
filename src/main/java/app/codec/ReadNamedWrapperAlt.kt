/*
 * Decodes RemoveUserReactionVideoMutation.AsNotFoundProblem for ReadFivePartRecordB: a type name
 * and a ProblemInterface fragment wrapped in the Fragments holder.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object ReadNamedWrapperAlt : (ResponseReader) -> RemoveUserReactionVideoMutation.AsNotFoundProblem {
    override fun invoke(reader: ResponseReader): RemoveUserReactionVideoMutation.AsNotFoundProblem {
        val companion = RemoveUserReactionVideoMutation.AsNotFoundProblem.Companion
        // The type name is read from AsNotFoundProblem.RESPONSE_FIELDS, while the fragment uses
        // Fragments.RESPONSE_FIELDS; a null type name throws NullPointerException.
        return RemoveUserReactionVideoMutation.AsNotFoundProblem(
            reader.readString(RemoveUserReactionVideoMutation.AsNotFoundProblem.RESPONSE_FIELDS[0])!!,
            RemoveUserReactionVideoMutation.AsNotFoundProblem.Fragments(
                reader.readFragment(
                    RemoveUserReactionVideoMutation.AsNotFoundProblem.Fragments.RESPONSE_FIELDS[0],
                    ProblemInterfaceReader
                )
            )
        )
    }
}
