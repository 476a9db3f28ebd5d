/*
 * Tests the non-UI calls against the app's resource arrays. JFDInstance supplies category names
 * and sub-restaurant lists; Food parses one record of food2 together with the name at the same
 * index of foodTranWord2, and FoodList stores these by id and answers lookups by id, category,
 * canteen, sub-restaurant and search text. Tools.GetInetAddress turns a host name into an address
 * string.
 */
package com.quanotra.onli.Tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.quanotra.onli.DataManager.Food;
import com.quanotra.onli.DataManager.FoodList;
import com.quanotra.onli.DataManager.SubRestObj;
import com.quanotra.onli.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The public calls with no screen: JFDInstance, Food and FoodList, Tools. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {

    Resources res = RuntimeEnvironment.getApplication().getResources();

    /**
     * Sorts in place and returns the same array, so comparisons do not depend on the order the
     * lookups return ids in.
     */
    static String[] sorted(String[] ids) {
        Arrays.sort(ids);
        return ids;
    }

    @Test
    public void categoryNamesAndSubRestaurantsComeFromTheArrays() {
        // getCategoryName only works after initCategoryList has loaded the array.
        JFDInstance.initCategoryList(res.getStringArray(R.array.categoryList));
        assertEquals("饭类", JFDInstance.getCategoryName("2"));

        // A lower-case "c" is expected to find sub-restaurant C1; an unknown code gives an empty
        // list, not null.
        List<SubRestObj> subRests = JFDInstance.getSubRestList("c", res);
        assertEquals(1, subRests.size());
        assertEquals("C1", subRests.get(0).getSubRestCode());
        assertEquals("カフェテリア", subRests.get(0).getJpName());
        assertEquals("自助餐厅", subRests.get(0).getTranName());
        assertEquals(0, JFDInstance.getSubRestList("Z", res).size());
    }

    @Test
    public void foodRecordsParseAndFoodListLooksThemUp() {
        String[] records = res.getStringArray(R.array.food2);
        String[] names = res.getStringArray(R.array.foodTranWord2);
        FoodList list = new FoodList();
        // Records and names are paired by index, so both arrays must be the same length.
        for (int i = 0; i < records.length; i++) {
            Food food = new Food(records[i], names[i]);
            list.add(food.foodId, food);
        }
        Food takoyaki = list.get("f09");
        assertEquals("C", takoyaki.foodRest);
        assertEquals("takoyaki", takoyaki.foodEnPron);
        assertEquals("面糊包入章鱼块烤成的小丸子", takoyaki.foodTranDesc);
        assertArrayEquals(new String[] {"たこ焼き"}, list.getFoodNameByID("f09"));
        assertEquals("ざるそば", list.getSingleFoodNameByID("f08"));
        // A food with no description gets an empty string rather than null.
        assertEquals("", list.get("f10").foodTranDesc);

        assertArrayEquals(new String[] {"f08", "f12"}, sorted(list.getFoodIDListByCategory("1")));
        assertArrayEquals(new String[] {"f09", "f10", "f11"}, sorted(list.getFoodIDListByRest("C")));
        assertArrayEquals(new String[] {"f12"}, list.getFoodIDListBySubRest("A", "A2"));
        // Search is expected to match both Japanese and Chinese text.
        assertArrayEquals(new String[] {"f07"}, list.searchFood("カレー"));
        assertArrayEquals(new String[] {"f12"}, list.searchFood("酱油"));
        assertEquals("饭团", list.getFoodTranWordByID("f10"));

        // An unknown id gives an empty array or empty strings, never null.
        assertEquals(0, list.getFoodNameByID("f99").length);
        assertEquals("", list.getFoodTranWordByID("f99"));
        assertEquals("", list.getSingleFoodNameByID("f99"));
    }

    @Test
    public void hostNamesResolveAndUnknownOnesGiveEmpty() {
        String local = Tools.GetInetAddress("localhost");
        // Loopback may resolve to either the IPv4 or the IPv6 form, depending on the machine.
        assertEquals(true, local.equals("127.0.0.1") || local.equals("0:0:0:0:0:0:0:1"));
        // A name under the reserved .invalid domain cannot resolve, so the empty string is
        // expected.
        assertEquals("", Tools.GetInetAddress("no-such-host.invalid"));
    }
}
