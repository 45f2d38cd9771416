/*
 * Reads one booking as LiveData.
 */
package kg.beeline.masters.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import kg.beeline.masters.models.room.Booking

@Dao
interface BookingDao : BaseDao<Booking> {
    /**
     * masterID is matched against the id column, and the LiveData value is null while no row
     * matches.
     */
    @Query("SELECT * FROM Booking WHERE id = :masterID")
    fun getBooking(masterID: Long): LiveData<Booking>
}
