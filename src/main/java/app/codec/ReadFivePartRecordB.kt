/*
 * Decodes the RemoveUserReaction payload of RemoveUserReactionVideoMutation: a required type name
 * plus four inline fragments, each delegated to another reader object in field order.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


/** Action reader with named-wrapper reader reference fields. */
object ReadFivePartRecordB : (ResponseReader) -> RemoveUserReactionVideoMutation.RemoveUserReaction {
    override fun invoke(reader: ResponseReader): RemoveUserReactionVideoMutation.RemoveUserReaction {
        val companion = RemoveUserReactionVideoMutation.RemoveUserReaction.Companion
        val fields = RemoveUserReactionVideoMutation.RemoveUserReaction.RESPONSE_FIELDS
        // Values are read straight into the constructor, so their order must match both the
        // RESPONSE_FIELDS indices and the constructor's parameter order; a null type name throws
        // NullPointerException.
        return RemoveUserReactionVideoMutation.RemoveUserReaction(
            reader.readString(fields[0])!!,
            reader.readFragment(fields[1], AccountV2Mapper),
            reader.readFragment(fields[2], StringAndFlagAltReader),
            reader.readFragment<RemoveUserReactionVideoMutation.AsNotAuthorizedProblem>(fields[3], NamedWrappedRefReaderC),
            reader.readFragment<RemoveUserReactionVideoMutation.AsNotFoundProblem>(fields[4], ReadNamedWrapperAlt)
        )
    }
}
