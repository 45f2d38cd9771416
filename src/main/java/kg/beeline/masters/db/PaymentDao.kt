/*
 * Lists one master's payments as LiveData, which emits again after each change to the payments
 * table.
 */
package kg.beeline.masters.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import kg.beeline.masters.models.room.Payment

@Dao
interface PaymentDao : BaseDao<Payment> {
    @Query("SELECT * FROM payments WHERE master_id = :masterId")
    fun getPayments(masterId: Long): LiveData<List<Payment>>
}
