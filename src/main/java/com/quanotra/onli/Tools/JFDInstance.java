/*
 * Holds app-wide static lookup state: a category code-to-name map and a list of SubRestObj rows,
 * both parsed from pipe-separated string arrays. initCategoryList must run before getCategoryName,
 * because the map is null until then. getSubRestList builds the sub-restaurant list from the
 * restaurantList array resource on first use and then filters it by restaurant code, ignoring
 * case.
 */
package com.quanotra.onli.Tools;

import android.content.res.Resources;

import com.quanotra.onli.DataManager.SubRestObj;
import com.quanotra.onli.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JFDInstance {

    public static List<SubRestObj> subRestObjList = null;
    public static String tran_order_start;
    public static String tran_quan[];
    public static String jp_order_start;
    public static String jp_quan[];
    public static String jp_o;

    public static String allFoodOrderCode = "J";
    public static String starFoodOrderCode = "J";

    public static HashMap<String, String> categoryListHM = null;

    public static String tran_and;
    public static String tran_please;
    public static String jp_kudasai;
    public static String jp_to;

    public static String getCategoryName(String foodCategoryCode){
        // Returns null for a code that is not in the map.
        return categoryListHM.get(foodCategoryCode);
    }

    public static void initCategoryList(String[] categoryList){
        // Each call replaces the whole map, and a repeated code keeps the last name given.
        categoryListHM = new HashMap<String, String>();

        // each entry is "code|name"
        for (String str: categoryList) {
            // split takes a regex, so the pipe is escaped; an entry with no pipe yields one
            // element and cate[1] then throws ArrayIndexOutOfBoundsException.
            String[] cate = str.split("\\|");
            String code = cate[0];
            String name = cate[1];
            categoryListHM.put(code, name);
        }
    }


    /**
     * Each entry is "restCode|subRestCode|jpName|cnName" and gives one SubRestObj.
     */
    public static void initSubRestList(String[] subRestIdList){
        subRestObjList = new ArrayList<SubRestObj>();

        for(int i = 0; i < subRestIdList.length; i++){

            // An empty entry makes TextTools return null, and an entry with fewer than four parts
            // fails on the index access below.
            String[] fields = TextTools.getArrayByString(subRestIdList[i]);
            subRestObjList.add(new SubRestObj(fields[0], fields[1], fields[2], fields[3]));

        }
    }

    public static List<SubRestObj> getSubRestList(String restCode, Resources res){

        List<SubRestObj> returnList = new ArrayList<SubRestObj>();

        if(JFDInstance.subRestObjList == null){
             // Built once and cached in the static field, so later calls reuse it even when a
             // different Resources is passed.
             initSubRestList(res.getStringArray(R.array.restaurantList));
        }

        if(JFDInstance.subRestObjList != null){

            for(SubRestObj obj : JFDInstance.subRestObjList){
                // For example, restCode "ab" matches entries whose code is "AB"; with no match the
                // method returns an empty list, never null.
                if(obj.getRestCode().equalsIgnoreCase(restCode)){
                    returnList.add(obj);
                }
            }
        }

        return returnList;
    }

}
