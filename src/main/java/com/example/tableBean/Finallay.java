/*
 * Holds shared constants: database file and table names, column names, dialog result codes, a
 * preferences file name and paths under external storage. TABLE_NAME is not final, and
 * DB_HelperI.queryAll reads it on each call, so reassigning it changes which table later queries
 * read.
 */
package com.example.tableBean;

import android.os.Environment;

import java.io.File;

/**
 * 数据库相关的常量值
 * 
 */
public class Finallay {
	/**
	 * 数据库名称
	 */
	public static final String DB_NAME = "architect.db";
	/**
	 * 数据库版本号
	 */
	public static final int DB_VERSION = 1;
	
	/**
	 * 表名称
	 */
	public static String TABLE_NAME = "my201411table";
	/**
	 * 表字段ID
	 */
	public static final String T01_COLUMN_ID = "_id";
	/**
	 * 表字段 name
	 */
	public static final String TO1_COLUMN_NAME = "name";
    /**
    * 表字段 content
    */
	public static final String TO1_COLUMN_CONTENT = "content";
	
	/**
	 * 返回上一个页面 dialog 事件
	 */
	public static final int BACK_LAST_DIALOG_YES_KEY = 0x101;
	/**
	 * Paired with BACK_LAST_DIALOG_YES_KEY; the two values differ by one.
	 */
	public static final int BACK_LAST_DIALOG_NO_KEY = 0x102;
	
	
	/**
	 * 配置文件名称
	 */
	public static String prefsFileName = "userInfo";
	
	
	//---------------内存卡 sd卡------------
	public static final String FILE_PAPER_PATH= Environment
	.getExternalStorageDirectory() + File.separator + "architect";
	/**
	 * Built from FILE_PAPER_PATH, so it lies inside that directory. Both are fixed once, when the
	 * class is initialized.
	 */
	public static final String FILE_PATH= FILE_PAPER_PATH + File.separator + "architect.db";
	/**
	 * Points into the same directory as FILE_PAPER_PATH, but spells the path out again instead of
	 * reusing that constant.
	 */
	public static final String TEP_FILE_PATH= Environment
	.getExternalStorageDirectory() + File.separator + "architect" + File.separator + "a.db";
	/**
	 * 获取SD卡根目录路径
	 */
	public final static String SDCADR = Environment
			.getExternalStorageDirectory().getAbsolutePath();
}
