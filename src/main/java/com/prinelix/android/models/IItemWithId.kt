/*
 * Contract for items identified by an id.
 */
package com.prinelix.android.models

interface IItemWithId {
    val id: String
}
