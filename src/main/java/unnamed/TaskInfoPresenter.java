/*
 * Loads task information from TaskRepository once per call and hands it to the view, adding the
 * request's Disposable to the inherited disposables container.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.TaskInfoBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class TaskInfoPresenter extends BaseTaskPresenter {

    @NonNull
    public static TaskInfoPresenter create() {
        return new TaskInfoPresenter();
    }

    @Override
    public TaskInfoService createModel() {
        return TaskRepository.create();
    }


    @Override
    public void release() {

    }

    @Override
    public void loadTaskInfo() {
        // Nothing is requested while the view or model is missing.
        if (view == null || model == null) return;
        Disposable disposable = model.getTaskInfo()
                .subscribe(new Consumer<HttpResult<TaskInfoBean>>() {
                               @Override
                               public void accept(HttpResult<TaskInfoBean> result) throws Exception {
                                   // The view can detach before the response arrives, so it is
                                   // checked again.
                                   if (view == null) return;
                                   TaskInfoBean data = result.getData();
                                   if (data != null) {
                                       view.showTaskInfo(data);
                                   } else {
                                       // Null data calls setEmptyState with true and shows a
                                       // toast; a failed request calls it with false instead, so
                                       // the view can tell the two cases apart.
                                       view.setEmptyState(true);
                                       view.showToast("暂无数据");
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (view != null) {
                                    view.setEmptyState(false);
                                }
                                // The error is logged even when the view has gone.
                                ErrorLogger.log(throwable);
                            }
                        });
        disposables.add(disposable);
    }

}
