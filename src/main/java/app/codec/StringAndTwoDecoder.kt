package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

internal object StringAndTwoDecoder :
        Function1<Any?, Any?> by({ rawReader ->
            val reader = rawReader as ResponseReader
            /**
             * errorNotAuthorized and payload are both nullable and read independently, so nothing
             * here stops both from being set.
             */
            AndroidPurchaseOperation.AndroidPurchase(__typename = reader.readString(AndroidPurchaseOperation.AndroidPurchase.fields[0])!!,
                    errorNotAuthorized = reader.readObject(AndroidPurchaseOperation.AndroidPurchase.fields[1], ReadTypedPair),
                    payload = reader.readObject(AndroidPurchaseOperation.AndroidPurchase.fields[2], PageRefReader))
        })
