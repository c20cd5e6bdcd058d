/*
 * Fetches the picture list through the cached ApiService from RetrofitClient, and
 * ResultTransformer moves the call off the main thread and turns a failed server code into an
 * error.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.PictureBean;

import io.reactivex.Observable;

public class PictureRepository implements PictureModel {

    /**
     * Always asks for picture list 1; the user center's list (2) is loaded by MineRepository.
     */
    @Override
    public Observable<HttpResult<PictureBean>> getPicture() {
        return RetrofitClient.getService(ApiService.class, ApiConfig.getBaseUrl())
                .getPictureList(1)
                .compose(ResultTransformer.transformer());
    }
}
