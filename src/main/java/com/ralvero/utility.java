package com.ralvero;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Helpers shared by the screens and the renderer: array and card-group edits, the device language,
 * installed packages, text colours and the review request.
 */
public class utility {

	// Games played at which the player is asked for a review
	final static int[] review_at = { 5, 20, 50 };

	public static String getUserCountry(Context context) {
		// The language of the device's locale, two lower case letters (en, it, ...)
		return context.getResources().getConfiguration().getLocales().get(0).getLanguage().toLowerCase();
	}

	public boolean isPackageInstalled(String packagename, PackageManager packageManager) {
		try {
			packageManager.getPackageInfo(packagename, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	// Dark text for the light backgrounds (dark == true), light text for the others
	public void deepChangeTextColor(ViewGroup parentLayout, boolean dark) {
		for (int count = 0; count < parentLayout.getChildCount(); count++) {
			View view = parentLayout.getChildAt(count);
			if (view instanceof TextView) {
				((TextView) view).setTextColor(dark ? Color.BLACK : Color.WHITE);
			} else if (view instanceof ViewGroup) {
				deepChangeTextColor((ViewGroup) view, dark);
			}
		}
	}

	public int[] AddBottom(int[] m, int value) {
		int[] r = Arrays.copyOf(m, m.length + 1);
		r[m.length] = value;
		return r;
	}

	public String[] AddBottom(String[] m, String value) {
		String[] r = Arrays.copyOf(m, m.length + 1);
		r[m.length] = value;
		return r;
	}

	public String[] AddBottom(String[] m, String[] values) {
		String[] r = Arrays.copyOf(m, m.length + values.length);
		System.arraycopy(values, 0, r, m.length, values.length);
		return r;
	}

	public String[] RemoveAt(String[] m, int i) {
		String[] r = new String[m.length - 1];
		System.arraycopy(m, 0, r, 0, i);
		System.arraycopy(m, i + 1, r, i, m.length - i - 1);
		return r;
	}

	// A group holds 3-character cards: card i is characters 3i..3i+2
	public String RemoveAt(String group, int i) {
		return group.substring(0, i * 3) + group.substring(i * 3 + 3);
	}

	public String[] RemoveTop(String[] m) {
		return RemoveAt(m, 0);
	}

	public String[] CopyFrom(String[] m) {
		return m.clone();
	}

	public String RemoveString(String s, String remove) {
		int i = s.indexOf(remove);
		if (i < 0) return s;
		return s.substring(0, i) + s.substring(i + remove.length());
	}

	// Called from the GL thread after each finished game: the dialog goes to the UI thread
	public void showReviewDialog(final GameActivity activity, int played) {
		if (Arrays.binarySearch(review_at, played) < 0) return;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(activity)
					.setMessage("Do you like this game? Rate it!")
					.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							activity.OpenStore(activity.getPackageName());
						}
					})
					.setNegativeButton(android.R.string.no, null)
					.show();
			}
		});
	}
}
