/*
 * Parses one food record from a pipe-separated line plus a pipe-separated translation line, and
 * picks Japanese display names from it.
 */
package com.quanotra.onli.DataManager;

import java.util.ArrayList;

/**
 * 单个菜肴的信息
 */
public class Food {
	public static String TAG = "JFD_TAG";

	public String foodId = "";
	public String foodRest = "";
	public String foodCategory = "";
	public String foodSubRest = "";
	public String foodJpWord = "";
	public String foodJpPron = "";
	public String foodJpFullWord = "";
	public String foodJpKataWord = "";
	public String foodEnPron = "";
	public String foodTranWord = "";
	public String foodTranDesc = "";
	
	public Food(String foodString, String foodTranslate){
		// The pipe is escaped because split takes a regex. Fields 0 to 8 are read by position, so
		// a line that splits into fewer than nine pieces throws, and split drops trailing empty
		// pieces.
		String[] data = foodString.split("\\|");
		foodId = data[0].trim();
		foodRest = data[1].trim();
		foodCategory = data[2].trim();
		foodSubRest = data[3].trim();
		foodJpWord = data[4].trim();
		foodJpFullWord = data[5].trim();
		foodJpPron = data[6].trim();
		foodJpKataWord = data[7].trim();
		foodEnPron = data[8].trim();
		
		// Only the first translation piece is required; without a second piece the description
		// stays empty.
		data = foodTranslate.split("\\|");
		foodTranWord = data[0].trim();
		if(data.length>1){
			foodTranDesc = data[1].trim();
		}else{
			foodTranDesc = "";
		}
	}
	
	/**
	 * 得到当前食物所有的日语名称
	 */
	public String[] getFoodNames(){
		// Order is plain word, full word, katakana; null rather than an empty array when all three
		// are empty.
		ArrayList<String> foodName = new ArrayList<String>(); 
		if(!"".equals(foodJpWord)){
			foodName.add(foodJpWord);			
		}
		if(!"".equals(foodJpFullWord)){
			foodName.add(foodJpFullWord);			
		}
		if(!"".equals(foodJpKataWord)){
			foodName.add(foodJpKataWord);			
		}
		if(foodName.size()>0){
			return foodName.toArray(new String[foodName.size()]);
		}else{
			return null;
		}
	}
	
	/**
	 * 得到当前食物的推荐的日语单独名称
	 */
	public String getSingleFoodName(){
		// Prefers the full word, then the plain word, then katakana; returns "" when all three are
		// empty.
		String foodName = "";
		if(!"".equals(foodJpFullWord)){
			foodName = foodJpFullWord;			
		}else if(!"".equals(foodJpWord)){
			foodName = foodJpWord;			
		}else if(!"".equals(foodJpKataWord)){
			foodName = foodJpKataWord;			
		}
		return foodName;
	}
}
