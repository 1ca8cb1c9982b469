package app.codec2

object HandleReader : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val reader = p1 as i5.o_2
        val companion = PaymentOrderGlobalQuery.Details.Companion
        return PaymentOrderGlobalQuery.Details(
            __typename = reader.f(PaymentOrderGlobalQuery.Details.RESPONSE_FIELDS[0])!!,
            inbox = reader.e(
                PaymentOrderGlobalQuery.Details.RESPONSE_FIELDS[1],
                ShopDepartmentMapper2
            ) as PaymentOrderGlobalQuery.Inbox?
        )
    }
}
