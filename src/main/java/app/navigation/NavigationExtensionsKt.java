/*
 * Returns the NavHostFragment held in a FragmentManager under a tag. When none is there, it
 * creates one for the given graph and adds it to the container, so repeated calls with the same
 * tag reuse one host.
 */
package app.navigation;

import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationExtensionsKt {
    public static final NavHostFragment obtainNavHostFragment(FragmentManager fragmentManager, String tag, int navGraphId, int containerViewId) {
        // The cast assumes that anything under this tag is a NavHostFragment; a fragment of
        // another type there throws ClassCastException.
        NavHostFragment existingFragment = (NavHostFragment) fragmentManager.findFragmentByTag(tag);
        if (existingFragment != null) {
            return existingFragment;
        }
        Log.d("NavigationExtensions", "obtainNavHostFragment existingFragment : " + existingFragment + " ");
        NavHostFragment navHostFragment = NavHostFragment.create(navGraphId);
        Intrinsics.checkNotNullExpressionValue(navHostFragment, "create(...)");
        // commitNow performs the add before returning, so a second call with the same tag finds
        // this fragment instead of creating another.
        fragmentManager.beginTransaction().add(containerViewId, navHostFragment, tag).commitNow();
        return navHostFragment;
    }
}
