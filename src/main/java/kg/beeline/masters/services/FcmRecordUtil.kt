/*
 * Makes sure the record named in a push message is stored locally for the current master. It
 * fetches the record from the server only when the local database lacks it. The master id from
 * MasterDao gates the whole path and is handed back to the caller.
 */
package kg.beeline.masters.services

import kg.beeline.masters.db.MasterDao
import kg.beeline.masters.db.RecordDao
import kg.beeline.masters.retrofit.RecordService
import kg.beeline.masters.retrofit.adapters.suspendApiCall

class FcmRecordUtil(
    private val recordDao: RecordDao,
    private val recordService: RecordService,
    private val masterDao: MasterDao
) {

    /**
     * просто сохранит record в бд, если в бд его нет. Возвращает null если
     * мастер не авторизирован
     */
    suspend fun saveIfNotExists(recordId: Long): Long? {
        val masterId = getMasterId() ?: return null
        val record = recordDao.getRecordSuspend(masterId, recordId)
        if (record == null) {
            fetchAndSaveRecord(recordId, masterId)
        }
        // The master id is returned even when the fetch failed or had no body, so a non-null
        // result does not prove the record was stored.
        return masterId
    }

    private suspend fun fetchAndSaveRecord(
        recordId: Long,
        masterId: Long
    ) {
        val response = suspendApiCall { recordService.fetchRecordByIdSuspend(recordId) }
        when (response.isSuccessful && response.body != null) {
            true -> {
                response.body!!.apply {
                    // The fetched record is tied to the signed-in master before insert, matching
                    // the masterId and recordId pair used for the local lookup.
                    this.masterID = masterId
                    recordDao.insert(this)
                }
            }
            false -> Unit // do nothing
        }
    }

    private suspend fun getMasterId(): Long? = masterDao.getMaster()?.id
}
