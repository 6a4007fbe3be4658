/*
 * Full-screen viewer for the bitmap another screen left in MyApplication. It scales the bitmap to
 * fit the display while keeping its aspect ratio. PhotoViewAttacher then provides zooming, and a
 * tap on the photo closes the screen.
 */
package com.example.softwarearchitect;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

public class MimageActivity extends Activity {

	private PhotoViewAttacher mAttacher;
	private MyApplication app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mimageactivity);
		
		app=(MyApplication)this.getApplication();
		Bitmap mbitmap=app.getBitmap();
		// After the process is killed and this screen restored, the application holds no picture.
		if (mbitmap == null) {
			finish();
			return;
		}

		ImageView mImageView = (ImageView) findViewById(R.id.imageView2);
		
		//获取屏幕的宽与高
		WindowManager wb=this.getWindowManager();
		Display display = wb.getDefaultDisplay();  
		int mscreenWidth=display.getWidth(); 
		int mscreenHeight=display.getHeight();
		
		//根据图片的宽高与屏幕宽高设置图片
		int bitmapWidth = mbitmap.getWidth();  
		int  bitmapHeight= mbitmap.getHeight();
		
		// The smaller of the two ratios is kept so that the whole picture fits. For example, a
		// 400x300 bitmap on a 1080x1920 screen gives 2.7 and 6.4, so both sides scale by 2.7,
		// giving 1080x810.
		float scaleWidth=(float)mscreenWidth/bitmapWidth;
		float scaleHeight=(float)mscreenHeight/bitmapHeight;
		scaleWidth= (scaleWidth>scaleHeight)?scaleHeight:scaleWidth;
		
		Matrix matrix = new Matrix(); 
		matrix.postScale(scaleWidth,scaleWidth); 
		 // Produces a new scaled bitmap from the matrix; the true flag turns on filtering to
		 // smooth the result.
		 Bitmap resizeBmp = Bitmap.createBitmap(mbitmap,0,0,
				 mbitmap.getWidth(),mbitmap.getHeight(),matrix,true);  
		
		mImageView.setImageBitmap(resizeBmp);
		
		// The attacher wraps the image view for gesture zooming, and its photo-tap callback ends
		// this screen.
		mAttacher= new PhotoViewAttacher(mImageView);
		mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

			@Override
			public void onPhotoTap(View view, float x, float y) {
				MimageActivity.this.finish();
			}
			
		});
	}
}
