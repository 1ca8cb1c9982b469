package app.codec

import app.query.o_2
import app.codec.ReportCommentMutation.AsLessonCommentReportData

/**
 * Typename and comment are required; a null comment throws NullPointerException while decoding.
 */
object RefEntryDecoder: Function1<o_2, AsLessonCommentReportData> {
    override fun invoke(p1: o_2): AsLessonCommentReportData {
							val f = ReportCommentMutation.AsLessonCommentReportData
							return AsLessonCommentReportData(
								__typename = p1.f(app.compat.FIELDS[0])!!,
								comment = p1.a(app.compat.FIELDS[1]) { r -> RevisionReader.invoke(r) }!!,
							)
						}
}
