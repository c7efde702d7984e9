/*
 * Static file helpers built around the app's sandbox directories. Loading the class runs
 * initSandbox, which resolves four directory paths through StoragePath using
 * CommonBusinessApplication's context, so that context must be available before this class is
 * first touched. copyFile duplicates one regular file into a directory, and deleteAgedFileOrDir
 * prunes old entries depth-first. createDir ensures a writable directory exists. The Uri helpers
 * classify document-provider authorities, and getDataColumn reads a content row's _data value.
 */
package com.pelnemex.common.business.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.pelnemex.common.business.CommonBusinessApplication;
import com.pelnemex.common.storage.FileUtil;
import com.pelnemex.common.storage.StoragePath;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AppStorageUtil {
	public static final String TAG = "AppStorageUtil";

	/**
	 * 沙盒路径
	 */
	public static String CACHE_DIR;
	public static String LOG_DIR;
	public static String CONFIG_DIR;
	public static String PORTRAIT_DIR;

	static {
		initSandbox();
	}

	/**
	 * Returns true unconditionally, so any caller branching on it always takes the true path.
	 */
	public static boolean isGE21() {
		return true;
	}

	/**
	 * 将文件拷贝至指定目录
	 *
	 * @return 返回拷贝后的文件路径，失败时返回 null
	 */
	public static String copyFile(String srcPath, String dstDirectory) {
		File f = new File(srcPath);
		// A missing source or a directory returns null before any stream is opened.
		if (!f.exists() || f.isDirectory()) {
			return null;
		}
		InputStream is = null;
		OutputStream os = null;
		try {
			is = new FileInputStream(f);
			// 判断文件夹是否存在，不存在则创建文件夹
			File dstFile = new File(dstDirectory);
			if (!dstFile.exists()) {
				if (!dstFile.mkdirs()) {
					return null;
				}
			}
			// 拷贝文件
			String tmp = FileUtil.makePath(dstDirectory, f.getName());
			tmp = FileUtil.getNExistsPath(new File(tmp));
			dstFile = new File(tmp);
			// createNewFile returns false when the path already exists, so in that case the copy
			// is abandoned with null rather than writing over the file.
			if (!dstFile.createNewFile()) {
				return null;
			}
			os = new FileOutputStream(dstFile);
			// 100 KB buffer; only the n bytes actually read are written, so a final partial chunk
			// (say 30,000 bytes) is copied exactly and read's -1 ends the loop.
			byte[] bt = new byte[1024 * 100];
			int n = 0;
			while ((n = is.read(bt, 0, bt.length)) != -1) {

				os.write(bt, 0, n);
			}
			return tmp;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null) {
					is.close();
				}
				if (os != null) {
					os.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Reached only after a caught IOException, including FileNotFoundException, has been
		// printed.
		return null;
	}

	public static boolean deleteAgedFileOrDir(String path, long maxAgeMillis) {
		if (TextUtils.isEmpty(path))
			return false;
		return deleteAgedFileOrDir(new File(path), maxAgeMillis);
	}

	/**
	 * Returns true for a null or missing root, treating nothing-to-delete as success.
	 */
	public static boolean deleteAgedFileOrDir(File root, long maxAgeMillis) {
		if (null == root || !root.exists())
			return true;

		if (root.isDirectory()) {
			File[] files = root.listFiles();
			if (files != null) {
				// Children are handled first so a directory emptied by pruning can then delete
				// itself; the children's results are ignored.
				for (File file : files) {
					deleteAgedFileOrDir(file, maxAgeMillis);
				}
			}
		}
		// Age is now minus last modification; with maxAgeMillis 86400000, only entries untouched
		// for more than a day are deleted. A directory that still holds children fails delete and
		// yields false.
		long modifiedTime = System.currentTimeMillis() - root.lastModified();
		if (modifiedTime > maxAgeMillis && root.canWrite()) {
			try {
				return root.delete();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// False covers entries that are too young, not writable, or failed to delete.
		return false;
	}

	public static boolean createDir(String dirPath) {
		try {
			File obj = new File(dirPath);
			if (!obj.exists()) {
				obj.mkdirs();
			}
			// Success is judged by existence and writability rather than by mkdirs' result, so an
			// already existing writable directory also yields true.
			return obj.exists() && obj.canWrite();
		} catch (Exception e) {
			Log.e(TAG, "createDir exception = " + e.getMessage());
		}

		return false;
	}

	public static boolean isExternalStorageDocument(Uri uri) {
		return "com.android.externalstorage.documents".equals(uri.getAuthority());
	}

	public static boolean isDownloadsDocument(Uri uri) {
		String authority = uri.getAuthority();
		return "com.android.providers.downloads.documents".equals(authority);
	}

	public static boolean isMediaDocument(Uri uri) {
		return "com.android.providers.media.documents".equals(uri.getAuthority());
	}

	/**
	 * @param uri The Uri to check.
	 * @return Whether the Uri authority is Google Photos.
	 */
	public static boolean isGooglePhotosUri(Uri uri) {
		return "com.google.android.apps.photos.content".equals(uri.getAuthority());
	}

	/**
	 * Returns the first row's _data string, or null when the cursor is null or empty. The cursor
	 * is closed in finally, and query exceptions are not caught here.
	 */
	public static String getDataColumn(final Context context, final Uri uri, final String selection, final String[] selectionArgs) {
		Cursor cursor = null;
		String str = "_data";
		String[] projection = new String[] { str };
		try {
			cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
			if ((cursor != null) && (cursor.moveToFirst())) {
				int column_index = cursor.getColumnIndexOrThrow(str);
				return cursor.getString(column_index);
			}
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}

	private static void initSandbox() {
		CACHE_DIR = StoragePath.getCacheDirectory(CommonBusinessApplication.getContext()).getAbsolutePath();
		LOG_DIR = StoragePath.getIndividualFilesDirectory(CommonBusinessApplication.getContext(), "Logs").getAbsolutePath();
		CONFIG_DIR = StoragePath.getIndividualFilesDirectory(CommonBusinessApplication.getContext(), "Config").getAbsolutePath();
		PORTRAIT_DIR = StoragePath.getIndividualFilesDirectory(CommonBusinessApplication.getContext(),"Portrait").getAbsolutePath();
	}
}
