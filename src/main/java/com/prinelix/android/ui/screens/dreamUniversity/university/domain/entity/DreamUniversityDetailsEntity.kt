/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.domain.entity

class DreamUniversityDetailsEntity
