package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.PictureBean;

import io.reactivex.Observable;

/**
 * 图片接口
 */
public interface PictureModel extends BaseApi {

    /**
     * 获取图片列表
     */
    Observable<HttpResult<PictureBean>> getPicture();
}
