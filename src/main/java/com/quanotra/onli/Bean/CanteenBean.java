package com.quanotra.onli.Bean;

import com.quanotra.onli.Tools.TextTools;

/**
 * One entry of restaurantList ("code|subRestCode|jpName|cnName") or categoryList ("code|name")
 * with its icon. The first field is the type code and the last field is the shown name.
 */
public class CanteenBean {
	String type;
	String name;
	int image;

	public CanteenBean(String str, int image){
		String[] array = TextTools.getArrayByString(str);
		type = array[0];
		name = array[array.length - 1];
		this.image = image;
	}

	public String getName() {
		return name;
	}

	public int getImage() {
		return image;
	}

	public String getType() {
		return type;
	}
}
