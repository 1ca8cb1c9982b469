package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

internal object StringAndHolderDecoder :
    Function1<Any?, Any?> by({ rawReader ->
        val reader = rawReader as ResponseReader
        /**
         * lannoZa is mandatory. A null throws NullPointerException, and any type other than
         * LannoZaDetails throws ClassCastException.
         */
        CompleteLannoZaOperation.AsCourseLannoZaCompleteData(__typename = reader.readString(CompleteLannoZaOperation.AsCourseLannoZaCompleteData.FIELDS[0])!!, lannoZa = reader.readObject(CompleteLannoZaOperation.AsCourseLannoZaCompleteData.FIELDS[1],
            StringTextFieldReader)!! as CompleteLannoZaOperation.LannoZaDetails)
    })
