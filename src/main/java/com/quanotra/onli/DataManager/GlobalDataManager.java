/*
 * Loads every food from string-array resources into one in-memory list of FoodBean objects, plus
 * id-to-translation TranBean pairs, and serves lookups and filtered lists by linear scans over
 * them. The singleton is built on the first getInstance call, which needs MainActivity.activity
 * set; CollectDataManager resolves saved ids through it. The two static helpers build CanteenBean
 * lists of name and icon pairs from the given activity's resources and share no state with the
 * instance.
 */
package com.quanotra.onli.DataManager;

import android.app.Activity;
import android.content.res.TypedArray;
import android.text.TextUtils;

import com.quanotra.onli.Bean.CanteenBean;
import com.quanotra.onli.Bean.FoodBean;
import com.quanotra.onli.Bean.TranBean;
import com.quanotra.onli.MainActivity;
import com.quanotra.onli.R;

import java.util.ArrayList;
import java.util.List;

public class GlobalDataManager {
	
	private static GlobalDataManager instance;
	
	private List<FoodBean> m_foodBeanList = new ArrayList<FoodBean>();
	
	private List<TranBean> m_TranBeanList = new ArrayList<TranBean>();
	
	/**
	 * Not synchronized; init runs once, right after construction.
	 */
	public static GlobalDataManager getInstance(){
		if( instance == null ){
			instance = new GlobalDataManager();
			instance.init();
		}
		return instance;
	}
	
	/**
	 * Exact, case-sensitive match against any of a food's canteen ids. The break keeps a food that
	 * lists the same id twice from being added twice.
	 */
	public List<FoodBean> getFoodListByCanteenType( String restaurantType ){
		List<FoodBean> list = new ArrayList<FoodBean>();
		for( int i =0; i < m_foodBeanList.size(); i++){
			FoodBean item = m_foodBeanList.get(i);
			String[] canteenIdList = item.getArrayCanteenId();
			for( int j=0; j < canteenIdList.length; j++){
				if( canteenIdList[j].equals(restaurantType)){
					list.add(item);
					break;
				}
			}
			
		}
		
		return list;
	}
	
	/**
	 * The live list is returned, not a copy.
	 */
	public List<FoodBean> getFoodBeanList(){
		return m_foodBeanList;
	}
	
	public List<FoodBean> getFoodBeanListByFoodType(String currentType){
		List<FoodBean> list = new ArrayList<FoodBean>();
		for( int i = 0; i < m_foodBeanList.size(); i++ ){
			FoodBean item = m_foodBeanList.get(i);
			
			if( item.getFoodType().equals(currentType)){
				list.add(item);
			}
		}
		return list;
	}
	
	/**
	 * Case-sensitive substring search over the Chinese name and then the three Japanese names.
	 * Each continue stops at the first hit, so a food is added at most once.
	 */
	public List<FoodBean> getFoodBeanListByKey(String key){
		List<FoodBean> list = new ArrayList<FoodBean>();
		for( int i = 0; i < m_foodBeanList.size(); i++ ){
			FoodBean item = m_foodBeanList.get(i);
			
			if( item.getCnName().indexOf(key)>=0 ){
				list.add(item);
				continue;
			}
			
			if( !TextUtils.isEmpty(item.getJpName0())){
				if( item.getJpName0().indexOf(key) >=0 ){
					list.add(item);
					continue;
				}
			}
			if( !TextUtils.isEmpty(item.getJpName1())){
				if( item.getJpName1().indexOf(key) >=0 ){
					list.add(item);
					continue;
				}
			}
			if( !TextUtils.isEmpty(item.getJpName2())){
				if( item.getJpName2().indexOf(key) >=0 ){
					list.add(item);
					continue;
				}
			}
		}
		return list;
	}
	
	/**
	 * Each food array is paired with its translation array by index, so a translation array
	 * shorter than its food array throws. Foods from food come before those from food2 in the
	 * list.
	 */
	private void init(){
		String[] foodList = MainActivity.activity.getResources().getStringArray(R.array.food);
		String[] foodTranList =   MainActivity.activity.getResources().getStringArray(R.array.foodTranWord);
		for( int i =0; i<foodList.length; i++ ){
			String item = foodList[i];
			FoodBean addItem = new FoodBean( item, foodTranList[i] );
			m_foodBeanList.add(addItem);
		}
		
		foodList = MainActivity.activity.getResources().getStringArray(R.array.food2);
		foodTranList =   MainActivity.activity.getResources().getStringArray(R.array.foodTranWord2);
		for( int i =0; i<foodList.length; i++ ){
			String item = foodList[i];
			FoodBean addItem = new FoodBean( item, foodTranList[i] );
			m_foodBeanList.add(addItem);
		}
		
		String[] subRestTran = MainActivity.activity.getResources().getStringArray(R.array.subRestTranList);
		String[] subRestString = MainActivity.activity.getResources().getStringArray(R.array.subRestNameList);
		
		// Pairs stop at the shorter of the two sub-restaurant arrays.
		for( int i =0; i< subRestString.length; i++ ){
			if( i >= subRestTran.length )
				break;
			String item = subRestString[i];
			TranBean addItem = new TranBean( item, subRestTran[i]);
			m_TranBeanList.add(addItem);
			
		}
			
	}
	
	public TranBean getTranBeanById( String id ){
		for( int i=0; i<m_TranBeanList.size(); i++ ){
			TranBean item = m_TranBeanList.get(i);
			if( item.getId().equals(id)){
				return item;
			}
		}
		
		return null;
	}
	
	/**
	 * Returns the first food whose imageId equals the argument, or null.
	 */
	public FoodBean getFoodBeanById( String imageId ){
		for( int i = 0; i < m_foodBeanList.size(); i++ ){
			FoodBean item = m_foodBeanList.get(i);
			
			if( item.getImageId().equals(imageId)){
				return item;
			}
		}
		return null;
	}
	
	public static List<CanteenBean> getCanteenBeanList( Activity activity){
		List<CanteenBean> list = new ArrayList<CanteenBean>();
		String[] restaurantArrayList = activity.getResources().getStringArray(R.array.restaurantList);
		// getResourceId(i, 0) gives 0 where an entry has no resource; recycle releases the
		// TypedArray once it has been read.
		TypedArray restaurantIconList = activity.getResources().obtainTypedArray(R.array.restaurantIcon);
		for( int i = 0 ; i < restaurantArrayList.length; i++){
			CanteenBean item = new CanteenBean( restaurantArrayList[i], restaurantIconList.getResourceId(i, 0));
			list.add(item);
		}
		restaurantIconList.recycle();
		
		return list;
	}
	
	public static List<CanteenBean> getFoodTypeList( Activity activity){
		List<CanteenBean> list = new ArrayList<CanteenBean>();
		// Builds the same CanteenBean pairs from the category names and their icons.
		String[] categoryArrayList = activity.getResources().getStringArray(R.array.categoryList);
		TypedArray categoryIconList = activity.getResources().obtainTypedArray(R.array.categoryIcon);
		for( int i = 0 ; i < categoryArrayList.length; i++){
			CanteenBean item = new CanteenBean( categoryArrayList[i], categoryIconList.getResourceId(i, 0));
			list.add(item);
		}
		categoryIconList.recycle();
		
		return list;
	}
	
}
