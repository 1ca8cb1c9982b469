package app.codec

import app.query.FieldReader
import kotlin.jvm.functions.Function1

internal object StringAndFieldDecoder :
    Function1<Any?, Any?> by({ rawReader ->
        val reader = rawReader as FieldReader
        /**
         * comment comes from readValue unchecked and may be null, but __typename may not.
         */
        LessonCommentOperation.LessonMutationData(__typename = reader.readString(LessonCommentOperation.LessonMutationData.FIELDS[0])!!, comment = reader.readValue(LessonCommentOperation.LessonMutationData.FIELDS[1],
            ListMapper4))
    })
