/*
 * Enum with two constants, BEELINE and ALL, in that declaration order.
 */
package kg.beeline.masters.models

enum class Member {
    BEELINE, ALL
}
