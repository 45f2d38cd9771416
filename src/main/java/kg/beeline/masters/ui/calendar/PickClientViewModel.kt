/*
 * Loads clients to pick from: each time the inherited master LiveData emits, switchMap swaps in
 * repository.fetchClients for that value, so observers only see the latest master's list.
 */
package kg.beeline.masters.ui.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import javax.inject.Inject
import kg.beeline.masters.models.room.Client
import kg.beeline.masters.ui.clients.ClientsRepository
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.Resource

class PickClientViewModel @Inject constructor(repository: ClientsRepository) :
    BaseViewModel(repository) {

    val clients: LiveData<Resource<List<Client>>> =
        Transformations.switchMap(master) {
            repository.fetchClients(it)
        }

}
