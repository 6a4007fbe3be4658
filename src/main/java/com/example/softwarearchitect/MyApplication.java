/*
 * Holds one bitmap shared between screens: image taps store it, MimageActivity reads it, and each
 * store replaces the previous one.
 */
package com.example.softwarearchitect;

import android.app.Application;
import android.graphics.Bitmap;

public class MyApplication extends Application {
	private Bitmap mbmp;
	
	public void onCreate(){
		super.onCreate();
		mbmp=null;
	}
	
	void setBitmap(Bitmap mbitmap){
		this.mbmp=mbitmap;
	}
	
	Bitmap getBitmap(){
		return this.mbmp;
	}

}
