/*
 * Holds the user's avatar, name, phone and grade, any of which may be null, with hand-written
 * value equality, hashing and text form.
 */
package com.prinelix.android.ui.screens.profile.profileScreen.domain.dto

public class UserInfoItem(
  public val avatar: String?,
  public val name: String?,
  public val phone: String?,
  public val grade: String?,
) {
  /**
   * Two items are equal only when all four fields match, nulls included, so two all-null items are
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserInfoItem) return false

    if (avatar != other.avatar) return false
    if (name != other.name) return false
    if (phone != other.phone) return false
    if (grade != other.grade) return false

    return true
  }

  override fun hashCode(): Int {
    // A null field counts as 0, so an item whose fields are all null hashes to 0: 0, then 31·0+0
    // three times.
    var result = avatar?.hashCode() ?: 0
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (phone?.hashCode() ?: 0)
    result = 31 * result + (grade?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "UserInfoItem(avatar=$avatar, name=$name, phone=$phone, grade=$grade)"
}
