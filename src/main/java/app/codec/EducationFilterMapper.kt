/*
 * Reads the Unlike object of a comment-unlike mutation response into UnlikeCommentMutation.Unlike
 * by first reading a required __typename and then handing each of the four fragment entries in
 * RESPONSE_FIELDS to its own reader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object EducationFilterMapper : (ResponseReader) -> UnlikeCommentMutation.Unlike {
    /**
     * The !! throws a NullPointerException when __typename is absent; RESPONSE_FIELDS indices 1 to
     * 4 line up with the four fragment properties in order.
     */
    override fun invoke(reader: ResponseReader): UnlikeCommentMutation.Unlike = UnlikeCommentMutation.Unlike(
        __typename = reader.readString(UnlikeCommentMutation.Unlike.RESPONSE_FIELDS[0])!!,
        asLessonCommentUnlikeData = reader.readFragment(UnlikeCommentMutation.Unlike.RESPONSE_FIELDS[1], AttachmentReader),
        asNotAuthenticatedProblem = reader.readFragment(UnlikeCommentMutation.Unlike.RESPONSE_FIELDS[2], UnlikeCommentNotAuthenticatedProblemMapper),
        asNotAuthorizedProblem = reader.readFragment(UnlikeCommentMutation.Unlike.RESPONSE_FIELDS[3], StringWrapperWithIdReader),
        asNotFoundProblem = reader.readFragment(UnlikeCommentMutation.Unlike.RESPONSE_FIELDS[4], UnlikeCommentNotFoundReader)
    )
}
