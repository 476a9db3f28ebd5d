/*
 * Holds Food records in a HashMap and answers id lookups, filtered id lists and keyword searches
 * by scanning every value. Result order follows HashMap iteration and is not fixed.
 */
package com.quanotra.onli.DataManager;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

public class FoodList {
	public static String TAG = "JFD_TAG"; 

	/**
	 * Keyed by the id handed to add, while the list methods return each Food's own foodId field.
	 */
	HashMap<String, Food> hm = new HashMap<String, Food>();
	
	public void add(String foodId, Food food) {
		hm.put(foodId, food);
	}
	
	public Food get(String foodID){
		return hm.get(foodID);
	}

	/**
	 * 得到所有食物的ID列表
	 */
	public String[] getAllFoodID() {
		ArrayList<String> foodIDs = new ArrayList<String>();
		for (Food food:hm.values()) {
			foodIDs.add(food.foodId);
		}
		return foodIDs.toArray(new String[foodIDs.size()]);
	}


	/**
	 * Whole-value match ignoring case, unlike the substring tests used for restaurants.
	 */
	public String[] getFoodIDListByCategory(String category) {
		ArrayList<String> foodIDs = new ArrayList<String>();
		for (Food food:hm.values()) {
			if(		category.equalsIgnoreCase(food.foodCategory)
					){
				foodIDs.add(food.foodId);
			}
		}
		return foodIDs.toArray(new String[foodIDs.size()]);
	}

	/**
	 * Substring and case-sensitive: rest "A" also matches a foodRest of "AB".
	 */
	public String[] getFoodIDListByRest(String rest) {
		ArrayList<String> foodIDs = new ArrayList<String>();
		for (Food food:hm.values()) {
			if(
				food.foodRest.contains(rest)
				){
				foodIDs.add(food.foodId);
			}
		}
		return foodIDs.toArray(new String[foodIDs.size()]);
	}
	
	public String[] getFoodIDListBySubRest(String rest, String subRest) {
		ArrayList<String> foodIDs = new ArrayList<String>();
		for (Food food:hm.values()) {
			if(
				food.foodRest.contains(rest) &&
				food.foodSubRest.contains(subRest)
				){
				foodIDs.add(food.foodId);
			}
		}
		return foodIDs.toArray(new String[foodIDs.size()]);
	}

	/**
	 * An unknown id is logged and gives an empty array, but a known food with no Japanese names
	 * gives null from getFoodNames.
	 */
	public String[] getFoodNameByID(String foodID) {
		Food food = get(foodID);
		if (food == null) {
			Log.e(TAG, "FoodList - getting food name error. foodID:" + foodID);
			return new String[0];
		}
		
		return food.getFoodNames();
	}
	
	/**
	 * An unknown id is logged and mapped to "".
	 */
	public String getFoodTranWordByID(String foodID) {
		Food food = get(foodID);
		if (food == null) {
			Log.e(TAG, "FoodList - getting food tran word error. foodID:" + foodID);
			return "";
		}
		
		return food.foodTranWord;
	}
	
	public String getSingleFoodNameByID(String foodId){
		Food food = get(foodId);
		if (food == null) {
			Log.e(TAG, "FoodList - getting food name error. foodID:" + foodId);
			return "";
		}
		
		return food.getSingleFoodName();
		
	}

	/**
	 * Case is ignored by upper-casing both sides; the katakana name and the description are not
	 * searched.
	 */
	public String[] searchFood(String keyword){
		ArrayList<String> foodIDs = new ArrayList<String>();
		for (Food food:hm.values()) {
			if(
				food.foodJpFullWord.toUpperCase().contains(keyword.toUpperCase())||
				food.foodJpWord.toUpperCase().contains(keyword.toUpperCase())||
				food.foodTranWord.toUpperCase().contains(keyword.toUpperCase())
				){
				foodIDs.add(food.foodId);
			}
		}
		return foodIDs.toArray(new String[foodIDs.size()]);
	}
	
	public int size(){
		 return hm.size();
	}
}
