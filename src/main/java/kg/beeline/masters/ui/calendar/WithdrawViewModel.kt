/*
 * Holds the latest withdrawal request and maps it through WithdrawRepository into the
 * withdrawResult stream.
 */
package kg.beeline.masters.ui.calendar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import javax.inject.Inject

import kg.beeline.masters.models.retrofit.WithdrawPointsDto
import kg.beeline.masters.utils.BaseViewModel

class WithdrawViewModel
@Inject constructor(
    repository: WithdrawRepository
) : BaseViewModel(repository) {
    private val withdrawPoints = MutableLiveData<WithdrawPointsDto>()
    // switchMap drops the previous request's stream when a new DTO is set, so only the newest
    // withdrawal's result reaches observers.
    val withdrawResult = withdrawPoints.switchMap { repository.withdrawPoints(it) }

    fun withdrawPoints(withdrawPoints: WithdrawPointsDto) {
        this.withdrawPoints.value = withdrawPoints;
    }

}
