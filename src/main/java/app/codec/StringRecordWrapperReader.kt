package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * Positions come from FIELDS2; the LocaleUser cast does not allow a null value.
 */
internal val StringRecordWrapperReader: (ResponseReader) -> Any = {
    AsAccountUpdateLocaleData(
        it.readString(AsAccountUpdateLocaleData.FIELDS2[0])!!,
        it.readObject(AsAccountUpdateLocaleData.FIELDS2[1], NamedWrappedRefReaderD) as LocaleUser
    )
}
