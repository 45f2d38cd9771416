/*
 * Three roles, BASIC, MASTER and STUDIO, with ordinals 0 to 2.
 */
package kg.beeline.masters.models

enum class ROLE {
    BASIC, MASTER, STUDIO
}
