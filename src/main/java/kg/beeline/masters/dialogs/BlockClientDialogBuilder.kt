/*
 * Stores the optional confirm callback set inside the blockClientDialog block, and hands it to a
 * new BlockClientDialog on build.
 */
package kg.beeline.masters.dialogs

import kg.beeline.masters.dialogs.blockclient.BlockClientDialog
import kg.beeline.masters.models.room.ClientBase

@BlockClientDialogMaker
class BlockClientDialogBuilder {

    var confirmListener: ((ClientBase) -> Unit)? = null

    fun build(): BlockClientDialog {
        return BlockClientDialog(confirmListener)
    }
}
