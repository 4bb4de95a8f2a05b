/*
 * Static helpers: sound playback gated by a preference, mapping of gRPC status codes to error
 * dialogs or session expiry, whole-word matching, currency and dp conversion, view capture into
 * bitmaps, package lookup, GMT and UTC time conversions and a per-day app-usage counter in shared
 * preferences. The only shared state is the display density read at class load, one Canvas used by
 * every capture under a lock, and the debug logging switch.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import io.grpc.Status;

import app.grpc.client.AppUtils;
import app.grpc.client.GrpcResult;
import app.core.session.util.SessionManager;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class contains a collection of useful methods.
 */
public class Utils {
	/** Plays a sound, if sounds are enabled in the settings preferences. */
	public static void playSound(Context context, int res) {
		if (SessionManager.getBooleanPreference(context, "settingPreferences", "soundOn")) {
			// create returns null when the resource cannot be prepared, and then nothing plays.
			final MediaPlayer mediaPlayer = MediaPlayer.create(context, res);
			if (mediaPlayer != null) {
				mediaPlayer.start();
				// Each call gets its own player, which is released once its sound finishes
				// playing.
				mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						mediaPlayer.release();
					}
				});
			}
		}
	}
	
	/**
	 * Requires result.error to be non-null. UNAUTHENTICATED hands over to session-expiry handling
	 * with no dialog. Every other code shows a red "Oops!" dialog: its text is fixed for
	 * UNAVAILABLE and INVALID_ARGUMENT, and otherwise comes from the status description, with a
	 * fixed fallback when that is empty.
	 */
	public static void showGrpcError(Context context, GrpcResult result) {
		AppUtils.Logger.d("showGrpcError: " + result.error.getStatus().getCode());
		AppUtils.Logger.d("showGrpcError: " + result.error.getStatus().getDescription());

		if (result.error.getStatus().getCode() == Status.Code.UNAVAILABLE) {
			SessionManager.showMessageDialog(context, "goga", "Oops!", "Server is not available at the moment.\nPlease try again after sometime.", "Okay", "red");

		} else if (result.error.getStatus().getCode() == Status.Code.UNAUTHENTICATED) {

			SessionManager.handleSessionExpired(context);

		} else if (result.error.getStatus().getCode() == Status.Code.INTERNAL) {
			if(result.error.getStatus().getDescription()!=null) {
				// Whole-word and case-sensitive: "SQL error" and "sql timeout" get the generic
				// message. "SQLException" does not, because no word boundary follows "SQL", and
				// neither does "Sql", because its case matches neither check.
				if(containsWord(result.error.getStatus().getDescription(),"SQL") || containsWord(result.error.getStatus().getDescription(),"sql"))
					SessionManager.showMessageDialog(context, "goga", "Oops!", "Something went wrong at our end. Don't worry it's not you - it's us.\nSorry about that. ", "Okay","red");
				else
					SessionManager.showMessageDialog(context, "goga", "Oops!", AppUtils.isNullOrEmpty(result.error.getStatus().getDescription())?"No response from server. Please try again":result.error.getStatus().getDescription(), "Okay","red");
			}else
				SessionManager.showMessageDialog(context, "goga", "Oops!", "Something went wrong at our end. Don't worry it's not you - it's us.\nSorry about that. ", "Okay","red");

		}else if (result.error.getStatus().getCode() == Status.Code.INVALID_ARGUMENT) {
			SessionManager.showMessageDialog(context, "goga", "Oops!", "Invalid input, please check the input provided.", "Okay","red");
		} else
			SessionManager.showMessageDialog(context, "goga", "Oops!", AppUtils.isNullOrEmpty(result.error.getStatus().getDescription())?"No response from server. Please try again":result.error.getStatus().getDescription(), "Okay","red");
	}

	/**
	 * word goes into the regex unquoted, so any metacharacters in it act as pattern syntax; \b
	 * requires a word boundary on both sides, and find accepts a match anywhere in the sentence.
	 */
	public static boolean containsWord(String sentence, String word){
		Pattern p =
				Pattern.compile("\\b"+word+"\\b");
		Matcher m = p.matcher(sentence);
		boolean res = m.find();
		return res;
	}

	/**
	 * Relies on the Canadian French format using a comma as the decimal separator: 1234 formats as
	 * "1 234,00 $" and is cut at the comma to "1 234", dropping the cents and the dollar sign. A
	 * result with no comma would make substring throw.
	 */
	public static String formatCurrency(long amount){
		NumberFormat format = NumberFormat.getCurrencyInstance(Locale.CANADA_FRENCH);
		String formatted = format.format(amount);
		formatted = formatted.substring(0, formatted.indexOf(","));
		return formatted;
	}

	public static int dpToPx(int dp) {
		// Uses the system display density, not a context's: at density 2.75, 10 dp gives 27.5,
		// which rounds to 28.
		return Math.round(dp * displayDensity);
	}

	public static final float displayDensity = Resources.getSystem().getDisplayMetrics().density;

	/**
	 * Every captureView call reuses this canvas; locking on it keeps captures from several threads
	 * from drawing into each other's bitmaps.
	 */
	public static final Canvas sharedCanvas = new Canvas();

	/** @return the view captured as a bitmap, or null if no bitmap could be created. */
	public static Bitmap captureView(View view) {
		// For an ImageView holding a BitmapDrawable, the drawable's own bitmap is returned at its
		// own size, not a rendering of the view.
		if (view instanceof ImageView) {
			final Drawable drawable = ((ImageView) view).getDrawable();
			if (drawable != null && drawable instanceof BitmapDrawable) {
				return ((BitmapDrawable) drawable).getBitmap();
			}
		}
		view.clearFocus();
		// The view must be laid out with a nonzero size, since createBitmap rejects zero
		// dimensions and only OutOfMemoryError is caught.
		Bitmap bitmap = createBitmapSafely(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888, 1);
		if (bitmap != null) {
			synchronized (sharedCanvas) {
				final Canvas cachedCanvas = sharedCanvas;
				cachedCanvas.setBitmap(bitmap);
				view.draw(cachedCanvas);
				cachedCanvas.setBitmap(null);
			}
		}

		return bitmap;
	}

	/**
	 * Tries once; on OutOfMemoryError it requests garbage collection and recurses with one fewer
	 * retry. With retryCount 1 there are at most two attempts before null is returned, and a count
	 * of 0 or less means a single attempt.
	 */
	public static Bitmap createBitmapSafely(int width, int height, Bitmap.Config config, int retryCount) {
		try {
			return Bitmap.createBitmap(width, height, config);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			if (retryCount > 0) {
				System.gc();
				return createBitmapSafely(width, height, config, retryCount - 1);
			}
			return null;
		}
	}

	/**
	 * Check if the package exists
	 *
	 * @param context
	 * @param packageName
	 * @return true if the package is installed or false
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {
		PackageManager pm = context.getPackageManager();
		boolean installed = false;
		try {
			pm.getPackageInfo(packageName, 0);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}

	/** Formats the current time in GMT and parses it back in GMT: the epoch time to the second. */
	public static long getGmtTimeMillis() {
		// A ParseException yields 0; the window check in NotificationHelper then compares against
		// 0 as the current time.
		long returned = 0;

		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
		formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
		SimpleDateFormat parser = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
		parser.setTimeZone(TimeZone.getTimeZone("GMT"));
		try {
			Date d = parser.parse(formatter.format(new Date()));
			returned = d.getTime();
		} catch (ParseException e) {
			returned = 0;
		}

		return returned;
	}

	/**
	 * Returns null for a null input or for text it cannot parse; a parsed value keeps the
	 * milliseconds, so a ".250Z" ending adds 250 ms.
	 */
	public static Long parseToEpochMillis(String date) {
		if(date == null) return null;
		// The 'Z' is literal, so the zone is set: the string is read as UTC.
		SimpleDateFormat formatter = new SimpleDateFormat("yyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

		try {
			return formatter.parse(date).getTime();
		} catch (ParseException e) {
			AppUtils.Logger.d("toEpoch: Date error");
			return null;
		}
	}

	/**
	 * Each call adds 10 seconds to a per-day counter and returns the new total. If the stored date
	 * equals today's UTC date and the count is 40, it stores and returns 50; on a new day it
	 * stores the date and restarts at 10.
	 */
	public static int updateAppUsageSecs(Context context) {
		int returned=0;

		if(context==null)
			return returned;

		TimeZone timeZone = TimeZone.getTimeZone("UTC");
		Calendar calendar = Calendar.getInstance(timeZone);

		SimpleDateFormat dateFormat =
				new SimpleDateFormat("MMM dd yyyy", Locale.US);
		String currentDate = dateFormat.format(calendar.getTime());

		String lastDate = SessionManager.getStringPreference(context, "appPreferences", "currentDate");
		lastDate = lastDate == null ? "" : lastDate;

		if(lastDate.equalsIgnoreCase(currentDate)){
			// Read straight from the "appPreferences" file, so the count grows only if
			// putIntPreference writes to that same file and key.
			int appUsageSecs = context.getApplicationContext().getSharedPreferences("appPreferences", Context.MODE_PRIVATE).getInt("appUsageSecs", 0);
			appUsageSecs += 10;
			SessionManager.putIntPreference(context, "appPreferences", "appUsageSecs", appUsageSecs);
			returned = appUsageSecs;
		} else {
			SessionManager.saveString(context, "appPreferences", "currentDate", currentDate);
			SessionManager.putIntPreference(context, "appPreferences", "appUsageSecs", 10);
			returned = 10;
		}

		return returned;
	}

	public static class DebugLog {
		/**
		 * Defaults to false, so log does nothing until a caller sets it.
		 */
		public static boolean enabled;

		public static void log(String message) {
			if (enabled) {
				Log.d("6060 : ", message);
			}
		}
	};
}
