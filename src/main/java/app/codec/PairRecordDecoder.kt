package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

internal object PairRecordDecoder :
    Function1<Any?, Any?> by({ rawReader ->
        val reader = rawReader as ResponseReader
        /**
         * pageUrl is required and throws NullPointerException when null; pageData may stay null.
         */
        RemoveCouponMutation.Remove(pageUrl = reader.readString(RemoveCouponMutation.Remove.FIELDS[0])!!, pageData = reader.readObject(RemoveCouponMutation.Remove.FIELDS[1],
                NestedObjectMapper))
    })
