package kg.beeline.masters.repository

import kotlinx.coroutines.CoroutineScope

/**
 * initScope must run before any resource is built. Each resource captures the scope when it is
 * built, and its coroutines end with that scope.
 */
abstract class BaseRepository {

    lateinit var viewModelScope: CoroutineScope

    fun initScope(scope: CoroutineScope) {
        viewModelScope = scope
    }
}
