package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.MyMemberBean;

public interface MemberApi extends BaseApi {
    /**
     * pageNo selects which page is fetched for userId.
     */
    ApiObservable<HttpResult<MyMemberBean>> getMemberInfo(String userId, int pageNo);
}
