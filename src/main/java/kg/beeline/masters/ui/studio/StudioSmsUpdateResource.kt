/*
 * Sends a studio's SMS on/off setting to the server and mirrors it in the local database. The base
 * class calls createCall, then onSuccessCallResult once the call succeeds.
 */
package kg.beeline.masters.ui.studio

import androidx.lifecycle.LiveData
import kg.beeline.masters.models.retrofit.SmsDto
import kg.beeline.masters.models.room.Studio
import kg.beeline.masters.resource.NetworkResourceNullable
import kg.beeline.masters.retrofit.livedata.ApiResponse
import kg.beeline.masters.utils.result.EmptyResponse
import kotlinx.coroutines.CoroutineScope

class StudioSmsUpdateResource(
    private val repository: StudioSmsRepository,
    private val studio: Studio,
    private val smsDto: SmsDto,
    scope: CoroutineScope
) : NetworkResourceNullable<EmptyResponse>(scope) {
    /**
     * The response body may be null and is ignored. The flag comes from the sent smsDto, not the
     * response, and then the whole studio row is written through the DAO.
     */
    override suspend fun onSuccessCallResult(resultItem: EmptyResponse?) {
        studio.isSmsOn = smsDto.smsOn
        repository.studioDao.update(studio)
    }

    override fun createCall(): LiveData<ApiResponse<EmptyResponse>> {
        return repository.studioService.updateSmsSettings(smsDto)
    }
}
