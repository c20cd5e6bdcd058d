package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.MyMemberBean;

public interface MemberApi extends BaseApi {
    /**
     * pageNo selects which page is fetched for userId.
     */
    jt0<HttpResult<MyMemberBean>> getMemberInfo(String userId, int pageNo);
}
