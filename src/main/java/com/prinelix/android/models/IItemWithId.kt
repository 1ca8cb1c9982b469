/*
 * Marker interface with no members, which any class may implement.
 */
package com.prinelix.android.models

interface IItemWithId
