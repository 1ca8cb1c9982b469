package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object FiveFieldAltDecoder : (ResponseReader) -> ReportCommentMutation.Report {
        override fun invoke(reader: ResponseReader): ReportCommentMutation.Report =
            /**
             * Only __typename is required. The report data and the three error objects each stay
             * null when absent, and nothing here checks that only one of them is set.
             */
            ReportCommentMutation.Report(__typename = reader.readString(ReportCommentMutation.Report.FIELDS[0])!!,
                    asLessonCommentReportData = reader.readFragment(ReportCommentMutation.Report.FIELDS[1], RefEntryDecoder),
                    asNotAuthenticatedProblem = reader.readFragment(ReportCommentMutation.Report.FIELDS[2], ReportCommentNotAuthenticatedProblemMapper),
                    asNotAuthorizedProblem = reader.readFragment(ReportCommentMutation.Report.FIELDS[3], FieldMapper),
                    asNotFoundProblem = reader.readFragment(ReportCommentMutation.Report.FIELDS[4], RecordMapper))
}
