/*
 * Standalone helpers that share no state: copying value parameters onto a new owner, climbing
 * supertypes to a source class, rewriting types, checking UTF-8 byte ranges, stripping dashes and
 * reporting missing serializable fields. makeFlexibleNotNull and makeIntersectionType call each
 * other to rewrite member types. validateUtf8 drives the byte helpers: isWellFormedUtf8 wraps it,
 * and partialUtf8Code, through decodeTwoBytes and decodeThreeBytes, packs the bytes of an
 * unfinished trailing sequence into its return code.
 */
package app.comments

import qo.ClassDescriptor

fun copyValueParameters(newValueParametersTypes: Collection<ap.h_2>, oldValueParameters: Collection<qo.y0_2>, newOwner: qo.a_2): List<qo.y0_2> {
    // assert only checks when JVM assertions are enabled; otherwise zip silently pairs entries up
    // to the shorter collection.
    assert(newValueParametersTypes.size == oldValueParameters.size)
    val newAndOldTypesWithDescriptors = newValueParametersTypes zip oldValueParameters
    return newAndOldTypesWithDescriptors.map {
        // Each copy keeps the old parameter's index, annotations and name but takes a and b from
        // the new entry; the tenth argument is built from newOwner only when the old k0() is
        // non-null.
        to.o0_2(
            newOwner, null, it.second.index, it.second.annotations, it.second.name, it.first.a,
            it.first.b, it.second.c0(), it.second.Y(), if (it.second.k0() != null) vp.a_2.j(newOwner).n().g(it.first.a) else null,
            it.second.i())
    }
}

fun hp.l_2.getClassifierOrNull(key: op.b_2): hp.m_2? {
    val klass = a(key)?.a()
    return klass
}

fun ClassDescriptor.findSourceSuperClass(): cp.o_2? {
    var superClass: ClassDescriptor? = null
    // Picks the first supertype not skipped by no.g_2.z whose classifier passes rp.g_2.o. If its
    // S() is not a cp.o_2, the search repeats from that class, and it yields null once a class has
    // no qualifying supertype.
    for (supertype in r().M0().m()) {
        if (no.g_2.z(supertype)) continue
        val clazz = supertype.M0().p()
        if (rp.g_2.o(clazz)) {
            superClass = clazz as ClassDescriptor
            break
        }
    }
    if (superClass == null) return null
    return superClass.S() as? cp.o_2 ?: superClass.findSourceSuperClass()
}

fun fr.a_2.getScope(): gr.d_2 = this.c

fun decodeTwoBytes(byte1: Int, byte2: Int): Int =
    if (byte1 > -12 || byte2 > -65) MALFORMED else (byte1 xor (byte2 shl 8))

fun decodeThreeBytes(byte1: Int, byte2: Int, byte3: Int): Int =
    if ((byte1 > -12 || byte2 > -65 || byte3 > -65)) MALFORMED else (byte1 xor (byte2 shl 8) xor (byte3 shl 16))

fun partialUtf8Code(bytes: ByteArray, bytes_arrayOffset: Int, bytes_pos: Int): Int = when (bytes_pos - bytes_arrayOffset) {
    // The difference is how many bytes follow the lead at bytes_arrayOffset - 1; with none, a lead
    // above -12 is MALFORMED, otherwise the lead is the code, e.g. a lone -32 returns -32.
    0 -> if (bytes[bytes_arrayOffset - 1] > -12) MALFORMED else bytes[bytes_arrayOffset - 1].toInt()
    1 -> decodeTwoBytes(bytes[bytes_arrayOffset - 1].toInt(), bytes[bytes_arrayOffset].toInt())
    2 -> decodeThreeBytes(bytes[bytes_arrayOffset - 1].toInt(), bytes[bytes_arrayOffset].toInt(), bytes[bytes_arrayOffset + 1].toInt())
    else -> throw AssertionError()
}

fun isWellFormedUtf8(bytes: ByteArray, arrayOffset: Int, length: Int): Boolean {
    // An unfinished trailing sequence returns a nonzero code, so it counts as not well-formed.
    return (validateUtf8(bytes, arrayOffset, arrayOffset + length) == 0)
}

const val MALFORMED = -1

/**
 * Returns 0 if the range is well-formed UTF-8, [MALFORMED] if it is not,
 * or a code describing an incomplete sequence at the end of the range.
 */
