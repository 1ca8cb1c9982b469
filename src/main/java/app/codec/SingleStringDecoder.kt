package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

internal object SingleStringDecoder :
        Function1<Any?, Any?> by({ rawReader ->
            val reader = rawReader as ResponseReader
            /**
             * Only __typename is read, and a null value throws NullPointerException.
             */
            TypenameOnlyOperation.Data(__typename = reader.readString(TypenameOnlyOperation.Data.fields[0])!!)
        })
