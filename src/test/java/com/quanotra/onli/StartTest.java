/*
 * Tests start-up, drawer navigation, the options menu, the Home search bar and the food-type grid.
 * Its static helpers are shared with the other test classes: start builds MainActivity through its
 * full lifecycle, openDrawerItem triggers a drawer item and then drains the main looper so the
 * navigation has finished, destination reads the NavController's current destination, and
 * cellTitle reads a grid cell's title. Both Home and the food-type screen are read through the
 * same home_gridview id.
 */
package com.quanotra.onli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Start, the drawer, the options menu, the Home search bar and the food-type grid. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void openDrawerItem(MainActivity main, int id) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Sends the item the same action as a tap in the drawer; the looper is then idled because
        // the fragment change is posted rather than run at once.
        nav.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int destination(MainActivity main) {
        return Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    static String cellTitle(GridView grid, int position) {
        // Works only on laid-out cells, since getChildAt returns a view that already exists.
        return ((TextView) grid.getChildAt(position).findViewById(R.id.item_canteen_type_title)).getText().toString();
    }

    @Test
    public void launcherShowsOneHomeCellPerCanteen() {
        MainActivity main = start();
        assertSame(main, MainActivity.activity);
        assertEquals(R.id.nav_home, destination(main));
        GridView grid = main.findViewById(R.id.home_gridview);
        // Three cells, one per canteen, with the first and last checked by title.
        assertEquals(3, grid.getChildCount());
        assertEquals("中央食堂", cellTitle(grid, 0));
        assertEquals("自助餐厅", cellTitle(grid, 2));
    }

    @Test
    public void drawerReachesEachScreenAndMenuOpensFeedbackAndPrivacy() {
        MainActivity main = start();
        // Search and Favourites are checked by a view of theirs being present; the food-type and
        // Home screens by destination id.
        openDrawerItem(main, R.id.nav_search);
        assertNotNull(main.findViewById(R.id.search_edit));
        openDrawerItem(main, R.id.nav_collect);
        assertNotNull(main.findViewById(R.id.collect_list_view));
        openDrawerItem(main, R.id.nav_food_type);
        assertEquals(R.id.nav_food_type, destination(main));
        openDrawerItem(main, R.id.nav_home);
        assertEquals(R.id.nav_home, destination(main));

        shadowOf(main).clickMenuItem(R.id.item_feedback);
        // Each options item starts its own activity, recognised by class name in the started
        // Intent.
        assertEquals(FeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.item_privacy);
        assertEquals(PrivacyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeSearchBarNavigatesToSearch() {
        MainActivity main = start();
        main.findViewById(R.id.home_search_btn).performClick();
        // Navigation is posted, so the looper must be idled before reading the destination.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_search, destination(main));
    }

    @Test
    public void foodTypeCellOpensItsCategoryWithJustThatTypesDishes() {
        MainActivity main = start();
        openDrawerItem(main, R.id.nav_food_type);
        GridView grid = main.findViewById(R.id.home_gridview);
        assertEquals(3, grid.getChildCount());
        assertEquals("面类", cellTitle(grid, 0));
        grid.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The category title joins a prefix and the type name with a hyphen, as the list screen's
        // title does.
        assertEquals("菜品分类-面类", intent.getStringExtra("title"));

        com.quanotra.onli.ui.FoodCategoryActivity category =
                Robolectric.buildActivity(com.quanotra.onli.ui.FoodCategoryActivity.class, intent).setup().get();
        assertEquals("菜品分类-面类", category.getSupportActionBar().getTitle().toString());
        android.widget.ListView list = category.findViewById(R.id.food_list_view);
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ids.append(((com.quanotra.onli.Bean.FoodBean) list.getAdapter().getItem(i)).getImageId()).append(' ');
        }
        // Expects exactly the ids of type 1 in this order: f01 f02 f03 f08 f12.
        assertEquals("f01 f02 f03 f08 f12 ", ids.toString());

        // Row 3 is f08, the fourth id above, and clicking it starts the detail screen with that
        // id.
        View row = list.getChildAt(3);
        assertEquals("ざるそば", ((TextView) row.findViewById(R.id.item_food_name_jp)).getText().toString());
        row.performClick();
        assertEquals("f08", shadowOf(main).getNextStartedActivity().getStringExtra("id"));
    }
}
