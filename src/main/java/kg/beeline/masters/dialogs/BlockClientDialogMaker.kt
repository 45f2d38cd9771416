/*
 * Parameterless annotation kept at runtime and placed on BlockClientDialogBuilder.
 */
package kg.beeline.masters.dialogs

@Retention(AnnotationRetention.RUNTIME)
annotation class BlockClientDialogMaker()
