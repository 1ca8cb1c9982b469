/*
 * Declares three filter constants, PHONE_ALL, PHONE_AVAILABLE and COUNTRY, in that order.
 */
package app.countries

enum class PhoneFilter {
    PHONE_ALL,
    PHONE_AVAILABLE,
    COUNTRY;
}
