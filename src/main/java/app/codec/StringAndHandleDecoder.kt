package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

internal object StringAndHandleDecoder :
        Function1<Any?, Any?> by({ rawReader ->
            val reader = rawReader as ResponseReader
            /**
             * handle is nullable, while __typename is required and throws NullPointerException
             * when null.
             */
            AccountHandleOperation.Account(__typename = reader.readString(AccountHandleOperation.Account.fields[0])!!,
                    handle = reader.readObject(AccountHandleOperation.Account.fields[1], ReadFourPartRecord))
        })
