/*
 * Price kinds: a fixed cost, a range, or free.
 */
package kg.beeline.masters.models

enum class CostType{
    FIXED,
    RANGE,
    FREE
}
