/*
 * Drives the home screen's navigation. The toolbar icon toggles the side drawer, the bottom tabs
 * swap the shown fragment and set the title, and back from any tab other than home returns to the
 * home tab, while back at home finishes. Each test starts from a signed-in home activity whose
 * window is marked visible. Helpers select a tab, read the title and find the single visible
 * fragment.
 */
package com.prirefen.insure.activities;

import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.TextView;

import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;
import com.prirefen.insure.fragments.HomeFrag;
import com.prirefen.insure.fragments.MyRewardFrag;
import com.prirefen.insure.fragments.MyTripFrag;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeNavigationTest extends AppTestCase {

    private HomeActivity home;

    @Before
    public void openHome() {
        signIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
    }

    private void tab(int id) {
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(id);
        // Tab changes commit fragment transactions on the main looper, so it is idled before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String title() {
        return ((TextView) home.findViewById(R.id.homeTitle)).getText().toString();
    }

    /**
     * Returns the class of the one visible fragment; the assertion fails if two are visible at
     * once, and a NullPointerException is thrown if none is.
     */
    private Class<?> shownFragment() {
        Fragment shown = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertNull(shown);
                shown = fragment;
            }
        }
        return shown.getClass();
    }

    @Test
    public void toolbarIconOpensAndClosesTheDrawer() {
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        click(home, R.id.toolbarImg);
        // The drawer slides over time, so the looper runs a second of posted work before the
        // drawer state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        click(home, R.id.toolbarImg);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void bottomTabsSwitchFragmentsAndTitles() {
        // Tab ids do not match the titles: settings shows My Trips and trip shows My Rewards.
        assertEquals("Dashboard", title());
        assertEquals(HomeFrag.class, shownFragment());
        tab(R.id.settings);
        assertEquals("My Trips", title());
        assertEquals(MyTripFrag.class, shownFragment());
        tab(R.id.trip);
        assertEquals("My Rewards", title());
        assertEquals(MyRewardFrag.class, shownFragment());
        tab(R.id.home);
        assertEquals("Dashboard", title());
        assertEquals(HomeFrag.class, shownFragment());
    }

    @Test
    public void aCancelledPermissionPromptIsIgnored() {
        // Empty arrays are what a cancelled permission prompt delivers, and the activity must not
        // finish on them.
        home.onRequestPermissionsResult(HomeActivity.CALL, new String[0], new int[0]);
        assertFalse(home.isFinishing());
    }

    @Test
    public void backFromATabReturnsHomeAndBackAtHomeFinishes() {
        tab(R.id.settings);
        // Back from another tab returns to the home fragment and checks the home tab instead of
        // leaving the screen.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeFrag.class, shownFragment());
        assertEquals("Dashboard", title());
        assertTrue(((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).getMenu().findItem(R.id.home).isChecked());
        assertFalse(home.isFinishing());

        // Reselecting the home tab must not add a second HomeFrag, and with exactly one present,
        // back finishes the activity.
        tab(R.id.home);
        int homeFrags = 0;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            homeFrags += fragment instanceof HomeFrag ? 1 : 0;
        }
        assertEquals(1, homeFrags);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
