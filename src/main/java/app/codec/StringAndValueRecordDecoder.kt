package app.codec

import app.query.FieldReader
import kotlin.jvm.functions.Function1

internal object StringAndValueRecordDecoder :
        Function1<Any?, Any?> by({ rawReader ->
            val reader = rawReader as FieldReader
            /**
             * __typename is required and throws when null; mediaProgression is passed on even when
             * null.
             */
            StartVideoMutation.Video(__typename = reader.readString(StartVideoMutation.Video.fields[0])!!,
                    mediaProgression = reader.readValue(StartVideoMutation.Video.fields[1], ProgressMapper))
        })
