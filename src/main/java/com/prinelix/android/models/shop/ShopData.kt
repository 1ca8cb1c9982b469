/*
 * Groups an optional grade and department with untyped pack and course lists.
 */
package com.prinelix.android.models.shop

import com.prinelix.android.models.Grade
import com.prinelix.android.models.ShopDepartment

data class ShopData(
    val grade: Grade?,
    val department: ShopDepartment?,
    val psgPacks: List<Any>,
    val courses: List<Any>
)
