package com.torrono.beyondcode.antmayhem.util;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Static helpers. Both version lookups read this app's own package info.
 */
public final class ActivityUtils {
	//===========================================================
	// Methods
	//===========================================================
	/**
	 * <p>Retrieves the {@link Activity} build version name.</p>
	 * 
	 * <p>For the application developer, this is the version string
	 * provided to the program in the AndroidManifest.xml file.</p>
	 * 
	 * @param pActivity - The {@link Activity} requesting the information.
	 * @return The version name reported by Android.
	 */
	public static String getVersionName(final Activity pActivity) {
		String version = "";
		
		// On NameNotFoundException the initial value is returned unchanged.
		try {
			PackageInfo pkgInfo = pActivity.getPackageManager().getPackageInfo(pActivity.getPackageName(), PackageManager.GET_META_DATA);
			version = pkgInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {/* Keeps the default value. */}
		
		return version;
	}
	
	/**
	 * <p>Retrieves the {@link Activity} build version code.</p>
	 * 
	 * <p>For the application developer, this is the version integer
	 * provided to the program in the AndroidManifest.xml file.</p>
	 * 
	 * @param pActivity - The {@link Activity} requesting the information.
	 * @return The version code reported by Android, -1 if the version code is invalid.
	 */
	public static int getVersionCode(final Activity pActivity) {
		// -1 marks a failed lookup, and StatsStore.syncInstallVersion would store it as the
		// version.
		int code = -1;
		
		try {
			PackageInfo pkgInfo = pActivity.getPackageManager().getPackageInfo(pActivity.getPackageName(), PackageManager.GET_META_DATA);
			code = pkgInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {/* Keeps the default value. */}
		
		return code;
	}
	
	/**
	 * <p>Retrieves a random Boolean value.</p>
	 * 
	 * @return A <code>true</code> or <code>false</code>.
	 */
	public static boolean randomBoolean() {
		// Math.random() returns a value in [0, 1), so true and false each come up about half the
		// time.
		return Math.random() < 0.5;
	}
}
