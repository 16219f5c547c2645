/*
 * Checks the ten category screens, each opened by tapping its home-screen button and reading a
 * JSON database written to the temporary folder. oneImageANode gives node Ishq_MainN one PNG of
 * colour N, adds two extra children to node 1, and records the paths in links. The tests check
 * each two-column grid's items and images, the full-view intent that a tap starts, how the adapter
 * empties on stop and fills again on restart, and that back finishes the screen.
 */
package com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class CategoryTest extends AppRun {

    /**
     * Category N's colour is at index N-1, so one pixel tells which category's image is shown.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.CYAN,
            Color.MAGENTA, Color.YELLOW, Color.GRAY, Color.BLACK, Color.WHITE, Color.DKGRAY};

    /** Node Ishq_MainN holds one image of colour N; node Ishq_Main1 two more, keyed out of order. */
    private String[] links;

    private void oneImageANode() throws Exception {
        // Eleven slots, so links[N] holds category N's path directly and index 0 stays null.
        links = new String[11];
        StringBuilder json = new StringBuilder("{");
        for (int n = 1; n <= 10; n++) {
            links[n] = png("wall" + n + ".png", COLORS[n - 1]);
            // A comma goes before every node but the first, which keeps the JSON valid; for n = 2
            // this appends ,"Ishq_Main2":{.
            json.append(n == 1 ? "" : ",").append("\"Ishq_Main").append(n).append("\":{");
            if (n == 1) {
                // Keys b and a are written before key 7, yet the assertions expect the order 7, a,
                // b, so the grid does not follow the order the keys were written in.
                json.append("\"b\":{\"img_link_3D\":\"/b.png\"},\"a\":{\"img_link_3D\":\"/a.png\"},");
            }
            json.append("\"7\":{\"img_link_3D\":\"").append(links[n]).append("\"}}");
        }
        // Closes the outer object and makes it the whole tree read by every screen opened
        // afterwards.
        database(json.append("}").toString());
    }

    private static RecyclerView grid(Activity category) {
        return category.findViewById(R.id.img_list);
    }

    @Test
    public void eachCategoryListsTheChildrenOfItsNode() throws Exception {
        oneImageANode();
        for (int n = 1; n <= 10; n++) {
            RecyclerView grid = grid(openCategory(n));
            assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            FirebaseRecyclerAdapter<Image_Sample, ?> adapter =
                    (FirebaseRecyclerAdapter<Image_Sample, ?>) grid.getAdapter();
            // Node 1 has three children, and every other node has one.
            assertEquals(n == 1 ? 3 : 1, adapter.getItemCount());
            assertEquals(links[n], adapter.getItem(0).getImg_link_3D());
            // Waits until the first tile's image has decoded and its corner pixel has this
            // category's colour, which shows that the link was loaded.
            awaitImage((ImageView) grid.getChildAt(0).findViewById(R.id.post_image), COLORS[n - 1]);
        }
        FirebaseRecyclerAdapter<Image_Sample, ?> first =
                (FirebaseRecyclerAdapter<Image_Sample, ?>) grid(openCategory(1)).getAdapter();
        assertEquals("/a.png", first.getItem(1).getImg_link_3D());
        assertEquals("/b.png", first.getItem(2).getImg_link_3D());
    }

    @Test
    public void tappingAnImageOpensItFullAndHidesTheTile() throws Exception {
        oneImageANode();
        for (int n = 1; n <= 10; n++) {
            Activity category = openCategory(n);
            ImageView tile = grid(category).getChildAt(0).findViewById(R.id.post_image);
            assertTrue(tile.performClick());
            // The extra named news_Item carries the tapped image's link to ImageFullView.
            Intent intent = shadowOf(category).getNextStartedActivity();
            assertEquals(ImageFullView.class.getName(), intent.getComponent().getClassName());
            assertEquals(links[n], intent.getStringExtra("news_Item"));
            assertEquals(View.INVISIBLE, tile.getVisibility());
            assertEquals(" Please Wait.. ", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void leavingACategoryLetsGoOfItsNodeAndComingBackListsItAgain() throws Exception {
        oneImageANode();
        for (int n = 1; n <= 10; n++) {
            ActivityController<? extends Activity> category = launchCategory(n);
            RecyclerView.Adapter<?> left = grid(category.get()).getAdapter();
            // After stop, the adapter that was in use reports zero items, so it no longer holds
            // the node's data.
            category.pause().stop();
            assertEquals("the adapter of a stopped screen stops listening", 0, left.getItemCount());
            // The screen goes back to resumed, and idle lets the new listener deliver the node's
            // children before they are counted.
            category.restart().start().resume();
            idle();
            assertEquals(n == 1 ? 3 : 1, grid(category.get()).getAdapter().getItemCount());
        }
    }

    @Test
    public void backFinishesTheCategory() {
        // No database is written here, so each category opens on the empty tree that AppRun's
        // setup leaves.
        for (int n = 1; n <= 10; n++) {
            Activity category = openCategory(n);
            category.onBackPressed();
            assertTrue(category.isFinishing());
        }
    }
}
