package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

internal object FiveFieldAltDecoder :
        Function1<Any?, Any?> by({ rawReader ->
            val reader = rawReader as ResponseReader
            /**
             * Only __typename is required. lessonComment and the three error objects each stay
             * null when absent, and nothing here checks that only one of them is set.
             */
            ReportCommentOperation.Report(__typename = reader.readString(ReportCommentOperation.Report.fields[0])!!,
                    lessonComment = reader.readObject(ReportCommentOperation.Report.fields[1], RefEntryDecoder),
                    errorUnauthenticated = reader.readObject(ReportCommentOperation.Report.fields[2], LinkMapper2),
                    errorUnauthorized = reader.readObject(ReportCommentOperation.Report.fields[3], FieldMapper),
                    errorNotFound = reader.readObject(ReportCommentOperation.Report.fields[4], NamedDRecordReader))
        })
