/*
 * Fetches task info with no arguments. Each call builds the API service against the configured
 * base URL and composes the shared result transformer onto the response.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.TaskInfoBean;

import io.reactivex.Observable;

public class TaskRepository implements TaskInfoService{
    @NonNull
    public static TaskRepository create() {
        return new TaskRepository();
    }

    @Override
    public Observable<HttpResult<TaskInfoBean>> getTaskInfo() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getTaskInfo()
                .compose(ResultTransformer.transformer());
    }
}
