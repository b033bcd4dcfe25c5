/*
 * Callbacks AddressPresenter uses for a loaded address, for a save result, and for an error from
 * either request.
 */
package app.address;

import com.belvotix.beautifuldz.bean.AddressInfoBean;

import app.base.ApiError;
import app.base.BaseView;

public interface AddressView extends BaseView {
    void showAddressInfo(AddressInfoBean bean);

    void showAddressSaved(Boolean bean);

    void showAddressError(ApiError apiError);
}
