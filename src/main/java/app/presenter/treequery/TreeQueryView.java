/*
 * Declares the success and error callbacks that TreeQueryPresenter delivers for a tree query.
 */
package app.presenter.treequery;

import com.belvotix.beautifuldz.bean.TreeQueryResultBean;

import app.base.ApiError;
import app.base.BaseView;

public interface TreeQueryView extends BaseView {
    void showTreeQuery(TreeQueryResultBean data);
    void showTreeQueryError(ApiError error);
}
