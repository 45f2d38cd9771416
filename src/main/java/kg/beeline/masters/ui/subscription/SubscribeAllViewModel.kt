/*
 * Keeps the chosen payment-method index and turns each new index into a step list by a switchMap
 * over the repository. The context is held from setContext until onCleared and is read only when
 * the switchMap lambda runs, so it must be set before an index is.
 */
package kg.beeline.masters.ui.subscription

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kg.beeline.masters.utils.BaseViewModel

class SubscribeAllViewModel @Inject constructor(repository: SubscribeAllRepo) : BaseViewModel(repository) {

    private var context: Context? = null

    var selectedStepIndex: MutableLiveData<Int> = MutableLiveData()

    val steps: LiveData<List<String>> = selectedStepIndex.switchMap { index ->
        repository.getFeatures(context, index)
    }

    fun setContext(fragment: Fragment) {
        context = fragment.context
    }

    fun setSelectedStep(index: Int) {
        selectedStepIndex.value = index
    }

    override fun onCleared() {
        context = null
        super.onCleared()
    }
}
