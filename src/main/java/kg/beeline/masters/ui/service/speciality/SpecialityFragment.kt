/*
 * Shows specialities as a wrapping flexbox list and lets the user check new ones or uncheck saved
 * ones. The activity-scoped MainViewModel supplies the master to SpecialityViewModel, which then
 * publishes the items shown by the adapter. Unchecking a saved item asks for confirmation before
 * deleting it. Confirm sends only newly checked ids. A successful add triggers
 * mainViewModel.updateUser, and a successful user update navigates back. isButtonActive is
 * recomputed after every list update and every tap, and it gates the confirm click.
 */
package kg.beeline.masters.ui.service.speciality

import android.content.res.ColorStateList
import android.view.View
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.adapters.SpecAdapter
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.models.SpecItem
import kg.beeline.masters.models.Status
import kg.beeline.masters.models.retrofit.AddSpecsEntity
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.shared.result.EventObserver
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.loadingAnimation
import kg.beeline.masters.utils.masterToastError
import kg.beeline.masters.utils.result.succeeded
import kg.beeline.masters.view.utils.ItemOffsetDecoration

class SpecialityFragment : Fragment(R.layout.fragment_speciality), Injectable {


    /**
     * Must be injected before the first access to either view model, since both lazy delegates
     * build through this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val specViewModel: SpecialityViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Activity-scoped, so master and userUpdateResult are shared with other fragments in the same
     * activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels {
        viewModelFactory
    }
    private val specAdapter = SpecAdapter()
    /**
     * Written only by invalidateButton. While false, taps on the confirm button are ignored.
     */
    private var isButtonActive = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSpecRecycleView()
        setupMasterObserver()
        setupSpecialitiesObserver()

        view.findViewById<MaterialButton>(R.id.btn_confirm).setOnClickListener {
            if (isButtonActive) onSaveNewSpecs()
        }
    }

    private fun setupSpecRecycleView() {
        val flexManager = FlexboxLayoutManager(context)
        flexManager.flexDirection = FlexDirection.ROW
        flexManager.justifyContent = JustifyContent.FLEX_START
        requireView().findViewById<RecyclerView>(R.id.specs_rv).layoutManager = flexManager
        requireView().findViewById<RecyclerView>(R.id.specs_rv).adapter = specAdapter
        context?.let {
            val itemDecoration = ItemOffsetDecoration(it, R.dimen.spacing_micro)
            requireView().findViewById<RecyclerView>(R.id.specs_rv)
                .addItemDecoration(itemDecoration)
        }
        // The listener runs after the adapter has changed the item's isChecked, so the button
        // state reflects the new selection.
        specAdapter.itemSelectListener = {
            onItemClick(it)
            invalidateButton()
        }

    }

    private fun onItemClick(specItem: SpecItem) {
        when {
            // Only an unchecked item that is already saved needs a server delete. Any other change
            // stays local until confirm.
            !specItem.isChecked && specItem.isPersists -> onRemoveDialog(specItem)
            specItem.isChecked && !specItem.isPersists -> {
                //just checked or not checked  - nothing to do
            }
            else -> {
                //just checked or not checked  - nothing to do
            }
        }
    }

    private fun setupMasterObserver() {
        mainViewModel.master.observe(viewLifecycleOwner, Observer {
            specViewModel.setMaster(it)
        })
        // Reached after addSpecResult succeeds and calls updateUser. Success leaves the screen,
        // and an error keeps the user here with a toast.
        mainViewModel.userUpdateResult.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Status.SUCCESS -> {
                    findNavController().navigateUp()
                }
                Status.ERROR -> {
                    masterToastError(context, it.message)
                }
            }
        })
    }

    private fun setupSpecialitiesObserver() {
        specViewModel.specItems.observe(viewLifecycleOwner, Observer {
            // When data is null, the adapter keeps its previous list, but the button is still
            // recomputed.
            it.data?.let { itemList ->
                specAdapter.specs = itemList
                specAdapter.notifyDataSetChanged()
            }
            invalidateButton()
        })

        specViewModel.deleteSpecResult.observe(viewLifecycleOwner, Observer {
            if (it.succeeded) {
                specAdapter.specs.forEach { spec ->
                    if (spec.id == it.data?.id && spec.localId == it.data!!.localId) {
                        spec.isPersists = false
                        return@Observer
                    }
                }
            }

        })

        specViewModel.addSpecResult.observe(viewLifecycleOwner, Observer {
            loadingAnimation(it.status)
            when (it.status) {
                Status.SUCCESS -> {
                    // Refreshes the user. Navigation back happens in the userUpdateResult
                    // observer, not here.
                    mainViewModel.updateUser()
                }
                Status.ERROR -> {
                    masterToastError(context, it.message)
                }

                Status.LOADING -> {
                    loadingAnimation(true)

                }
            }
        })
    }

    private fun invalidateButton() {
        // Reset first, then set true if any item is checked. For example, with every item
        // unchecked the button stays inactive and gets the inactive tint.
        isButtonActive = false
        specAdapter.specs.forEach {
            if (it.isChecked) {
                isButtonActive = true
                return@forEach
            }
        }
        context?.let {
            val colorStateList = ContextCompat.getColorStateList(
                it, if (isButtonActive) R.color.button_normal else R.color.button_inactive
            )
            requireView().findViewById<MaterialButton>(R.id.btn_confirm).backgroundTintList =
                colorStateList
        }
    }

    private fun onRemoveDialog(specItem: SpecItem) {
        // The dismiss listener also runs after OK, so this flag tells it whether the user
        // confirmed.
        var invalidateItem = true
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Удалить")
            .setMessage("Вы действительно хотите Удалить?")
            .setPositiveButton(R.string.ok) { _, _ ->
                invalidateItem = false
                specViewModel.deleteSpeciality(specItem)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setOnDismissListener {
                // Cancel or an outside dismissal re-checks the item and redraws its row, undoing
                // the uncheck.
                if (invalidateItem) {
                    specItem.isChecked = true
                    val position = specAdapter.specs.indexOf(specItem)
                    specAdapter.notifyItemChanged(position)
                }
            }.show()
    }

    private fun onSaveNewSpecs() {
        val specIds = ArrayList<Long>()
        specAdapter.specs.forEach {
            // Saved items are skipped. For example, if ids 3 (saved) and 7 (new) are checked, only
            // 7 is sent, and an empty list sends no request.
            if (it.isChecked && !it.isPersists) {
                specIds.add(it.id)
            }
        }

        if (specIds.isNotEmpty()) {
            specViewModel.addSpecialities(AddSpecsEntity(specIds))
        }
    }

}
