/*
 * Holds the requested ids in a LiveData and switches the record stream to a new repository load
 * each time the ids are set.
 */
package kg.beeline.masters.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import javax.inject.Inject

import kg.beeline.masters.models.MasterRecordIds
import kg.beeline.masters.models.room.Record
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.Resource

class RecordFcmViewModel @Inject constructor(
    repository: RecordFcmRepository
) : BaseViewModel(repository) {

    private val masterRecordIds = MutableLiveData<MasterRecordIds>()

    val record: LiveData<Resource<Record>> = Transformations.switchMap(masterRecordIds) { ids ->
        repository.fetchRecord(ids.masterId, ids.recordId)
    }

    fun setIds(ids: MasterRecordIds) {
        masterRecordIds.value = ids
    }

    fun retry() {
        // Setting the same value again still notifies switchMap, so a fresh load starts and
        // retries the network if the record is still not in the database.
        masterRecordIds.value = masterRecordIds.value
    }
}
