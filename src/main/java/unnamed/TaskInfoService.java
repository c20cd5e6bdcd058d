package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.TaskInfoBean;

/**
 * 任务信息接口
 */
public interface TaskInfoService extends BaseApi {

    ApiObservable<HttpResult<TaskInfoBean>> getTaskInfo();
}