fun validateUtf8(bytes: ByteArray, offset: Int, end: Int): Int {
    var pos = offset
    // Skips leading non-negative bytes quickly; an empty or all-ASCII range returns 0.
    while (pos < end && bytes[pos] >= 0) {
        pos++
    }
    if (pos < end) {
        while (pos < end) {
            val byte = bytes[pos++]
            if (byte < 0) {
                when {
                    byte < -32 -> {
                        if (pos >= end) {
                            // A two-byte lead at the very end returns its own value, e.g. {65,
                            // -62} gives -62.
                            return byte.toInt()
                        }
                        // Leads below -62 are rejected, and the next byte must be at most -65.
                        if (byte >= -62 && bytes[pos++] <= -65) {
                            continue
                        } else {
                            return MALFORMED
                        }
                    }
                    byte < -16 -> {
                        if (pos >= (end - 1)) {
                            return partialUtf8Code(bytes, pos, end)
                        }
                        val byte2 = bytes[pos++]
                        // The second byte must be at most -65, at least -96 after a -32 lead and
                        // below -96 after a -19 lead; the third must also be at most -65.
                        if (byte2 <= -65 && (byte.toInt() != -32 || byte2 >= -96) &&
                            (byte.toInt() != -19 || byte2 < -96) &&
                            bytes[pos++] <= -65) {
                            continue
                        } else {
                            return MALFORMED
                        }
                    }
                    else -> {
                        // Fewer than three bytes after the lead give a partial code instead of
                        // MALFORMED.
                        if (pos >= (end - 2)) {
                            return partialUtf8Code(bytes, pos, end)
                        }
                        val byte2 = bytes[pos++].toInt()
                        // Short-circuits on the first failing test; on success pos has moved past
                        // all four bytes.
                        if (byte2 > -65 ||
                            (((byte.toInt() shl 28) + (byte2 + 112)) shr 30) != 0 ||
                            bytes[pos++] > -65 ||
                            bytes[pos++] > -65) {
                            return MALFORMED
                        }
                    }
                }
            }
        }
    }
    return 0
}

fun <T> arrayIterator(array: Array<out T>): Iterator<T> = pn.x_2(array)

/**
 * Falls back in order: fq.p_2.s.a, then makeIntersectionType, then Q0(false).
 */
fun fq.i1_2.makeFlexibleNotNull(strict: Boolean = false): fq.i1_2 =
    fq.p_2.s.a(this, strict)
        ?: this.makeIntersectionType()
        ?: this.Q0(false)

fun fq.d0_2.makeIntersectionType(): fq.k0_2? {
    val thisContructor_Instance = M0()
    if (thisContructor_Instance is fq.b0_2) {
        var casesResult = false
        // Members passing fq.f1_2.h are rewritten recursively and set casesResult; the others are
        // kept as they are.
        val child = thisContructor_Instance.b.map {
            if (fq.f1_2.h(it)) {
                casesResult = true
                it.P0().makeFlexibleNotNull()
            } else {
                it
            }
        }
        // With nothing rewritten it returns null so callers try their next fallback; LinkedHashSet
        // drops duplicate members but keeps their order.
        if (casesResult) {
            val alternative = thisContructor_Instance.a?.let {
                if (fq.f1_2.h(it)) {
                    it.P0().makeFlexibleNotNull()
                } else {
                    it
                }
            }
            val newConstructor = fq.b0_2(LinkedHashSet(child))
            newConstructor.a = alternative
            return newConstructor.b()
        }
    }
    return null
}

fun fq.k0_2.makeSimpleNotNull(strict: Boolean): fq.k0_2 =
    fq.p_2.s.a(this, strict)
        ?: this.makeIntersectionType()
        ?: this.T0_2(false)

fun stripLeadingDashes(c: String?): String? {
    if (c == null) return null
    // Removes at most two dashes: "--x" gives "x", "---x" gives "-x", "-" gives "".
    return if (c.startsWith("--")) c.substring(2, c.length) else if (c.startsWith("-")) c.substring(1, c.length) else c
}

fun throwMissingFields(presentSerializableFieldsBitMask: Int, serializableFieldsBitMask: Int, descriptor: cr.e_2) {
    val missingFields = ArrayList<String>()
    // Bits that are required but not present
    var missingFieldsBits = presentSerializableFieldsBitMask.inv() and serializableFieldsBitMask
    // Example: present 0b101 and required 0b111 leave only bit 1, so only descriptor.m(1) is
    // listed.
    for (i in 0..31) {
        if ((missingFieldsBits and 1) != 0) {
            missingFields.add(descriptor.m(i))
        }
        missingFieldsBits = missingFieldsBits ushr 1
    }
    // Always throws, even when no bit is missing.
    throw br.c_2(missingFields, descriptor.i())
}

fun checkToIndex(fromIndex: Int, toIndex: Int) {
    // Equal indices pass; only fromIndex greater than toIndex throws.
    if (fromIndex > toIndex)
        throw IndexOutOfBoundsException("toIndex ($fromIndex) is greater than size ($toIndex).")
}

/**
 * Returns this unchanged when sf.c_2.e(this) holds; otherwise it wraps it with abbreviatedType.
 */
fun fq.k0_2.withAbbreviation(abbreviatedType: fq.k0_2): fq.k0_2 =
    if (sf.c_2.e(this)) this else fq.a_2(this, abbreviatedType)
