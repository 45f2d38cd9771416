/*
 * Portfolio description screen. The activity's master feeds this screen's view model, whose
 * profile fills the about and materials fields and the experience label. The experience picker and
 * the save button both change that same profile object in place, and save then calls the view
 * model's onSave.
 */
package kg.beeline.masters.ui.aya

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import kg.beeline.masters.R
import kg.beeline.masters.di.factory.Injectable
import kg.beeline.masters.dialogs.experience.experiencePicker
import kg.beeline.masters.models.room.ProfileEntity
import kg.beeline.masters.shared.di.ViewModelFactory
import kg.beeline.masters.ui.main.MainViewModel
import kg.beeline.masters.utils.Converters
import kg.beeline.masters.utils.showSaveResult

/**
 * Edits the portfolio description: about, materials and experience in months.
 */
class AyaDescriptionFragment : Fragment(R.layout.fragment_aya_description), Injectable {

    /**
     * Must be injected before either view model below is first used, since both delegates create
     * their model lazily with this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Shared with the activity, so it holds the same master for every fragment there; viewModel
     * below belongs to this fragment alone.
     */
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    private val viewModel: AyaDescriptionViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel.master.observe(viewLifecycleOwner) { viewModel.setMaster(it) }
        viewModel.profile.observe(viewLifecycleOwner) { profile ->
            profile?.let { setProfileInfo(it) }
        }
        viewModel.saveResult.observe(viewLifecycleOwner) {
            showSaveResult(it)
        }
        requireView().findViewById<TextView>(R.id.aya_experience).setOnClickListener {
            onPickExperience()
        }
        requireView().findViewById<MaterialButton>(R.id.aya_description_save).setOnClickListener {
            onSave()
        }
    }

    /**
     * Each profile emission overwrites the fields, so text that was typed but not saved is
     * replaced.
     */
    private fun setProfileInfo(profile: ProfileEntity) {
        requireView().findViewById<AppCompatEditText>(R.id.aya_about).setText(profile.about)
        requireView().findViewById<AppCompatEditText>(R.id.aya_materials).setText(profile.materials)
        setExperienceLabel(profile.experience)
    }

    /**
     * Example: 27 months gives the year label for 2 and the month label for 3.
     */
    private fun setExperienceLabel(months: Int) {
        requireView().findViewById<TextView>(R.id.aya_experience).text =
            "${Converters.getYearLabel(months / 12)} ${Converters.getMonthLabel(months % 12)}"
    }

    private fun onPickExperience() {
        // Before the profile has loaded, a tap does nothing.
        val profile = viewModel.profile.value ?: return
        experiencePicker {
            totalMonth = profile.experience
            // The picked value goes into the loaded profile, which onSave sends.
            confirmListener = { months ->
                profile.experience = months
                setExperienceLabel(months)
            }
        }.show(childFragmentManager, null)
    }

    private fun onSave() {
        // The texts are copied into the profile only now; experience was already written by the
        // picker.
        val profile = viewModel.profile.value ?: return
        profile.about = requireView().findViewById<AppCompatEditText>(R.id.aya_about).text.toString()
        profile.materials =
            requireView().findViewById<AppCompatEditText>(R.id.aya_materials).text.toString()
        viewModel.onSave()
    }
}
