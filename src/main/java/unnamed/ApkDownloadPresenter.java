/*
 * Shows a progress dialog while an APK downloads and offers a retry if the download fails.
 * createDownloadListener opens a non-cancellable horizontal dialog on the given activity and
 * returns a listener that drives it: progress updates set the percentage, and completion or
 * failure dismiss it. After a failure, the retry dialog opens on the current activity from the
 * stack. Retry calls download again, while for a forced task the other button ends the app.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.lanvatra.kuaifenxiang.R;

import java.io.File;

public class ApkDownloadPresenter extends DownloadPresenter {

    @Override
    public DownloadListener createDownloadListener(final DownloadTask task, final Activity activity) {
        // The dialog can't be dismissed by back or by an outside touch, so only onComplete or
        // onFailure closes it.
        final ProgressDialog dialog = new ProgressDialog(activity, R.style.BDAlertDialog);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setProgress(0);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        DialogUtil.show(dialog);
        return new DownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(long downloadSize, long fileSize) {
                // The percentage is computed in float before the int cast: 512 of 2048 bytes gives
                // 0.25 × 100 = 25.
                dialog.setProgress((int) (((downloadSize * 1f) / fileSize) * 100));
            }

            @Override
            public void onComplete(File apkFile) {
                DialogUtil.dismiss(dialog);
            }

            @Override
            public void onFailure(Throwable e) {
                DialogUtil.dismiss(dialog);
                showRetryDialog();
            }
        };
    }
    public final void showRetryDialog() {
        // A forced task makes this dialog non-cancellable, and its neutral button then ends the
        // app instead of only dismissing.
        new AlertDialog.Builder(ActivityStack.getInstance().getCurrentActivity(), R.style.BDAlertDialog)
                .setCancelable(!task.isForce())
                .setTitle("下载apk失败")
                .setMessage("是否重新下载？")
                .setNeutralButton(task.isForce() ? "退出" : "取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (task.isForce()) {
                                ActivityManager.getInstance().finishAll();
                                System.exit(0);
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }
                            else {
                                dialog.dismiss();
                            }
                        }
                    })
                .setNegativeButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            download();
                        }
                    }).show();
    }
}
