/*
 * Model contract returning member info for a user id and page number as an Observable result.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.MyMemberBean;

import io.reactivex.Observable;

public interface MemberApi extends BaseApi {
    Observable<HttpResult<MyMemberBean>> getMemberInfo(String userId, int pageNo);
}
