package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

internal object StringAndEntryDecoder :
        Function1<Any?, Any?> by({ rawReader ->
            val reader = rawReader as ResponseReader
            /**
             * coupon may be null, and only a missing __typename throws.
             */
            RemoveCouponMutation.Cart(typename = reader.readString(RemoveCouponMutation.Cart.fields[0])!!,
                    coupon = reader.readObject(RemoveCouponMutation.Cart.fields[1], StringHolderPairReader))
        })
