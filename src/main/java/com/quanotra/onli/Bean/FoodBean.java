package com.quanotra.onli.Bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.quanotra.onli.Tools.TextTools;

/**
 * Built from two delimited strings: foodStr holds the fields by position and tranFoodStr holds the
 * translation.
 */
public class FoodBean implements Parcelable{
	/**
	 * Starts as an empty array so callers that loop over canteen ids still work when field 1 is
	 * blank.
	 */
	String[] arrayCanteenId = {};
	
	String imageId;
	String foodType;
	String jpName0;
	String jpName1;
	String jpName2;
	String jpRead;
	String[] arrayCategory;
	String cnName;
	String cnContent;
	

	public FoodBean(String foodStr, String tranFoodStr ){
		
		String[] arrayFood = TextTools.getArrayByString(foodStr);
		for(int i=0; i<arrayFood.length; i++ ){
			String item = arrayFood[i];
			// A blank field is skipped, so that field keeps its default: null, or the empty array
			// for the canteen ids.
			if( TextUtils.isEmpty(item)) continue;
			switch(i){
			case 0:
				imageId = item;
				break;
			case 1:
				// Comma-separated list, e.g. "a,b" gives ["a","b"].
				arrayCanteenId = item.split(",");
				break;
			case 2:
				foodType = item;
				break;
			case 3:
				arrayCategory = item.split(",");
				break;
			case 4:
				jpName0 = item ;
				break;
			case 5:
				jpName1 = item;
				break;
			case 6:
				jpName2 = item;
				break;
			// This works only because the loop visits fields in ascending order, so fields 4 to 6
			// are already set when field 7 is read.
			case 7:
				// fallback name, used only when no Japanese name was given
				if( TextUtils.isEmpty(jpName0) &&
					TextUtils.isEmpty(jpName1) && 
					TextUtils.isEmpty(jpName2) ){
					jpName0 = item;
				}
					
				break;
			case 8:
				jpRead = item;
				break;
			default:
				break;
			}
		}
		
		// The first field is the Chinese name and the second is an optional description.
		arrayFood = TextTools.getArrayByString(tranFoodStr);
		cnName = arrayFood[0];
		// With only one field, cnContent stays null.
		if( arrayFood.length > 1) {
			cnContent = arrayFood[1];
		}
	}
	
	/**
	 * @return the jpName0
	 */
	public String getJpName0() {
		return jpName0;
	}

	/**
	 * @param jpName0 the jpName0 to set
	 */
	public void setJpName0(String jpName0) {
		this.jpName0 = jpName0;
	}

	/**
	 * @return the jpName1
	 */
	public String getJpName1() {
		return jpName1;
	}

	/**
	 * @param jpName1 the jpName1 to set
	 */
	public void setJpName1(String jpName1) {
		this.jpName1 = jpName1;
	}

	/**
	 * @return the jpName2
	 */
	public String getJpName2() {
		return jpName2;
	}

	/**
	 * @param jpName2 the jpName2 to set
	 */
	public void setJpName2(String jpName2) {
		this.jpName2 = jpName2;
	}

	/**
	 * @return the jpRead
	 */
	public String getJpRead() {
		return jpRead;
	}

	/**
	 * @param jpRead the jpRead to set
	 */
	public void setJpRead(String jpRead) {
		this.jpRead = jpRead;
	}

	/**
	 * @return the imageId
	 */
	public String getImageId() {
		return imageId;
	}

	/**
	 * @param imageId the imageId to set
	 */
	public void setImageId(String imageId) {
		this.imageId = imageId;
	}

	/**
	 * @return the arrayCanteenId
	 */
	public String[] getArrayCanteenId() {
		return arrayCanteenId;
	}

	/**
	 * @param arrayCanteenId the arrayCanteenId to set
	 */
	public void setArrayCanteenId(String[] arrayCanteenId) {
		this.arrayCanteenId = arrayCanteenId;
	}

	/**
	 * @return the foodType
	 */
	public String getFoodType() {
		return foodType;
	}

	/**
	 * @param foodType the foodType to set
	 */
	public void setFoodType(String foodType) {
		this.foodType = foodType;
	}

	/**
	 * @return the category
	 */
	public String[] getCategory() {
		return arrayCategory;
	}

	/**
	 * @param category the category to set
	 */
	public void setCategory(String[] category) {
		this.arrayCategory = category;
	}

	/**
	 * @return the cnName
	 */
	public String getCnName() {
		return cnName;
	}

	/**
	 * @param cnName the cnName to set
	 */
	public void setCnName(String cnName) {
		this.cnName = cnName;
	}

	/**
	 * @return the cnContent
	 */
	public String getCnContent() {
		return cnContent;
	}

	/**
	 * @param cnContent the cnContent to set
	 */
	public void setCnContent(String cnContent) {
		this.cnContent = cnContent;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(cnName);
		
	}


	

}
