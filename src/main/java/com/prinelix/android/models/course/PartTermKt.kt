/*
 * Copies the three fields of the GraphQL PartTerm fragment into the app's PartTerm model, one to
 * one.
 */
package com.prinelix.android.models.course

fun com.prinelix.android.graphQL.fragment.PartTerm.toPartTerm(): PartTerm =
    PartTerm(
        id = this.id,
        name = this.name,
        englishName = this.englishName,
    )
