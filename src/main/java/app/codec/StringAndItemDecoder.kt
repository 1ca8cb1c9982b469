package app.codec

import app.query.FieldReader
import kotlin.jvm.functions.Function1

internal object StringAndItemDecoder :
        Function1<Any?, Any?> by({ rawReader ->
            val reader = rawReader as FieldReader
            /**
             * video may be null, and only __typename is required.
             */
            LessonVideoOperation.Lesson(__typename = reader.readString(LessonVideoOperation.Lesson.fields[0])!!,
                    video = reader.readValue(LessonVideoOperation.Lesson.fields[1], ObjectOnlyMapper))
        })
