/*
 * Shop filter kinds, each carrying the lowercase key in type; GRADE carries "level".
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

enum class ShopFilterType(val type: String) {
    EDUCATION("education"),
    GRADE("level"),
    SCHOOL("school"),
    DEPARTMENT("department")
}
