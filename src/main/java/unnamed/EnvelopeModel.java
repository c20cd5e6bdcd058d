package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.EnvelopeHistory;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.Observable;

/**
 * 红包领取记录接口
 */
public interface EnvelopeModel extends BaseApi {

    /**
     * 获取红包领取记录
     */
    Observable<HttpResult<EnvelopeHistory>> getEnvelopeHistory(int cardId);
}
