package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

internal object StringAndDataDecoder :
        Function1<Any?, Any?> by({ rawReader ->
            val reader = rawReader as ResponseReader
            /**
             * result may be null, while a missing __typename throws NullPointerException.
             */
            ResultOperation.Data(__typename = reader.readString(ResultOperation.Data.fields[0])!!,
                    result = reader.readObject(ResultOperation.Data.fields[1], NamedCountAdapter))
        })
