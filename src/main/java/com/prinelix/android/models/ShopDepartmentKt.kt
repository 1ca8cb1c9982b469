/*
 * Copies a GraphQL department fragment into the app model, turning specialization into
 * isSpecialization.
 */
package com.prinelix.android.models

fun com.prinelix.android.graphQL.fragment.ShopDepartment.toShopDepartment(): ShopDepartment {
    return ShopDepartment(this.id,this.name,this.englishName, this.specialization)
}
