/*
 * Maps a download task to an APK file in a folder on external storage named after the host string
 * resource. The folder is created on each call if missing.
 */
package unnamed;

import android.os.Environment;

import com.lanvatra.beikezhuan.MyApplication;
import com.lanvatra.kuaifenxiang.R;

import java.io.File;

public class ApkFileProvider extends FileNamer {

	@Override
	public File getApkFile(DownloadTask task) {
        File fileDir = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + MyApplication.getInstance().getResources().getString(R.string.host));
        fileDir.mkdirs();
        return new File(fileDir, MyApplication.getInstance().getResources().getString(R.string.host) + task.getVersion() + ".apk");
	}

	@Override
	public File getApkCacheFile(DownloadTask task) {
		// This is the same path as getApkFile, so the cache file and the final file are one file;
		// for version 12 the name is the host string followed by 12.apk.
		File fileDir = new File(Environment.getExternalStorageDirectory().getPath() + File.separator +  MyApplication.getInstance().getResources().getString(R.string.host));
		fileDir.mkdirs();
		return new File(fileDir, MyApplication.getInstance().getResources().getString(R.string.host) + task.getVersion() + ".apk");
	}

}
