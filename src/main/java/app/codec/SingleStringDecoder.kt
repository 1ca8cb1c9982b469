package app.codec

import app.query.FieldReader
import kotlin.jvm.functions.Function1

internal object SingleStringDecoder :
        Function1<Any?, Any?> by({ rawReader ->
            val reader = rawReader as FieldReader
            /**
             * Only __typename is read, and a null value throws NullPointerException.
             */
            TypenameOnlyOperation.Data(__typename = reader.readString(TypenameOnlyOperation.Data.fields[0])!!)
        })
