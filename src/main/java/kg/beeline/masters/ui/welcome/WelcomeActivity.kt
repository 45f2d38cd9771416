/*
 * Hosts the welcome navigation graph in a NavHostFragment and ties its NavController to a
 * toolbar-based action bar, so the up arrow follows the current destination. onCreate inflates the
 * layout before setupNavigation runs, because the host fragment and toolbar are looked up in that
 * layout. The AppBarConfiguration built during setup is reused by onSupportNavigateUp.
 */
package kg.beeline.masters.ui.welcome

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kg.beeline.masters.R

class WelcomeActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        setupNavigation()
    }

    private fun setupNavigation() {
        // The cast is nullable, so if no fragment has this id the whole setup block is skipped.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.login_host_fragment) as NavHostFragment?
        navHostFragment?.navController?.apply {
            // Built from the graph, so the start destination counts as top level and shows no up
            // arrow. With no drawer and a fallback that returns false, navigating up from there is
            // not handled here.
            appBarConfiguration = AppBarConfiguration.Builder(graph)
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
            setSupportActionBar(findViewById(R.id.welcome_toolbar))
            supportActionBar?.setDisplayShowTitleEnabled(false)
            setupActionBarWithNavController(this, appBarConfiguration)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.login_host_fragment)
        // If the controller cannot go up, the default activity handling decides instead.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector
}
