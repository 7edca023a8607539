/*
 * Builds one NavHostFragment per graph through obtainNavHostFragment, attaches the host whose
 * graph id equals selectedItemId and detaches the rest, each with commitNow. It then installs the
 * select and reselect listeners, lets each host try the intent's deep link, and registers
 * BackStackSyncListener. The listeners share graphIdToTag, selectedTag, isOnFirstFragment and
 * selectedNavController and update them on every tab switch. firstTag also names the back-stack
 * entry that a switch to any other tab adds.
 */
package app.navigation

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * Gives each bottom tab its own NavHostFragment (one graph each, tagged "bottomNavigation#index")
 * so that every tab keeps its own back stack: the selected tab's host is attached, the others are
 * detached. Returns the selected tab's NavController.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): MutableLiveData<NavController> {
    val graphIdToTag = HashMap<Int, String>()
    val selectedNavController = MutableLiveData<NavController?>()
    val firstGraphId = Ref.IntRef()

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        val host = NavigationExtensionsKt.obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        val graphId = host.navController.graph.id
        if (index == 0) firstGraphId.element = graphId
        graphIdToTag[graphId] = tag
        // A host matches only when a menu item id equals its graph id. If none matches, every host
        // stays detached, selectedTag is null and the LiveData holds null.
        if (selectedItemId == graphId) {
            selectedNavController.value = host.navController
            fragmentManager.beginTransaction().attach(host).apply {
                if (index == 0) setPrimaryNavigationFragment(host)
            }.commitNow()
        } else {
            fragmentManager.beginTransaction().detach(host).commitNow()
        }
    }

    // Throws when navGraphIds is empty, because then no tag was recorded for the first graph.
    val firstTag = graphIdToTag[firstGraphId.element]!!
    var selectedTag = graphIdToTag[selectedItemId]
    val isOnFirstFragment = Ref.BooleanRef().apply { element = selectedTag == firstTag }

    setOnItemSelectedListener { item ->
        if (fragmentManager.isStateSaved) return@setOnItemSelectedListener false
        val newTag = graphIdToTag[item.itemId] ?: return@setOnItemSelectedListener false
        if (selectedTag != newTag) {
            // Popping the entry named firstTag inclusively undoes the previous switch, so at most
            // one tab switch sits on the back stack. Starting on A (the first tab), tap B and then
            // C: the stack holds only the A-to-C entry. Tapping A after that just pops.
            fragmentManager.popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val selected = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
            if (firstTag != newTag) {
                fragmentManager.beginTransaction()
                    .attach(selected)
                    .setPrimaryNavigationFragment(selected)
                    .apply {
                        // Detaches every other host, the first tab's included.
                        graphIdToTag.values.filter { it != newTag }.forEach {
                            detach(fragmentManager.findFragmentByTag(it)!!)
                        }
                    }
                    .addToBackStack(firstTag)
                    .setReorderingAllowed(true)
                    .commit()
            }
            selectedTag = newTag
            isOnFirstFragment.element = selectedTag == firstTag
            selectedNavController.value = selected.navController
        }
        true
    }
    setOnItemReselectedListener { item ->
        val selected = fragmentManager.findFragmentByTag(graphIdToTag[item.itemId]) as NavHostFragment
        val navController = selected.navController
        // Pops the reselected tab's own stack back to its graph's start destination and keeps that
        // destination.
        navController.popBackStack(navController.graph.startDestination, false)
    }
    navGraphIds.forEachIndexed { index, navGraphId ->
        val host = NavigationExtensionsKt.obtainNavHostFragment(
            fragmentManager, "bottomNavigation#$index", navGraphId, containerId
        )
        // Setting selectedItemId here, after the listeners are installed, runs the select listener
        // and switches to the host that took the deep link.
        if (host.navController.handleDeepLink(intent) && selectedItemId != host.navController.graph.id) {
            selectedItemId = host.navController.graph.id
        }
    }
    fragmentManager.addOnBackStackChangedListener(
        BackStackSyncListener(isOnFirstFragment, fragmentManager, firstTag, this, firstGraphId, selectedNavController)
    )
    // The cast only drops nullability; the value can still be null when no tab matched.
    @Suppress("UNCHECKED_CAST")
    return selectedNavController as MutableLiveData<NavController>
}
