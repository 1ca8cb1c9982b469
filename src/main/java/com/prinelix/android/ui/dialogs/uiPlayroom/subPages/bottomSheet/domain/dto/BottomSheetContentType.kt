/*
 * Picks one of two bottom sheet contents: text or lazy list.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.bottomSheet.domain.dto

enum class BottomSheetContentType {
    TEXT,
    LAZY_LIST
}
