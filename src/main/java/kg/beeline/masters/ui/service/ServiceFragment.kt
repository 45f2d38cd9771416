/*
 * Shows the master's specialities in a horizontal tab list and the services of the selected one in
 * a swipeable list, and lets the user edit, delete, add and save those services. Selecting a tab
 * or swiping the service list calls ServiceViewModel, which publishes specItems and serviceItems
 * back to the observers here. The duration and cost dialogs change the ServiceItem objects held by
 * serviceAdapter in place. Confirming validates that list and hands it to
 * serviceViewModel.onApplyChanges. A successful saveEvent then calls mainViewModel.updateUser, and
 * its userUpdateResult ends the chain with the loading animation and a toast.
 */
package kg.beeline.masters.ui.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.adapters.ServiceAdapter
import kg.beeline.masters.adapters.SpecTabAdapter
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.dialogs.BottomDialog
import kg.beeline.masters.dialogs.cost.CostChangeListener
import kg.beeline.masters.dialogs.cost.costPicker
import kg.beeline.masters.dialogs.time.timePicker
import kg.beeline.masters.models.CostType
import kg.beeline.masters.models.MasterDirections
import kg.beeline.masters.models.ServiceButtonAction
import kg.beeline.masters.models.ServiceItem
import kg.beeline.masters.models.SpecItem
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.parcelable.SpecParcelable
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.recycleview.CenterLayoutManager
import kg.beeline.masters.shared.recycleview.SwipeDirection
import kg.beeline.masters.shared.recycleview.SwipeRecyclerView
import kg.beeline.masters.shared.recycleview.scrollToCenter
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.appToast
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.navigate
import kg.beeline.masters.utils.visible

class ServiceFragment : Fragment(), Injectable {

