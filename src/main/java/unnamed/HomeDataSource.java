package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.DialogBean;
import com.lanvatra.beikezhuan.presenter.bean.HotWordBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.PictureBean;
import com.lanvatra.beikezhuan.presenter.bean.ShieldDownloadBean;
import com.lanvatra.beikezhuan.presenter.bean.TagBean;
import com.lanvatra.beikezhuan.presenter.bean.UserInfoBean;

import io.reactivex.Observable;

/**
 * 首页接口
 */
public interface HomeDataSource extends BaseApi {

    /**
     * 获取屏蔽下载信息
     */
    Observable<HttpResult<ShieldDownloadBean>> getShieldDownload();

    /**
     * 获取pid对应的标签列表
     */
    Observable<HttpResult<TagBean>> getTagList(String pid);

    /**
     * 获取热词
     */
    Observable<HttpResult<HotWordBean>> getHotWords();

    /**
     * 获取用户信息
     */
    Observable<HttpResult<UserInfoBean>> getUserInfo();

    /**
     * 获取首页弹窗
     */
    Observable<HttpResult<DialogBean>> getDialogs();

    /**
     * 获取图片，from 为请求图片的位置
     */
    Observable<HttpResult<PictureBean>> getPicture(int from);
}
