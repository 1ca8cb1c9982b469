/*
 * Declares an empty bookmarks list class with no members or behavior.
 */
package com.prinelix.android.ui.screens.bookmarks.domain.entity

class BookmarksListEntity
