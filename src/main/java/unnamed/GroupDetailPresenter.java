/*
 * Loads one group's detail by id and hands the bean to the view, or calls the view's error
 * callback on failure. The request only starts when both view and model are set, and its
 * subscription is kept in disposables.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.lanvatra.beikezhuan.presenter.bean.GroupDetailBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;

import io.reactivex.functions.Consumer;

public class GroupDetailPresenter extends ItemPresenter {
    @NonNull
    public static GroupDetailPresenter newInstance() {
        return new GroupDetailPresenter();
    }

    @Override
    public GroupDetailModel createModel() {
        return GroupDetailRepository.create();
    }

    @Override
    public void loadGroupDetail(int groupId) {
        if (view == null || model == null) {
            return;
        }
        disposables.add(model.getGroupDetail(groupId)
                .subscribe(new Consumer<HttpResult<GroupDetailBean>>() {
                    @Override
                    public void accept(HttpResult<GroupDetailBean> httpResult) throws Exception {
                        // The data is passed on as returned, null included, so a missing bean is
                        // not turned into an error.
                        GroupDetailBean groupDetailBean = httpResult.getData();
                        view.showGroupDetail(groupDetailBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showGroupDetailError();
                        // The failure is logged in addition to the view's error state, not instead
                        // of it.
                        ErrorLogger.log(throwable);
                    }
                }));

    }

    @Override
    public void release() {

    }
}
