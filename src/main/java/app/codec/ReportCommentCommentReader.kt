/*
 * Turns one Comment selection into a ReportCommentMutation.Comment from a required __typename and
 * a nested object read by FiveFieldAltDecoder.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

// Reads a Comment object of the ReportComment response.
object ReportCommentCommentReader : (ResponseReader) -> ReportCommentMutation.Comment {
    override fun invoke(reader: ResponseReader): ReportCommentMutation.Comment {
        val fields = ReportCommentMutation.Comment.FIELDS
        // The !! throws a NullPointerException when no __typename is read.
        val __typename = reader.readString(fields[0])!!
        val content = reader.readObject(fields[1], FiveFieldAltDecoder)
        return ReportCommentMutation.Comment(__typename, content)
    }
}
