/*
 * Lists fifteen exam papers and launches the matching question activity when one is tapped. The
 * tap handler reads the label at the tapped position and compares it with each known label in
 * turn. For 2015 to 2018 it first stores a table name in the static Finallay.TABLE_NAME and then
 * starts the activity; the 2014 entries start their activity without setting a name. A label that
 * matches no branch does nothing, so any text changed in list.add must be changed in the matching
 * comparison too.
 */
package com.example.softwarearchitect;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.tableBean.Finallay;

import java.util.ArrayList;

public class ZhentiActivity extends Activity {
	

	SharedPreferences mSharedPreferences;

	/**
	 * The order of the adds fixes each item's position, and the click handler maps a position back
	 * to its label through this list.
	 */
	private ArrayList<String> list ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		list = new ArrayList<String>();
		setContentView(R.layout.zhenti);
		ListView listView = (ListView) findViewById(R.id.listView1);

		// Fifteen entries run from 2018 down to 2014, three per year: the morning paper, then
		// afternoon I, then afternoon II.
		list.add("2018年上午真题");
		list.add("2018年下午真题I");
		list.add("2018年下午真题II");
		list.add("2017年上午真题");
		list.add("2017年下午真题I");
		list.add("2017年下午真题II");
		list.add("2016年上午真题");
		list.add("2016年下午真题I");
		list.add("2016年下午真题II");
		list.add("2015年上午真题");
		list.add("2015年下午真题I");
		list.add("2015年下午真题II");
		list.add("2014年上午真题");
		list.add("2014年下午真题I");
		list.add("2014年下午真题II");

		listView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, list));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				//2018
				if (list.get(position).equals("2018年上午真题")) {
					Finallay.TABLE_NAME = "my201811table";
					Intent intent = new Intent(ZhentiActivity.this,
							Zhenti20181Activity.class);
					ZhentiActivity.this.startActivity(intent);
				}else if (list.get(position).equals("2018年下午真题I")) {
					Finallay.TABLE_NAME = "my201821table";
					Intent intent = new Intent(ZhentiActivity.this,
							Zhenti20182Activity.class);
					ZhentiActivity.this.startActivity(intent);
				} else if (list.get(position).equals("2018年下午真题II")) {
					Finallay.TABLE_NAME = "my201822table";
					Intent intent = new Intent(ZhentiActivity.this,
							Zhenti20183Activity.class);
					ZhentiActivity.this.startActivity(intent);
				}
					//2017
				else if (list.get(position).equals("2017年上午真题")) {
					// The 2017 branches repeat the 2018 pattern, giving for example my201722table
					// for afternoon II.
					Finallay.TABLE_NAME = "my201711table";
					Intent intent = new Intent(ZhentiActivity.this,
							Zhenti20171Activity.class);
					ZhentiActivity.this.startActivity(intent);
				}else if (list.get(position).equals("2017年下午真题I")) {
					Finallay.TABLE_NAME = "my201721table";
					Intent intent = new Intent(ZhentiActivity.this,
							Zhenti20172Activity.class);
					ZhentiActivity.this.startActivity(intent);
				} else if (list.get(position).equals("2017年下午真题II")) {
					Finallay.TABLE_NAME = "my201722table";
					Intent intent = new Intent(ZhentiActivity.this,
							Zhenti20173Activity.class);
					ZhentiActivity.this.startActivity(intent);
				}
					//2016
				else if (list.get(position).equals("2016年上午真题")) {
					Finallay.TABLE_NAME = "my201611table";
					Intent intent = new Intent(ZhentiActivity.this,
							Zhenti20161Activity.class);
					ZhentiActivity.this.startActivity(intent);
				}else if (list.get(position).equals("2016年下午真题I")) {
					Finallay.TABLE_NAME = "my201621table";
					Intent intent = new Intent(ZhentiActivity.this,
							Zhenti20162Activity.class);
					ZhentiActivity.this.startActivity(intent);
				} else if (list.get(position).equals("2016年下午真题II")) {
					Finallay.TABLE_NAME = "my201622table";
					Intent intent = new Intent(ZhentiActivity.this,
							Zhenti20163Activity.class);
					ZhentiActivity.this.startActivity(intent);
				}
					//2015
				else if (list.get(position).equals("2015年上午真题")) {
					// Morning papers open a ZhentiB1Activity subclass, which restores its saved
					// index from its own preferences file.
					Finallay.TABLE_NAME = "my201511table";
					Intent intent = new Intent(ZhentiActivity.this,
							Zhenti201511Activity.class);
					ZhentiActivity.this.startActivity(intent);
				} else if (list.get(position).equals("2015年下午真题I")) {
					Finallay.TABLE_NAME = "my201521table";
					Intent intent = new Intent(ZhentiActivity.this,
							Zhenti201521Activity.class);
					ZhentiActivity.this.startActivity(intent);
				} else if (list.get(position).equals("2015年下午真题II")) {
					Finallay.TABLE_NAME = "my201522table";
					Intent intent = new Intent(ZhentiActivity.this,
							Zhenti201522Activity.class);
					ZhentiActivity.this.startActivity(intent);
				} else if (list.get(position).equals("2014年上午真题")) {
					// No table name is written here, so Finallay.TABLE_NAME keeps whatever an
					// earlier tap stored until the started activity sets its own.
					Intent intent = new Intent(ZhentiActivity.this,
							Zhenti201411Activity.class);
					ZhentiActivity.this.startActivity(intent);
				} else if (list.get(position).equals("2014年下午真题I")) {
					Intent intent = new Intent(ZhentiActivity.this,
							Zhenti201421Activity.class);
					ZhentiActivity.this.startActivity(intent);
				} else if (list.get(position).equals("2014年下午真题II")) {
					// Zhenti201422Activity assigns my201422table itself in its onCreate, so it
					// does not depend on the stale value.
					Intent intent = new Intent(ZhentiActivity.this,
							Zhenti201422Activity.class);
					ZhentiActivity.this.startActivity(intent);
				}
				

			}

		});
	}
}
