/*
 * Declares an empty class with no members or properties.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.entity

class CollegeDetailsEntity() {
}
