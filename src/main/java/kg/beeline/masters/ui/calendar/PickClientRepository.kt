/*
 * Bundles the clients DAO, the blocked-clients DAO and the clients service for injection; it adds
 * no members to BaseRepository.
 */
package kg.beeline.masters.ui.calendar

import javax.inject.Inject
import kg.beeline.masters.db.ClientBlockedDao
import kg.beeline.masters.db.ClientsDao
import kg.beeline.masters.repository.BaseRepository
import kg.beeline.masters.retrofit.ClientsService

class PickClientRepository @Inject constructor(
    private val clientsDao: ClientsDao,
    private val clientBlockedDao: ClientBlockedDao,
    private val clientsService: ClientsService
) : BaseRepository()
