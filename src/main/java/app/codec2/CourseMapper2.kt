package app.codec2

import app.graphql.EducationFilterReader
import app.graphql.PaymentOrderGlobal
import app.graphql.S1FragmentParser
import app.graphql.input.PaymentMethod
import app.graphql.input.Platform
import app.graphql.input.RequestStatus
import g5.p_2
import app.query.o_2

object CourseMapper2 : Function1<o_2, PaymentOrderGlobal> {
    override fun invoke(reader: o_2): PaymentOrderGlobal {
        // A null at FIELDS 4 to 6 throws before fromRawValue runs. FIELDS[3] may be null. The list
        // from FIELDS[8] must be present, and any null item in it throws at `it!!`.
        return PaymentOrderGlobal(reader.f(PaymentOrderGlobal.FIELDS[0])!!,
            reader.c(PaymentOrderGlobal.FIELDS[1] as p_2.c_2) as String,
            reader.c(PaymentOrderGlobal.FIELDS[2] as p_2.c_2),
            reader.f(PaymentOrderGlobal.FIELDS[3]),
            PaymentMethod.fromRawValue(reader.f(PaymentOrderGlobal.FIELDS[4])!!),
            Platform.fromRawValue(reader.f(PaymentOrderGlobal.FIELDS[5])!!),
            RequestStatus.fromRawValue(reader.f(PaymentOrderGlobal.FIELDS[6])!!),
            reader.a(PaymentOrderGlobal.FIELDS[7], S1FragmentParser)!!,
            reader.d(PaymentOrderGlobal.FIELDS[8], EducationFilterReader)!!
               .map { it!! })
    }
}
