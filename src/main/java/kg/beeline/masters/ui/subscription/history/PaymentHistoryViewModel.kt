/*
 * Holds the payment list for the payment history screen, and on creation writes eight sample
 * payments into the local database. payments is derived from the master LiveData inherited from
 * BaseViewModel. Each master emission switches the stream to a new repository query for that
 * master's id and drops the previous query. The seeding runs on bgDispatcher inside
 * viewModelScope, so it is cancelled if the view model is cleared before it finishes.
 */
package kg.beeline.masters.ui.subscription.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import kg.beeline.masters.db.PaymentDao
import kg.beeline.masters.models.bgDispatcher
import kg.beeline.masters.models.room.Payment
import kg.beeline.masters.utils.BaseViewModel
import kg.beeline.masters.utils.result.Resource
import kotlin.random.Random

class PaymentHistoryViewModel @Inject constructor(
    repository: PaymentHistoryRepository,
    private val paymentDao: PaymentDao
) : BaseViewModel(repository) {
    /**
     * Until master emits, switchMap produces no value, so observers of payments receive nothing.
     */
    val payments: LiveData<Resource<List<Payment>>> = master.switchMap { repository.fetchPayments(it.id) }

    init {
        // Seeds the database with sample payments
        viewModelScope.launch(bgDispatcher) {
            // Each entry gets a distinct id from 0 to 7 and a random amount from 100 to 499,
            // because nextInt excludes its upper bound. All entries share the same period bounds
            // and masterID.
            val payments = mutableListOf<Payment>()
            payments.add(Payment().apply {
                id = 0L
                amount = Random.nextInt(100, 500)
                startPeriod = 1569921577000
                endPeriod = 1577697577000
                masterID = 494
            })
            payments.add(Payment().apply {
                id = 1
                amount = Random.nextInt(100, 500)
                startPeriod = 1569921577000
                endPeriod = 1577697577000
                masterID = 494
            })
            payments.add(Payment().apply {
                id = 2
                amount = Random.nextInt(100, 500)
                startPeriod = 1569921577000
                endPeriod = 1577697577000
                masterID = 494
            })
            payments.add(Payment().apply {
                id = 3
                amount = Random.nextInt(100, 500)
                startPeriod = 1569921577000
                endPeriod = 1577697577000
                masterID = 494
            })
            payments.add(Payment().apply {
                id = 4
                amount = Random.nextInt(100, 500)
                startPeriod = 1569921577000
                endPeriod = 1577697577000
                masterID = 494
            })
            payments.add(Payment().apply {
                id = 5
                amount = Random.nextInt(100, 500)
                startPeriod = 1569921577000
                endPeriod = 1577697577000
                masterID = 494
            })
            payments.add(Payment().apply {
                id = 6
                amount = Random.nextInt(100, 500)
                startPeriod = 1569921577000
                endPeriod = 1577697577000
                masterID = 494
            })
            payments.add(Payment().apply {
                id = 7
                amount = Random.nextInt(100, 500)
                startPeriod = 1569921577000
                endPeriod = 1577697577000
                masterID = 494
            })
            // These rows reach the screen only if paymentDao.getPayments returns them for the
            // current master's id.
            paymentDao.insertList(payments)
        }
    }
}
