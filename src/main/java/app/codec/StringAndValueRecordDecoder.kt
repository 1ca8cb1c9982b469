package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

internal object StringAndValueRecordDecoder :
        Function1<Any?, Any?> by({ rawReader ->
            val reader = rawReader as ResponseReader
            /**
             * __typename is required and throws when null; mediaProgression is passed on even when
             * null.
             */
            StartVideoMutation.Video(__typename = reader.readString(StartVideoMutation.Video.fields[0])!!,
                    mediaProgression = reader.readObject(StartVideoMutation.Video.fields[1], ProgressMapper))
        })
