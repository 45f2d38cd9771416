/*
 * Two-constant enum, so a when over it can cover both modes exhaustively.
 */
package kg.beeline.masters.models

enum class UiMode{
    MASTER_UI,
    STUDIO_UI
}
