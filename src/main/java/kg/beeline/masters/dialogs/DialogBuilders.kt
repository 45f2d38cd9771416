/*
 * DSL entry point: runs the init block on a fresh BlockClientDialogBuilder and returns the dialog
 * it builds.
 */
package kg.beeline.masters.dialogs

import kg.beeline.masters.dialogs.blockclient.BlockClientDialog

fun blockClientDialog(init: BlockClientDialogBuilder.() -> Unit): BlockClientDialog {
    val builder = BlockClientDialogBuilder()
    builder.init()
    return builder.build()
}
