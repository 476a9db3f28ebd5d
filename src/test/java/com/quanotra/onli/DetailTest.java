/*
 * Tests the food detail screen, the favourite button and the Favourites screen with Robolectric.
 * Each test clears the favourites singleton and starts MainActivity, then opens
 * FoodDefaultActivity through an Intent carrying the food id in the "id" extra. Favourites are
 * checked both on screen and in the raw string stored in the "CollectDataManager" preferences
 * under COLLECT_KEY, a comma-separated list of ids in the order they were added. One test reruns
 * the setup mid-test to act as an app restart.
 */
package com.quanotra.onli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quanotra.onli.Bean.FoodBean;
import com.quanotra.onli.DataManager.CollectDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** The detail page, the favourite toggle and the Favourites screen. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    MainActivity main;

    /**
     * Sets the private static "instance" of CollectDataManager to null by reflection, so the next
     * getInstance builds a new manager that reads the stored favourites again.
     */
    @Before
    public void startWithNoFavouritesLoaded() throws Exception {
        Field instance = CollectDataManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        main = StartTest.start();
    }

    /**
     * setup drives the activity through its whole start-up lifecycle; main only serves as the
     * Intent's context.
     */
    FoodDefaultActivity detail(String id) {
        Intent intent = new Intent(main, FoodDefaultActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(FoodDefaultActivity.class, intent).setup().get();
    }

    static TextView view(FoodDefaultActivity detail, int id) {
        return detail.findViewById(id);
    }

    /**
     * Returns the stored id list as written, or null if nothing was saved yet.
     */
    static String stored(Context context) {
        return context.getSharedPreferences("CollectDataManager", Context.MODE_PRIVATE)
                .getString(CollectDataManager.COLLECT_KEY, null);
    }

    @Test
    public void detailShowsNamesReadingContentAndPicture() {
        FoodDefaultActivity ramen = detail("f01");
        assertEquals("豚骨拉面", view(ramen, R.id.food_default_cn_name).getText().toString());
        assertEquals("ラーメン", view(ramen, R.id.food_default_jp_name).getText().toString());
        assertEquals("tonkotsu ramen", view(ramen, R.id.food_default_jp_read).getText().toString());
        assertEquals("用猪骨熬制的浓汤拉面", view(ramen, R.id.food_default_jp_content).getText().toString());
        ImageView picture = ramen.findViewById(R.id.food_default_icon);
        // A width of 96 shows that the picture for f01 was actually loaded into the ImageView.
        assertEquals(96, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
        assertEquals(main.getString(R.string.title_food_details), ramen.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void detailFallsBackWhenNamesOrContentAreMissing() {
        // f05 expects a kana string in the content view where a description is missing; f10
        // expects that view hidden; an unknown id expects the error toast and a finishing screen.
        FoodDefaultActivity katsudon = detail("f05");
        assertEquals("カツ丼", view(katsudon, R.id.food_default_jp_name).getText().toString());
        assertEquals("かつどん", view(katsudon, R.id.food_default_jp_content).getText().toString());

        FoodDefaultActivity onigiri = detail("f10");
        assertEquals("おにぎり", view(onigiri, R.id.food_default_jp_name).getText().toString());
        assertEquals(View.GONE, view(onigiri, R.id.food_default_jp_content).getVisibility());

        FoodDefaultActivity unknown = detail("f99");
        assertEquals("数据异常， 请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(unknown.isFinishing());
    }

    /**
     * Trace: f05 added, f01 added, f03 added, f01 removed gives "f05,f03"; adding f05 again leaves
     * it unchanged, so the list keeps its order and holds no repeats.
     */
    @Test
    public void favouritesToggleKeepOrderWithoutRepeatsAndSurviveARestart() throws Exception {
        Button katsudon = detail("f05").findViewById(R.id.food_default_collect);
        assertEquals(main.getString(R.string.item_collect), katsudon.getText().toString());
        katsudon.performClick();
        assertEquals(main.getString(R.string.item_cancel_collect), katsudon.getText().toString());
        Button ramen = detail("f01").findViewById(R.id.food_default_collect);
        ramen.performClick();
        detail("f03").findViewById(R.id.food_default_collect).performClick();
        ramen.performClick();
        assertEquals(main.getString(R.string.item_collect), ramen.getText().toString());
        FoodBean again = CollectDataManager.getInstance().getFoodBeanById("f05");
        // Adds a food that is already a favourite, using the bean the manager itself returns for
        // that id.
        CollectDataManager.getInstance().addCollect(again);
        assertEquals("f05,f03", stored(main));

        // An id that no food has any more, e.g. after an update, is skipped on restart.
        main.getSharedPreferences("CollectDataManager", Context.MODE_PRIVATE).edit()
                .putString(CollectDataManager.COLLECT_KEY, "f05,f99,f03").commit();
        // Reruns the setup: the singleton is dropped and a new MainActivity starts, so the
        // favourites are reloaded from the string just written.
        startWithNoFavouritesLoaded();
        List<FoodBean> restored = CollectDataManager.getInstance().getCollectFoodBean();
        assertEquals(2, restored.size());
        // getImageId returns the food id, such as "f05".
        assertEquals("f05", restored.get(0).getImageId());
        assertEquals("f03", restored.get(1).getImageId());
        assertEquals(main.getString(R.string.item_cancel_collect),
                ((Button) detail("f03").findViewById(R.id.food_default_collect)).getText().toString());
    }

    /**
     * The list starts empty; a favourite added elsewhere shows once the screen is rebuilt, and one
     * added while the screen is open shows only after Refresh.
     */
    @Test
    public void favouritesScreenListsReloadsAndClears() {
        StartTest.openDrawerItem(main, R.id.nav_collect);
        ListView list = main.findViewById(R.id.collect_list_view);
        assertEquals(0, list.getAdapter().getCount());

        detail("f09").findViewById(R.id.food_default_collect).performClick();
        // Leaves and reopens Favourites so the fragment rebuilds and reads the list again.
        StartTest.openDrawerItem(main, R.id.nav_home);
        StartTest.openDrawerItem(main, R.id.nav_collect);
        list = main.findViewById(R.id.collect_list_view);
        assertEquals(1, list.getAdapter().getCount());
        detail("f11").findViewById(R.id.food_default_collect).performClick();
        // The earlier ListView reference is kept, so Refresh is expected to update the adapter of
        // that same view.
        main.findViewById(R.id.collect_btn_refresh).performClick();
        assertEquals(2, list.getAdapter().getCount());
        // Builds the second row straight from the adapter; row 1 is f11 because it was added after
        // f09.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("鶏の唐揚げ", ((TextView) row.findViewById(R.id.item_food_name_jp)).getText().toString());
        row.performClick();
        assertEquals("f11", shadowOf(main).getNextStartedActivity().getStringExtra("id"));

        main.findViewById(R.id.collect_btn_clear).performClick();
        assertEquals(0, list.getAdapter().getCount());
        // Clear stores an empty string, not null, so the key stays in the preferences.
        assertEquals("", stored(main));
    }
}
