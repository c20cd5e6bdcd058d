/*
 * View callbacks for user details: show the loaded UserDetails2Bean, or show an error message.
 */
package unnamed;

import com.lanvatra.beikezhuan.presenter.bean.UserDetails2Bean;

public interface UserDetailView extends BaseView {

    void showUserDetails(UserDetails2Bean response);

    void showError(String msg);

}
