/*
 * Robolectric tests of app start-up. The first test checks that the application built from the
 * manifest is an App, and that on a first LoginActivity launch the consent pop is shown with its
 * 同意 text. The second test stores a session and expects LoginActivity to start MainActivity. It
 * then selects each of MainActivity's four bottom-navigation items in turn and checks which
 * fragment is shown. Both tests use storeSession, waitFor and visibleTexts from AppTestBase.
 */
package com.fenmelia.school.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.fenmelia.school.student.app.App;
import com.fenmelia.school.student.ui.LoginActivity;
import com.fenmelia.school.student.ui.MainActivity;
import com.fenmelia.school.student.ui.bookself.BookSelfFragment;
import com.fenmelia.school.student.ui.classroom.ClassRoomFragment;
import com.fenmelia.school.student.ui.me.MeFragment;
import com.fenmelia.school.student.ui.timetable.TimeTableFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: App from the manifest, the launcher activity, the consent pop, the four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {
    @Test
    public void firstLaunchShowsConsentPop() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        // Focus is reported by hand after setup, before the checks below expect the pop to be
        // present.
        controller.windowFocusChanged(true);
        waitFor(() -> true);
        LoginActivity activity = controller.get();
        assertNotNull(activity.protocolTipPop);
        assertTrue(activity.protocolTipPop.isShow());
        assertTrue(visibleTexts(activity.getWindow().getDecorView()).contains("同意"));
        // Nothing that waits for consent is on screen yet.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_login_phone).getVisibility());
    }

    @Test
    public void storedSessionOpensMainWithFourTabs() throws Exception {
        // The session has to be stored before LoginActivity is built, so that it starts
        // MainActivity instead of showing the consent pop.
        storeSession();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.windowFocusChanged(true);
        // Polls until LoginActivity has queued a start; peek leaves the intent queued so the next
        // line can take it.
        waitFor(() -> shadowOf(login.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(login.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric only records started activities, so MainActivity is built here from the
        // captured intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(4, nav.getMenu().size());
        // The order must match the menu: selecting item i is expected to show tabs[i].
        Class<?>[] tabs = {BookSelfFragment.class, ClassRoomFragment.class, TimeTableFragment.class, MeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(nav.getMenu().getItem(i).getItemId());
            waitFor(() -> true);
            // The NavHostFragment is the activity's primary navigation fragment, and the current
            // destination is the primary navigation fragment of its child manager.
            NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            // The simple class name is the failure message, so a mismatch names the tab that
            // failed.
            assertTrue(tabs[i].getSimpleName(), tabs[i].isInstance(shown));
            assertTrue(shown.getView().isShown());
        }
    }
}
