package com.quanotra.onli.Bean;

import com.quanotra.onli.Tools.TextTools;

/**
 * A sub-restaurant name and its translation: a subRestNameList entry ("id|jpName") and the
 * subRestTranList entry at the same index (the Chinese name).
 */
public class TranBean {
	String id = "";
	String jpName = "";
	String cnName = "";

	public TranBean(){
	}

	public TranBean(String nameStr, String tranStr){
		String[] array = TextTools.getArrayByString(nameStr);
		id = array[0];
		if( array.length > 1 ){
			jpName = array[1];
		}
		cnName = tranStr;
	}

	public String getId() {
		return id;
	}

	public String getJpName() {
		return jpName;
	}

	public void setJpName(String jpName) {
		this.jpName = jpName;
	}

	public String getCnName() {
		return cnName;
	}

	public void setCnName(String cnName) {
		this.cnName = cnName;
	}
}
