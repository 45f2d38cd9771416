/*
 * Two constants, READ and WRITE, with ordinals 0 and 1.
 */
package kg.beeline.masters.models

enum class Scope {
    READ, WRITE
}
