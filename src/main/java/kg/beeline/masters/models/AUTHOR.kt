/*
 * Enum with two author kinds, MASTER and STUDIO.
 */
package kg.beeline.masters.models

enum class AUTHOR {
    MASTER,
    STUDIO
}
