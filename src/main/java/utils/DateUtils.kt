/*
 * Declares an empty DateUtils class in the utils package, with no members or behavior.
 */
package utils

class DateUtils {

}
