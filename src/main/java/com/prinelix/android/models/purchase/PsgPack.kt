/*
 * Parcelable study guide pack with its grade, purchasable options and shop departments, so it can
 * be passed between Android components in a Bundle; its id fulfills IItemWithId.
 */
package com.prinelix.android.models.purchase

import android.os.Parcelable
import com.prinelix.android.models.Grade
import com.prinelix.android.models.IItemWithId
import com.prinelix.android.models.ShopDepartment
import kotlinx.parcelize.Parcelize

@Parcelize
data class PsgPack(
    override val id: String,
    val name: String,
    val coverImageUrl: String,

    val grade: Grade,
    val psgPackOptions: ArrayList<PsgPackOption>,
    val departments: ArrayList<ShopDepartment>,
) : Parcelable, IItemWithId
