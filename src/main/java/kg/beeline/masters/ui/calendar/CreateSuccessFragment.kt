/*
 * Shows the success screen after a record is created. Once the view exists, it wires the finish
 * button, starts the Lottie animation after a delay, and fills the date and time labels from the
 * dateTimeEpoch navigation argument.
 */
package kg.beeline.masters.ui.calendar

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import kg.beeline.masters.R
import kg.beeline.masters.utils.Converters

/**
 * Success screen showing the date and time passed in via navigation arguments.
 */
class CreateSuccessFragment : Fragment(R.layout.fragment_create_success) {

    /**
     * navArgs reads the fragment arguments on first access, so a missing dateTimeEpoch throws
     * there.
     */
    private val safeArgs: CreateSuccessFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBackPressHandler()

        // The handler posts on the looper of the calling thread; if the view is gone after 300 ms,
        // the safe call skips playAnimation.
        Handler().postDelayed(
            {
                this.view?.findViewById<LottieAnimationView>(R.id.animationView)
                    ?.playAnimation()
            },
            300
        )

        setDateTime()
    }

    /**
     * Both labels come from the same epoch value, one formatted as a labeled date and one as a
     * time of day.
     */
    private fun setDateTime() {
        val context = requireContext()
        val dateStr = Converters.epochToLabeledDate(context, safeArgs.dateTimeEpoch)
        val timeStr = Converters.epochToDayTime(safeArgs.dateTimeEpoch)

        requireView().findViewById<TextView>(R.id.enroll_succeed_date).text = dateStr
        requireView().findViewById<TextView>(R.id.enroll_succeed_time).text = timeStr
    }

    // The finish button navigates up
    private fun setupBackPressHandler() {
        // requireView is valid here only because this runs from onViewCreated.
        requireView().findViewById<MaterialButton>(R.id.succeed_finish).setOnClickListener {
            findNavController().navigateUp()
        }
    }

}
