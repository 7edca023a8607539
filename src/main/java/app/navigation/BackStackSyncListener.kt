/*
 * Keeps a bottom navigation bar and a NavController in step with one fragment back stack. On each
 * back stack change, unless the shared ignore flag is set, it re-selects the saved item. The Ref
 * holders are shared with whoever builds the listener, so the flag and item id are read when the
 * change fires.
 */
package app.navigation

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

class BackStackSyncListener(
    private val ignoreChanges: Ref.BooleanRef,
    private val fragmentManager: FragmentManager,
    private val tag: String,
    private val bottomNav: BottomNavigationView,
    private val selectedItemId: Ref.IntRef,
    private val navControllerLiveData: MutableLiveData<NavController?>
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        if (!ignoreChanges.element) {
            var found = false
            // Scans from the bottom of the stack and stops at the first entry named with the tag;
            // an empty stack leaves found false, so the item is re-selected.
            for (i in 0 until fragmentManager.backStackEntryCount) {
                if (fragmentManager.getBackStackEntryAt(i).name == tag) {
                    found = true
                    break
                }
            }
            // Re-select the item only when the tagged entry is no longer on the back stack
            if (!found) {
                bottomNav.selectedItemId = selectedItemId.element
            }
        }
        val navController = navControllerLiveData.value
        // This runs even while changes are ignored; a controller left with no current destination
        // is navigated to its own graph id.
        if (navController != null && navController.currentDestination == null) {
            navController.navigate(navController.graph.id)
        }
    }
}
