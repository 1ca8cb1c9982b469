/*
 * Groups an optional grade and department with the shop's pack and course lists.
 */
package com.prinelix.android.models.shop

import com.prinelix.android.models.Grade
import com.prinelix.android.models.ShopDepartment

data class ShopData(
    val grade: Grade?,
    val department: ShopDepartment?,
    val psgPacks: List<com.prinelix.android.models.purchase.PsgPack>,
    val courses: List<com.prinelix.android.models.course.Course>
)
