/*
 * Decodes AsLessonCommentReportData from its typename and the reported comment object.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.ReportCommentMutation.AsLessonCommentReportData

object RefEntryDecoder: Function1<ResponseReader, AsLessonCommentReportData> {
    override fun invoke(reader: ResponseReader): AsLessonCommentReportData {
							val f = ReportCommentMutation.AsLessonCommentReportData
							// RevisionReader itself is passed as the reader function for the
							// comment, not a lambda. Both the typename and the comment are
							// required and throw NullPointerException when null.
							return AsLessonCommentReportData(
								__typename = reader.readString(ReportCommentMutation.AsLessonCommentReportData.FIELDS[0])!!,
								comment = reader.readObject(ReportCommentMutation.AsLessonCommentReportData.FIELDS[1], RevisionReader)!!,
							)
						}
}
