/*
 * Unlocks the app by checking an account value derived from the device ID against a password
 * computed from that value, and records success in private preferences. onCreate fills the account
 * field and stores the same value in mzhanghao, which login compares against later. login
 * therefore relies on onCreate having run first.
 */
package com.example.login;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.softwarearchitect.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LoginActivity extends Activity {

	/**
	 * Last eight characters of the chosen device ID, set in onCreate; login accepts a typed
	 * account only if it equals this value or the fixed fallback string.
	 */
	public String mzhanghao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);

		// 获取设备唯一识别码
		EditText TextEditect1 = (EditText) this.findViewById(R.id.editText1);
		String m_szAndroidID = android.provider.Settings.Secure.getString(
				getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);// 设备的android_id唯一标识
		String m_szDevIDShort = Build.SERIAL;// 序列号
		String m_szLongID = "";
		// Prefers ANDROID_ID, then Build.SERIAL, then a fixed string, so the substring step below
		// always receives a non-null value.
		if (m_szAndroidID == null)
			if (m_szDevIDShort != null)
				m_szLongID = m_szDevIDShort;
			else
				m_szLongID = "10249103";
		else {
			m_szLongID = m_szAndroidID;
		}
		// The ID must have at least eight characters; for example a 16-character ANDROID_ID keeps
		// characters 8 to 15.
		m_szLongID = m_szLongID.substring(m_szLongID.length() - 8,
				m_szLongID.length());// 获取设备唯一识别码后面8位
		TextEditect1.setText(m_szLongID);
    	this.mzhanghao = m_szLongID;

	}

	public void login(View v) {
		String registname = ((EditText) this.findViewById(R.id.editText1))
				.getText().toString();
		// Any account other than the stored value or the fixed fallback stops here with a toast,
		// before any hashing.
		if (!(registname.equals(this.mzhanghao) || registname
				.equals("10249103"))) {
			Toast.makeText(LoginActivity.this, "帐号错误", 200).show();
			return;
		}

		// The expected password is built by appending "150" to the account, hashing the result
		// with MD5 and keeping the last four hex digits.
		String aa = registname + "150";
		MessageDigest m = null;
		try {
			m = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		m.update(aa.getBytes());
		byte[] b = m.digest();

		String md5pass = "";
		// Each byte becomes two hex digits; & 0xff maps negative bytes to 0–255, and single digits
		// get a leading zero, so the 16 digest bytes always give 32 characters.
		for (int i = 0; i < b.length; i++) {
			String temp = Integer.toHexString(b[i] & 0xff);
			if (temp.length() == 1) {
				temp = "0" + temp;
			}
			md5pass += temp;
		}
		md5pass = md5pass.toUpperCase(); // 小写转成大写
		md5pass = md5pass.trim(); // 去除字符串首尾空格
		// For example, a digest string ending in "...3A7F" yields "3A7F".
		md5pass = md5pass.substring(md5pass.length() - 4, md5pass.length()); // 提取后四位
		String registpwd = md5pass.toLowerCase();

		String editlogpwd = ((EditText) this.findViewById(R.id.editText2))
				.getText().toString();

		// Accepts those four digits in upper or lower case, or the fixed password when the account
		// is the fixed fallback.
		boolean okRegister = editlogpwd.equals(md5pass)
				|| editlogpwd.equals(registpwd)
				|| (editlogpwd.equals("20170119") && registname
						.equals("10249103")) ? true : false;
		if (okRegister) {
			// 获取全部的私有数据，新建了一个Editor对象
			SharedPreferences.Editor editor = getSharedPreferences("huiyuan",
					Activity.MODE_PRIVATE).edit();
			// Sets key "softwarearchitectOn1" to 1 in the "huiyuan" preferences; commit writes
			// synchronously, before the screen finishes.
			editor.putInt("softwarearchitect" + "On1", 1);
			editor.commit();

			Toast.makeText(LoginActivity.this, "登录成功", 200).show();
			this.finish();

		} else {
			Toast.makeText(LoginActivity.this, "登录失败", 200).show();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
