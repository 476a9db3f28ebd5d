package com.quanotra.onli.DataManager;

/**
 * A holder for a sub-restaurant: its codes, its Japanese name and its translated name. Fields
 * start as "" until assigned.
 */
public class SubRestObj {
	
	private String jpName = "";
	private String restCode = "";
	private String subRestCode = "";
	private String tranName = "";
	
	/**
	 * The cnName argument is stored as tranName.
	 */
	public SubRestObj(String restaurantCode, String subRestaurantCode, String jpName, String cnName ){
		this.restCode = restaurantCode;
		this.subRestCode = subRestaurantCode;
		this.jpName = jpName;
		this.tranName = cnName;
		
	}

	/**
	 * @return the jpName
	 */
	public String getJpName() {
		return jpName;
	}

	/**
	 * @return the restCode
	 */
	public String getRestCode() {
		return restCode;
	}

	/**
	 * @return the subRestCode
	 */
	public String getSubRestCode() {
		return subRestCode;
	}

	/**
	 * @return the tranName
	 */
	public String getTranName() {
		return tranName;
	}

	/**
	 * @param jpName the jpName to set
	 */
	public void setJpName(String jpName) {
		this.jpName = jpName;
	}

	/**
	 * @param restCode the restCode to set
	 */
	public void setRestCode(String restCode) {
		this.restCode = restCode;
	}

	/**
	 * @param subRestCode the subRestCode to set
	 */
	public void setSubRestCode(String subRestCode) {
		this.subRestCode = subRestCode;
	}

	/**
	 * @param tranName the tranName to set
	 */
	public void setTranName(String tranName) {
		this.tranName = tranName;
	}
	
	
	

}
