/*
 * Declares one call that returns an RxJava Observable of HttpResult wrapping EnvelopeGroupBean.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.EnvelopeGroupBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

public interface EnvelopeGroupApi extends BaseApi {

  Observable<HttpResult<EnvelopeGroupBean>> getEnvelopeGroups();
}
