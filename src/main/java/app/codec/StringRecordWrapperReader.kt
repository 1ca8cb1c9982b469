package app.codec

import app.query.FieldReader

/**
 * Positions come from FIELDS2; the LocaleUser cast does not allow a null value.
 */
internal val StringRecordWrapperReader: (FieldReader) -> Any = {
    AsAccountUpdateLocaleData(
        it.readString(AsAccountUpdateLocaleData.FIELDS2[0])!!,
        it.readValue(AsAccountUpdateLocaleData.FIELDS2[1], NamedWrappedRefReaderD) as LocaleUser
    )
}