    /**
     * Both view models are built through this factory, so it must be injected before
     * serviceViewModel or mainViewModel is first read, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val safeArgs: ServiceFragmentArgs by navArgs()
    /**
     * Lazy, so the navigation arguments are read only on first use, which is in onViewCreated when
     * the arguments are present.
     */
    private val buttonAction: ServiceButtonAction by lazy { safeArgs.buttonAction }
    private val serviceViewModel: ServiceViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the activity, so master and userUpdateResult come from the same instance the
     * activity's other fragments share; serviceViewModel above lives only as long as this
     * fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    /**
     * The adapters are created with the fragment and outlive each view, which is why onDestroyView
     * detaches them.
     */
    private val specAdapter = SpecTabAdapter()
    private val serviceAdapter = ServiceAdapter()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_service, container, false)
    }

    /**
     * The lists are given their adapters before the observers are registered, so the first values
     * the LiveData delivers land in adapters that are already attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionButtonText()
        setupSpecRecycleView()
        setupServiceRecycleView()
        setupMasterObserver()
        setupSpecsObserver()
        setupEventObserver()
        requireView().findViewById<ImageView>(R.id.spec_edit).setOnClickListener {
            val directions = ServiceFragmentDirections.actionSpecialities()
            navigate(directions)
        }
        requireView().findViewById<MaterialButton>(R.id.service_add).setOnClickListener { onAddServices() }
        requireView().findViewById<MaterialButton>(R.id.service_add_extra).setOnClickListener { onAddServices() }
        requireView().findViewById<MaterialButton>(R.id.btn_confirm).setOnClickListener { onApplyChanges() }
    }

    override fun onDestroyView() {
        // The views are recreated while the adapters are kept, so clearing the adapters here lets
        // the old RecyclerViews go.
        requireView().findViewById<RecyclerView>(R.id.specs_rv).adapter = null
        requireView().findViewById<SwipeRecyclerView>(R.id.service_rv).adapter = null
        super.onDestroyView()
    }

    private fun setupActionButtonText() {
        // The when covers both ServiceButtonAction cases and yields the string id used for the
        // confirm button.
        when (buttonAction) {
            ServiceButtonAction.FINISH -> R.string.finish_registration
            ServiceButtonAction.SAVE -> R.string.save
        }.also { textId ->
            requireView().findViewById<MaterialButton>(R.id.btn_confirm).setText(textId)
        }
    }

    private fun setupSpecRecycleView() {
        requireView().findViewById<RecyclerView>(R.id.specs_rv).layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.specs_rv).adapter = specAdapter
        // Tapping a tab only tells the view model; the label, tabs and services update when
        // specItems and serviceItems emit.
        specAdapter.itemSelectListener = { specItem -> serviceViewModel.selectedSpecId(specItem) }
    }

    private fun setupServiceRecycleView() {
        requireView().findViewById<SwipeRecyclerView>(R.id.service_rv).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<SwipeRecyclerView>(R.id.service_rv).adapter = serviceAdapter
        serviceAdapter.changeDurationListener = { item, position ->
            onChangeDurationDialog(item, position)
        }
        serviceAdapter.changeCostListener = { item, position -> onChangeCostDialog(item, position) }
        serviceAdapter.deleteListener = { item, _ -> onDeleteDialog(item) }
        // Horizontal swipes on the service list move the selection to the neighbouring speciality,
        // see onSwipeSpecs.
        requireView().findViewById<SwipeRecyclerView>(R.id.service_rv).initDetector { onSwipeSpecs(it) }
    }

    private fun setupMasterObserver() {
        mainViewModel.master.observe(viewLifecycleOwner, Observer { serviceViewModel.setMaster(it) })
        mainViewModel.userUpdateResult.observe(viewLifecycleOwner, EventObserver {
            // The loading animation started by saveEvent LOADING is ended here, not on saveEvent
            // SUCCESS.
            loadingAnimation(it.status)
            appToast(R.string.saved)
        })
    }

    private fun setupSpecsObserver() {
        serviceViewModel.specItems.observe(viewLifecycleOwner, Observer { specs ->
            specs.find{it.isChecked}?.also {
                requireView().findViewById<TextView>(R.id.spec_label).text = it.name
            }
            specAdapter.specs = specs
            specAdapter.notifyDataSetChanged()
        })

        serviceViewModel.serviceItems.observe(viewLifecycleOwner, Observer { items ->
            showServiceHint(items.isEmpty())
            // Items are shown in reverse order, e.g. [a, b, c] appears as c, b, a, and this
            // reversed list is what onApplyChanges later sends to the view model.
            serviceAdapter.services = items.reversed()
            animateRecycleView()
        })

        serviceViewModel.masterDirection.observe(viewLifecycleOwner, EventObserver {
            // Only SPECIALITIES is handled, opening the same screen as the spec_edit icon.
            when (it) {
                MasterDirections.SPECIALITIES -> {
                    val directions = ServiceFragmentDirections.actionSpecialities()
                    navigate(directions)
                }
            }
        })
    }

    private fun setupEventObserver() {
        serviceViewModel.saveEvent.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                // Success does not stop the loading animation; mainViewModel.updateUser is called
                // and its userUpdateResult observer does that.
                Status.SUCCESS -> mainViewModel.updateUser()
                Status.ERROR -> {
                    loadingAnimation(false)
                    masterToastError(it.message)
                }
                Status.LOADING -> loadingAnimation(true)
                else -> { }
            }
        })

        serviceViewModel.deleteEvent.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                // The list itself is not touched here; removal shows up when serviceItems emits
                // again.
                Status.SUCCESS -> appToast(R.string.deleted)
                Status.ERROR -> masterToastError(it.message)
                Status.LOADING -> { }
            }
        })
    }

    private fun onChangeDurationDialog(serviceItem: ServiceItem, position: Int) {
        timePicker(context) {
            // Duration is split into hours and minutes, e.g. 95 gives hours 1 and minutes 35;
            // confirming 2 and 10 stores 130.
            minutes = serviceItem.duration % 60
            hours = serviceItem.duration / 60
            interval = 5
            onConfirmListener = { hour, minute ->
                // duration is kept in minutes
                serviceItem.duration = hour * 60 + minute
                serviceAdapter.notifyItemChanged(position)
            }
        }?.show()
    }

    private fun onChangeCostDialog(serviceItem: ServiceItem, position: Int) {
        costPicker {
            serviceName = serviceItem.name
            costType = serviceItem.costType
            costFrom = serviceItem.costFrom
            costTo = serviceItem.costTo
            cost = serviceItem.cost
            // The listener writes all four values onto the item object the adapter holds, so the
            // change is in serviceAdapter.services when saving, without going through the view
            // model.
            onConfirmListener = (object : CostChangeListener {
                override fun onChange(costType: CostType, cost: Int, costFrom: Int, costTo: Int) {
                    serviceItem.costType = costType
                    serviceItem.cost = cost
                    serviceItem.costFrom = costFrom
                    serviceItem.costTo = costTo
                    serviceAdapter.notifyItemChanged(position)
                }
            })
        }.show(childFragmentManager, null)
    }

    private fun onDeleteDialog(serviceItem: ServiceItem) {
        BottomDialog.Builder(context).apply {
            setTitle(R.string.delete_service_confirm)
            setMessage("\"${serviceItem.name}\"")
            // Deletion goes through the view model; its outcome arrives on deleteEvent.
            setOnConfirmListener { serviceViewModel.deleteService(serviceItem) }
        }.build()?.show()
    }

    private fun onApplyChanges() {
        // Saving proceeds only if every service passes inServicesValid; otherwise its message is
        // shown.
        val (isValid, message) = inServicesValid()
        if (isValid) serviceViewModel.onApplyChanges(serviceAdapter.services)
        else masterToastError(message)
    }

    /**
     * Returns the validity with the message to show; for an empty list the message includes the
     * selected speciality's name, which may be null.
     */
    private fun inServicesValid(): Pair<Boolean, String> {
        if (serviceAdapter.services.isEmpty())
            return false to getString(R.string.error_services_empty, selectedSpec?.name)

        // every service needs a duration and a cost that fits its cost type
        val isValid = !serviceAdapter.services.any {
            when (it.costType) {
                CostType.FREE -> it.duration <= 0
                CostType.FIXED -> it.duration <= 0 || it.cost <= 0
                CostType.RANGE -> it.duration <= 0 || it.costFrom <= 0 || it.costTo <= 0 || it.costFrom > it.costTo
            }
        }
        // The error message is built in every case but read by onApplyChanges only when isValid is
        // false.
        return isValid to getString(R.string.error_services_update)
    }

    private fun onAddServices() {
        // Without a selected speciality the add buttons do nothing.
        selectedSpec?.also {
            val parcelable = SpecParcelable(it.id, it.name)
            val directions = ServiceFragmentDirections.actionServiceAdd(parcelable)
            navigate(directions)
        }
    }

    private fun showServiceHint(show: Boolean) {
        requireView().findViewById<TextView>(R.id.service_hint).text = getString(R.string.services_missing, selectedSpec?.name)
        requireView().findViewById<LinearLayout>(R.id.service_hint_con).visible(show)
    }

    /**
     * Read from the view model on every access, so it reflects the current selection; null until
     * one is set.
     */
    private val selectedSpec: SpecItem? get() = serviceViewModel.selectedSpec.value

    private fun onSwipeSpecs(direction: SwipeDirection) {
        val selectedSpec = selectedSpec ?: return

        // indexOf gives -1 if the selected item is not in the adapter's list; then RIGHT does
        // nothing, while LEFT on a non-empty list selects index 0.
        val selectedIndex = specAdapter.specs.indexOf(selectedSpec)
        val maxIndex = specAdapter.specs.size - 1

        when (direction) {
            // RIGHT moves to the previous tab and LEFT to the next, e.g. with 3 specs and index 1
            // selected, RIGHT selects 0 and LEFT selects 2; at index 2, LEFT does nothing.
            SwipeDirection.RIGHT -> {
                if (selectedIndex > 0) selectedIndex.also {
                    // The selection and the centring of the tab strip use the same neighbouring
                    // index, so the highlighted tab stays in view.
                    val specId = specAdapter.specs[it - 1]
                    serviceViewModel.selectedSpecId(specId)
                    requireView().findViewById<RecyclerView>(R.id.specs_rv).scrollToCenter(it - 1)
                }
            }
            SwipeDirection.LEFT -> {
                if (selectedIndex < maxIndex) selectedIndex.also {
                    val specId = specAdapter.specs[it + 1]
                    serviceViewModel.selectedSpecId(specId)
                    requireView().findViewById<RecyclerView>(R.id.specs_rv).scrollToCenter(it + 1)
                }
            }
        }
    }

    private fun animateRecycleView() {
        // The layout animation is set again on each serviceItems emission; notifyDataSetChanged
        // runs before scheduleLayoutAnimation so the new rows are the ones animated in.
        val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_anim_from_right)
        requireView().findViewById<SwipeRecyclerView>(R.id.service_rv).layoutAnimation = controller
        serviceAdapter.notifyDataSetChanged()
        requireView().findViewById<SwipeRecyclerView>(R.id.service_rv).scheduleLayoutAnimation()
    }
}
