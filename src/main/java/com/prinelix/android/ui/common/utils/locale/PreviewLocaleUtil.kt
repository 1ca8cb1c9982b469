/*
 * A LocaleUtil built without preferences or context. Its updateLocale does nothing, so
 * construction touches neither.
 */
package com.prinelix.android.ui.common.utils.locale

@Suppress("unused")
class PreviewLocaleUtil protected constructor() : LocaleUtil(
    null,
    null
) {
    override fun updateLocale() = Unit
}
