package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

internal object StringAndItemDecoder :
        Function1<Any?, Any?> by({ rawReader ->
            val reader = rawReader as ResponseReader
            /**
             * video may be null, and only __typename is required.
             */
            LessonVideoOperation.Lesson(__typename = reader.readString(LessonVideoOperation.Lesson.fields[0])!!,
                    video = reader.readObject(LessonVideoOperation.Lesson.fields[1], ObjectOnlyMapper))
        })
