/*
 * Keeps the user's collected foods as a lazily built singleton list, saved in the private
 * preferences file "CollectDataManager" under COLLECT_KEY as one comma-joined string of image ids.
 * On first use the saved ids are turned back into FoodBean objects through GlobalDataManager. Each
 * add, delete or clear that changes the list rewrites the whole string. MainActivity.activity must
 * be set before the first getInstance call.
 */
package com.quanotra.onli.DataManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.quanotra.onli.Bean.FoodBean;
import com.quanotra.onli.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class CollectDataManager {
	
	List<FoodBean> m_list;
	static CollectDataManager instance;
	
	public static final String COLLECT_KEY = "collect_key";
	
	/**
	 * Not synchronized; the first caller builds the instance and loads it from preferences.
	 */
	public static CollectDataManager getInstance(){
		if( instance == null ){
			instance = new CollectDataManager();
			instance.init();
		}
		return instance;
	}
	
	private void init(){
		SharedPreferences sharedPreferences = MainActivity.activity.getSharedPreferences("CollectDataManager", Context.MODE_PRIVATE);
		m_list = new ArrayList<FoodBean>();
		String collectStr = sharedPreferences.getString(COLLECT_KEY, null);
		if( !TextUtils.isEmpty(collectStr)){
			String[] collectIds = collectStr.split(",");
			for( int i=0; i<collectIds.length; i++){
				String item = collectIds[i];
				// Ids are resolved through GlobalDataManager, which is built here first if needed. An id
				// that no food has any more is skipped.
				FoodBean addItem = GlobalDataManager.getInstance().getFoodBeanById(item);
				if( addItem != null )
					m_list.add(addItem);
			} 
		}
	}
	
	/**
	 * Returns the live list, so direct changes to it are stored only by a later add, delete or
	 * clear.
	 */
	public List<FoodBean> getCollectFoodBean(){
		return m_list;
	}
	
	public FoodBean getFoodBeanById( String imageId ){
		for( int i = 0; i < m_list.size(); i++ ){
			FoodBean item = m_list.get(i);
			
			if( item.getImageId().equals(imageId)){
				return item;
			}
		}
		return null;
	}
	
	/**
	 * Adds only when no collected food has the same imageId, so a repeat neither duplicates nor
	 * rewrites storage.
	 */
	public void addCollect(FoodBean  item ){
		if( null == getFoodBeanById(item.getImageId())){
			m_list.add(item);
			saveCollectData();
		}
	}
	
	public void deleteCollect(FoodBean  item ){
		
		if( null != getFoodBeanById(item.getImageId())){
			m_list.remove(item);
			saveCollectData();
		}
	}
	
	public void deleteAllCollect(){
		if( m_list.size() > 0 ){
			m_list.clear();
			saveCollectData();
		}
	}
	
	/**
	 * Each id gets a trailing comma and the last one is cut, e.g. ids a and b give "a,b," then
	 * "a,b". An empty list stores "", which init reads as nothing collected.
	 */
	private void saveCollectData(){
		String collectStr = "";
		for( int i =0; i<m_list.size(); i++ ){
			FoodBean item = m_list.get(i);
			
			collectStr = collectStr + item.getImageId();
			collectStr = collectStr + ",";
		}
		if( collectStr.length() > 0 )
			collectStr = collectStr.substring(0, collectStr.length() - 1 );
		
		SharedPreferences sharedPreferences = MainActivity.activity.getSharedPreferences("CollectDataManager", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(COLLECT_KEY, collectStr);
		editor.commit();
	}
	
}
