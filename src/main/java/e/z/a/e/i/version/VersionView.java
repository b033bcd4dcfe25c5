/*
 * Receives VersionPresenter's results: the version bean, the token check's string, and a separate
 * error callback for each of the two requests.
 */
package e.z.a.e.i.version;

import com.belvotix.beautifuldz.bean.AppVersionBean;

import app.base.ApiError;
import app.base.BaseView;

public interface VersionView extends BaseView {
    void showVersion(AppVersionBean banner);
    void showToken(String banner);
    void onVersionError(ApiError error);
    void onTokenError(ApiError error);
}
