/*
 * Holds a user's country record, with its codes, names, locales, legal document payloads and
 * currency, as a value type. equals, hashCode and toString all walk the same nine properties in
 * the same order. So two instances with equal fields compare equal and hash alike.
 */
package com.prinelix.android.models.user

import com.prinelix.android.models.Locale

/**
 * Only id is non-null. privacyStatement and termsAndConditions are typed Any?, so their equality
 * and text form come from whatever object is stored there.
 */
class UserCountry(val id: String, val code: String?, val name: String?, val englishName: String?, val locale: Locale?, val fallbackLocale: Locale?, val privacyStatement: Any?, val termsAndConditions: Any?, val currency: String?) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is UserCountry) return false
        if(this.id != other.id) return false
        if(this.code != other.code) return false
        if(this.name != other.name) return false
        if(this.englishName != other.englishName) return false
        if(this.locale != other.locale) return false
        if(this.fallbackLocale != other.fallbackLocale) return false
        if(this.privacyStatement != other.privacyStatement) return false
        if(this.termsAndConditions != other.termsAndConditions) return false
        if(this.currency != other.currency) return false
        return true
    }

    /**
     * Folds each property in as 31 * result + hash, and a null counts as 0. For example, a country
     * whose fields after id are all null hashes to id.hashCode() times 31 to the eighth power,
     * with Int overflow wrapping around.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (englishName?.hashCode() ?: 0)
        result = 31 * result + (locale?.hashCode() ?: 0)
        result = 31 * result + (fallbackLocale?.hashCode() ?: 0)
        result = 31 * result + (privacyStatement?.hashCode() ?: 0)
        result = 31 * result + (termsAndConditions?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("UserCountry(")
        sb.append("id=" + id + ", ")
        sb.append("code=" + code + ", ")
        sb.append("name=" + name + ", ")
        sb.append("englishName=" + englishName + ", ")
        sb.append("locale=" + locale + ", ")
        sb.append("fallbackLocale=" + fallbackLocale + ", ")
        sb.append("privacyStatement=" + privacyStatement + ", ")
        sb.append("termsAndConditions=" + termsAndConditions + ", ")
        sb.append("currency=" + currency + ")")
        return sb.toString()
    }

}
