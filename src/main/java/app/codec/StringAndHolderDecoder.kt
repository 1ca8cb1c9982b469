package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object StringAndHolderDecoder :
    (ResponseReader) -> CompleteLannoZaOperation.AsCourseLannoZaCompleteData {
    override fun invoke(reader: ResponseReader): CompleteLannoZaOperation.AsCourseLannoZaCompleteData =
        /**
         * lannoZa is mandatory. A null throws NullPointerException, and any type other than
         * LannoZaDetails throws ClassCastException.
         */
        CompleteLannoZaOperation.AsCourseLannoZaCompleteData(__typename = reader.readString(CompleteLannoZaOperation.AsCourseLannoZaCompleteData.FIELDS[0])!!, lannoZa = reader.readObject(CompleteLannoZaOperation.AsCourseLannoZaCompleteData.FIELDS[1],
            StringTextFieldReader)!! as CompleteLannoZaOperation.LannoZaDetails)
}
