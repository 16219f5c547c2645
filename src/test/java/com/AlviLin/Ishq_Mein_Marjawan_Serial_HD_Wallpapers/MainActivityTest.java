/*
 * Checks the home screen: the toolbar, the ten category buttons, the twelve-item drawer and the
 * options menu. It checks that each button and drawer item opens its category class, whose name is
 * derived from Ishq_Wall_1. Offline, every button and drawer item only raises an alert and a
 * toast. With an interstitial filling, the category starts only after idling. Store items send
 * view intents, and exit and back call System.exit, which a temporary security manager catches.
 * Other tests use BUTTONS to open categories by number.
 */
package com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers.Wall_Item.Ishq_Wall_1;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

public class MainActivityTest extends AppRun {

    /**
     * The listing link ends with the app's package name, taken from MainActivity's class.
     */
    static final String LISTING =
            "https://play.google.com/store/apps/details?id=" + MainActivity.class.getPackage().getName();
    static final String DEVELOPER = "https://play.google.com/store/apps/developer?id=example_developer";

    /**
     * Index n-1 holds the id for category n; the drawer items for the categories use these same
     * ids.
     */
    static final int[] BUTTONS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5,
            R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btn10};

    static String category(int n) {
        // Replaces _1 with _N in the class name, so for n = 7 Ishq_Wall_1 becomes Ishq_Wall_7, and
        // for n = 10 it becomes Ishq_Wall_10.
        return Ishq_Wall_1.class.getName().replace("_1", "_" + n);
    }

    private static void assertStarted(MainActivity home, String className) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call checks a
        // newer start.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull("started " + className, intent);
        assertEquals(className, intent.getComponent().getClassName());
    }

    private static void assertViews(MainActivity home, String url) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    private static boolean selectInDrawer(MainActivity home, int id) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        // Runs the item's action as a tap would and returns whether it was handled; frames then
        // lets the drawer's animation play out.
        boolean handled = nav.getMenu().performIdentifierAction(id, 0);
        frames(home);
        return handled;
    }

    private static DrawerLayout openDrawer(MainActivity home) {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        frames(home);
        // Opening is animated, so the frames must run before the drawer counts as open.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        return drawer;
    }

    @Test
    public void startShowsToolbarButtonsDrawerAndMenu() {
        MainActivity home = home();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertEquals(home.getString(R.string.app_name), toolbar.getTitle().toString());
        assertNotNull(home.getSupportActionBar());
        for (int id : BUTTONS) {
            assertNotNull(home.findViewById(id));
        }
        Menu drawerMenu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // The twelve items are the ten category entries plus star and more_app.
        assertEquals(12, drawerMenu.size());
        assertNotNull(drawerMenu.findItem(R.id.star));
        assertNotNull(drawerMenu.findItem(R.id.more_app));
        Menu options = toolbar.getMenu();
        for (int id : new int[] {R.id.rate_app, R.id.check_update, R.id.share_app, R.id.more, R.id.exit}) {
            assertNotNull(options.findItem(id));
        }
    }

    @Test
    public void eachButtonOpensItsCategoryWhenOnline() {
        MainActivity home = home();
        for (int n = 1; n <= 10; n++) {
            assertTrue(home.findViewById(BUTTONS[n - 1]).performClick());
            assertStarted(home, category(n));
        }
    }

    @Test
    public void offlineButtonsAndItemsAlertAndStartNothing() {
        MainActivity home = home();
        offline();
        // Values 1 to 10 use the buttons and values 11 to 20 use the drawer items for the same
        // categories.
        for (int n = 1; n <= 20; n++) {
            // Counts are taken before each step, so each step must add exactly one toast and one
            // new dialog.
            int toasts = ShadowToast.shownToastCount();
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            if (n <= 10) {
                home.findViewById(BUTTONS[n - 1]).performClick();
            } else {
                selectInDrawer(home, BUTTONS[n - 11]);
            }
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            // A new dialog object must appear each time, not the earlier one that is still
            // showing.
            assertTrue(alert != before && alert.isShowing());
            assertEquals("No Internet Connection", shadowOf(alert).getTitle().toString());
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("Connect With Internet", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void loadedInterstitialOpensCategoryOnlyAfterItCloses() {
        InterstitialAd.setFilling(true);
        for (int n = 1; n <= 10; n++) {
            MainActivity home = home();
            home.findViewById(BUTTONS[n - 1]).performClick();
            assertNull("nothing before the ad closes", shadowOf(home).getNextStartedActivity());
            idle();
            assertStarted(home, category(n));
        }
    }

    @Test
    public void drawerItemsOpenCategoriesAndCloseTheDrawer() {
        MainActivity home = home();
        for (int n = 1; n <= 10; n++) {
            DrawerLayout drawer = openDrawer(home);
            assertTrue(selectInDrawer(home, BUTTONS[n - 1]));
            assertStarted(home, category(n));
            // Choosing a category closes the drawer, so each pass opens it again.
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void drawerStoreItemsOpenStorePagesAndLeaveTheDrawerOpen() {
        MainActivity home = home();
        DrawerLayout drawer = openDrawer(home);
        selectInDrawer(home, R.id.star);
        assertViews(home, LISTING);
        selectInDrawer(home, R.id.more_app);
        assertViews(home, DEVELOPER);
        // Store items start their view intents without closing the drawer.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void optionsMenuOpensStorePages() {
        MainActivity home = home();
        // Rate, check update and share all lead to the same listing.
        for (int id : new int[] {R.id.rate_app, R.id.check_update, R.id.share_app}) {
            assertTrue(shadowOf(home).clickMenuItem(id));
            assertViews(home, LISTING);
        }
        assertTrue(shadowOf(home).clickMenuItem(R.id.more));
        assertViews(home, DEVELOPER);
    }

    @Test
    public void exitItemAndBackEndTheApp() {
        MainActivity exited = home();
        assertExits(() -> shadowOf(exited).clickMenuItem(R.id.exit));
        assertTrue(exited.isFinishing());

        MainActivity withDrawer = home();
        DrawerLayout drawer = openDrawer(withDrawer);
        // With the drawer open, back closes the drawer and also exits the app.
        assertExits(withDrawer::onBackPressed);
        frames(withDrawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(withDrawer.isFinishing());

        MainActivity plain = home();
        assertExits(plain::onBackPressed);
        assertTrue(plain.isFinishing());
    }

    /** Runs the step with System.exit stopped, and checks that the step called it. */
    @SuppressWarnings("removal")
    private static void assertExits(Runnable step) {
        // The previous manager is kept so that finally can put it back, and later tests are not
        // blocked from exiting.
        SecurityManager previous = System.getSecurityManager();
        // The empty checkPermission allows every other action, such as setting the manager back;
        // only checkExit throws.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing stops System.exit before the process ends, and the exception travels
                // out through the step to the catch below.
                throw new ExitCalled();
            }
        });
        try {
            step.run();
            // Reached only when the step returns normally, which means exit was never requested.
            fail("System.exit was not called");
        } catch (ExitCalled expected) {
            // the app exits here
        } finally {
            System.setSecurityManager(previous);
        }
    }

    /**
     * A type of its own lets the catch tell the blocked exit apart from any other
     * SecurityException.
     */
    private static final class ExitCalled extends SecurityException {
    }
}
