package app.codec

/**
 * Unchecked cast, so a decoded value of another type throws ClassCastException.
 */
object ResponseMapper: (i5.o_2.a_2) -> EnterByPasswordMutation.Field2 {
	override fun invoke(reader: i5.o_2.a_2): EnterByPasswordMutation.Field2 {
		return reader.a(TripleStringDecoder) as EnterByPasswordMutation.Field2
	}
}
