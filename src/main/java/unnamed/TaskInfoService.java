/*
 * Declares the single call that loads the task info as an HttpResult Observable.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.TaskInfoBean;

import io.reactivex.Observable;

/**
 * 任务信息接口
 */
public interface TaskInfoService extends BaseApi {

    Observable<HttpResult<TaskInfoBean>> getTaskInfo();
}
