package app.codec

import app.codec.UpdateLocaleMutation.Account.UpdateLocale.AsAccountUpdateLocaleData

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * Positions come from FIELDS; the user read does not allow a null value.
 */
internal val StringRecordWrapperReader: (ResponseReader) -> AsAccountUpdateLocaleData = {
    AsAccountUpdateLocaleData(
        it.readString(AsAccountUpdateLocaleData.FIELDS[0])!!,
        it.readObject(AsAccountUpdateLocaleData.FIELDS[1], NamedWrappedRefReaderD)!!
    )
}
