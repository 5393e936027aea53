/*
 * Saves Serializable objects as private files in the app's internal file area, reads them back,
 * and judges whether a saved file is too old from its last-modified time. saveObject writes the
 * object and readObject returns it, or null when the file is absent or cannot be read.
 * isCacheDataFailure applies an age limit that depends on the network type reported by TDevice.
 */
package com.renromex.attend.cache;

import android.content.Context;

import com.renromex.attend.utils.TDevice;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Android文件夹操作工具类
 * 
 */
public class CacheManager {

	/**
	 * Age limit in milliseconds when the network type is 1: 1000*60*5 = 300000, which is five
	 * minutes.
	 */
	private static long wifi_cache_time = 1000*60*5;
	
	/**
	 * Age limit for every other network type: 1000*60*60 = 3600000 ms, which is one hour.
	 */
	private static long other_cache_time = 1000*60*60;
	
	/**
	 * 保存对象
	 */
	public static boolean saveObject(Context context, Serializable ser,
			String file) {
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			// MODE_PRIVATE replaces any existing file of that name, so each save overwrites the
			// object stored before.
			fos = context.openFileOutput(file, Context.MODE_PRIVATE);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(ser);
			oos.flush();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				oos.close();
			} catch (Exception e) {
			}
			try {
				fos.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 读取对象
	 * 
	 * @param file
	 */
	public static Serializable readObject(Context context, String file){
		// isExistDataCache returns false for a null context as well as for a missing file, so both
		// cases give null here.
		if(!isExistDataCache(context, file))
			return null;
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		try{
			fis = context.openFileInput(file);
			ois = new ObjectInputStream(fis);
			return (Serializable) ois.readObject();
		}catch(FileNotFoundException e){
		}catch(Exception e){
			e.printStackTrace();
			//反序列化失败 - 删除缓存文件
			if(e instanceof InvalidClassException){
				File data = context.getFileStreamPath(file);
				data.delete();
			}
		}finally{
			try {
				ois.close();
			} catch (Exception e) {}
			try {
				fis.close();
			} catch (Exception e) {}
		}
		return null;
	}
	
	/**
	 * 判断缓存是否存在
	 * 
	 * @param cachefile
	 */
	public static boolean isExistDataCache(Context context,String cachefile){
		boolean exist = false;
		if(context != null){
			File data = context.getFileStreamPath(cachefile);
			if(data.exists())
				exist = true;
		}
		return exist;
	}
	
	/**
	 * 判断缓存是否失效
	 * 
	 * @param cachefile
	 */
	public static boolean isCacheDataFailure(Context context,String cachefile){
		// A missing file counts as not expired and gives false, so callers check existence
		// separately. Unlike isExistDataCache, this method needs a non-null context.
		boolean failure = false;
		File data = context.getFileStreamPath(cachefile);
		if(data.exists()){
			
			long nowTime=System.currentTimeMillis();
			// Example: a file modified 6 minutes ago gives 360000 ms. On network type 1 that
			// exceeds 300000, so the result is true; on any other type it is below 3600000, so the
			// result is false.
			long exist_time=nowTime-data.lastModified();
			
			int networkType=TDevice.getNetworkType();
			//网络类型为wifi时缓存存在时间为5分钟，否则为1小时
			if(networkType==1){
				if(exist_time > wifi_cache_time){
					failure = true;
				}else{
					failure = false;
				}
			}else{
				if(exist_time > other_cache_time)
					failure = true;
				else {
					failure = false;
				}
			}
			
		}
		return failure;
	}


}
