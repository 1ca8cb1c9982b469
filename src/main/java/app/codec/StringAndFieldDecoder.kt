package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

internal object StringAndFieldDecoder :
    Function1<Any?, Any?> by({ rawReader ->
        val reader = rawReader as ResponseReader
        /**
         * comment comes from readValue unchecked and may be null, but __typename may not.
         */
        LessonCommentOperation.LessonMutationData(__typename = reader.readString(LessonCommentOperation.LessonMutationData.FIELDS[0])!!, comment = reader.readObject(LessonCommentOperation.LessonMutationData.FIELDS[1],
            ListMapper4))
    })
