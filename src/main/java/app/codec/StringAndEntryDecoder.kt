package app.codec

import app.query.FieldReader
import kotlin.jvm.functions.Function1

internal object StringAndEntryDecoder :
        Function1<Any?, Any?> by({ rawReader ->
            val reader = rawReader as FieldReader
            /**
             * coupon may be null, and only a missing __typename throws.
             */
            RemoveCouponMutation.Cart(__typename = reader.readString(RemoveCouponMutation.Cart.fields[0])!!,
                    coupon = reader.readValue(RemoveCouponMutation.Cart.fields[1], StringHolderPairReader))
        })
