package app.codec

class AcceptGraduationMutation : g5.k_2<AcceptGraduationMutation.Data, AcceptGraduationMutation.Data, g5.l_2.b_2> {
    override fun a(): String = OPERATION_ID
    override fun d(): String = QUERY_DOCUMENT
    override fun name(): g5.m_2 = OPERATION_NAME
    override fun e(): g5.l_2.b_2 = g5.l_2.a
    /**
     * A null operationData returns null; any value that is not a Data throws ClassCastException.
     */
    override fun c(operationData: g5.l_2.a_2?): Data? = operationData as AcceptGraduationMutation.Data?
    override fun b(): i5.m_2<Data> = AcceptGraduationMutationMapper()
    override fun f(sendQueryDocument: Boolean, autoPersistQueries: Boolean, scalarTypeAdapters: g5.r_2): lr.h_2 =
        i5.h_2.a(this, sendQueryDocument, autoPersistQueries, scalarTypeAdapters)

    /**
     * Equality and hashing depend only on accountV2.
     */
    data class Data(val accountV2: AccountV2) : g5.l_2.a_2 {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            return this.accountV2 == other.accountV2
        }
        override fun hashCode(): Int = this.accountV2.hashCode()
        override fun toString(): String = "Data(accountV2=$accountV2)"

        companion object {
            /**
             * The mapper reads entries by index, so the order here fixes what FIELDS[0] means.
             */
            @JvmField
            val FIELDS = arrayOf(
                g5.p_2(g5.p_2.d_2.OBJECT, "accountV2", "accountV2", emptyMap(), false, emptyList())
            )
        }
    }

    data class AccountV2(val typename: String, val graduation: Graduation) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccountV2) return false
            if (this.typename != other.typename) return false
            if (this.graduation != other.graduation) return false
            return true
        }
        override fun hashCode(): Int {
            var result = typename.hashCode()
            // Combines 31 * typename hash + graduation hash, the same two fields that equals
            // compares.
            result = 31 * result + graduation.hashCode()
            return result
        }
        override fun toString(): String = "AccountV2(__typename=$typename, graduation=$graduation)"

        companion object {
            @JvmField
            val FIELDS = arrayOf(
                g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                g5.p_2(g5.p_2.d_2.OBJECT, "graduation", "graduation", emptyMap(), false, emptyList())
            )
        }
    }

    data class Graduation(val typename: String, val accept: Accept?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Graduation) return false
            if (this.typename != other.typename) return false
            if (this.accept != other.accept) return false
            return true
        }
        override fun hashCode(): Int {
            var result = typename.hashCode()
            // A null accept contributes 0, so Graduations with equal typename and null accept hash
            // alike.
            result = 31 * result + (accept?.hashCode() ?: 0)
            return result
        }
        override fun toString(): String = "Graduation(__typename=$typename, accept=$accept)"

        companion object {
            @JvmField
            val FIELDS = arrayOf(
                g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                g5.p_2(g5.p_2.d_2.OBJECT, "accept", "accept", emptyMap(), true, emptyList())
            )
        }
    }

    /**
     * The default lets Accept() be built without a typename; equals still compares typename.
     */
    data class Accept(val typename: String = "AccountGraduationAcceptPayload") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Accept) return false
            if (this.typename != other.typename) return false
            return true
        }
        override fun hashCode(): Int = this.typename.hashCode()
        override fun toString(): String = "Accept(__typename=$typename)"

        companion object {
            @JvmField
            val FIELDS = arrayOf(
                g5.p_2(g5.p_2.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
    }

    // Builds Data from the response's required accountV2 object
    class AcceptGraduationMutationMapper : i5.m_2<AcceptGraduationMutation.Data> {
        override fun a(responseReader: i5.o_2): AcceptGraduationMutation.Data =
            AcceptGraduationMutation.Data(
                accountV2 = responseReader.a(AcceptGraduationMutation.Data.FIELDS[0], AccountV2Reader)!!
            )
    }

    companion object {
        const val OPERATION_ID = "13ba84af1050cecf212d5812285b123734ab8720fb790baf5c05c38d2321d36b"
        @JvmField
        val QUERY_DOCUMENT = i5.k_2.a(
            "mutation AcceptGraduation {\n  accountV2 {\n    __typename\n    graduation {\n      __typename\n      accept {\n        __typename\n      }\n    }\n  }\n}"
        )
        @JvmField
        val OPERATION_NAME: g5.m_2 = object : g5.m_2 {
            // Must match the operation name in QUERY_DOCUMENT.
            override fun name(): String = "AcceptGraduation"
        }
    }
}
