/*
 * Tests FoodListActivity, which shows foods as expandable groups in a RecyclerView, for both ways
 * it is opened: a canteen cell on Home and a search. The helpers build the activity from the
 * Intent that was started, read a row's text view, and tap a row and then force a layout so that
 * the rows of an expanded group exist as children.
 */
package com.quanotra.onli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Browsing a canteen and searching, both listed by FoodListActivity. */
@RunWith(RobolectricTestRunner.class)
public class FoodListTest {

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static RecyclerView open(Intent intent) {
        FoodListActivity list = Robolectric.buildActivity(FoodListActivity.class, intent).setup().get();
        return list.findViewById(R.id.recycler_view);
    }

    /**
     * After the click the main looper is drained so posted work runs, then the root is measured
     * and laid out at a fixed 480 by 2000; without this getChildCount would still report the
     * collapsed rows.
     */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 2000);
    }

    @Test
    public void canteenCellListsItsDishesBySubRestaurant() {
        MainActivity main = StartTest.start();
        GridView grid = main.findViewById(R.id.home_gridview);
        grid.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The title extra joins a prefix and the canteen name with a hyphen, and the list screen
        // shows it in its action bar.
        assertEquals("食堂-中央食堂", intent.getStringExtra("title"));

        RecyclerView recycler = open(intent);
        assertEquals("食堂-中央食堂", ((FoodListActivity) recycler.getContext()).getSupportActionBar().getTitle().toString());
        // Two collapsed groups, one per sub-restaurant; their order is not fixed, so the noodle
        // group is found by its Japanese name.
        assertEquals(2, recycler.getChildCount());
        View noodles = recycler.getChildAt(0);
        if (!text(noodles, R.id.item_food_name_jp).equals("麺コーナー")) {
            noodles = recycler.getChildAt(1);
        }
        assertEquals("面食区", text(noodles, R.id.item_food_name_cn));

        tap(noodles);
        // Six children after expanding: two group headers and the four dishes of the noodle group.
        assertEquals(6, recycler.getChildCount());
        // An expanded group's dishes follow its header, so its first dish is the next child.
        int first = recycler.indexOfChild(noodles) + 1;
        View dish = recycler.getChildAt(first);
        assertEquals("豚骨ラーメン", text(dish, R.id.item_food_name_jp));
        assertEquals("豚骨拉面", text(dish, R.id.item_food_name_cn));
        dish.performClick();
        assertEquals("f01", shadowOf(main).getNextStartedActivity().getStringExtra("id"));
    }

    /**
     * Tapping kana cells 0 and 2 appends their characters, giving "あう"; empty input gives a toast
     * and starts nothing; a search opens one group whose header shows the match count, and no
     * match still shows that header with 0.
     */
    @Test
    public void searchAppendsKanaAndListsMatchesUnderOneCountedGroup() {
        MainActivity main = StartTest.start();
        StartTest.openDrawerItem(main, R.id.nav_search);
        EditText edit = main.findViewById(R.id.search_edit);
        GridView kana = main.findViewById(R.id.search_gridview);
        kana.getChildAt(0).findViewById(R.id.list_item_input_content).performClick();
        kana.getChildAt(2).findViewById(R.id.list_item_input_content).performClick();
        assertEquals("あう", edit.getText().toString());

        Button search = main.findViewById(R.id.search_btn);
        // Cleared so the search button meets empty input and the toast path is taken.
        edit.setText("");
        search.performClick();
        assertEquals(main.getString(R.string.toast_input_search_content), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        edit.setText("盖饭");
        search.performClick();
        RecyclerView recycler = open(shadowOf(main).getNextStartedActivity());
        View header = recycler.getChildAt(0);
        assertEquals("搜索结果: 2", text(header, R.id.item_food_name_cn));
        tap(header);
        assertEquals("鸡肉滑蛋盖饭", text(recycler.getChildAt(1), R.id.item_food_name_cn));
        assertEquals("猪排盖饭", text(recycler.getChildAt(2), R.id.item_food_name_cn));

        edit.setText("ピザ");
        search.performClick();
        recycler = open(shadowOf(main).getNextStartedActivity());
        // With no matches the header is the only child.
        assertEquals(1, recycler.getChildCount());
        assertEquals("搜索结果: 0", text(recycler.getChildAt(0), R.id.item_food_name_cn));
    }
}
