/*
 * Fetches the agreement text for a report id through getAgreement, composed with
 * RxSchedulers.ioToMain(), and routes the string or the ApiError to StringView. The subscription
 * is not kept, so the request cannot be cancelled from here.
 */
package app.report.ui;

import app.base.ApiClient;
import app.base.ApiError;
import app.base.BasePresenter;
import app.base.RxSchedulers;
import app.callback.ApiCallback;

public class StringPresenter extends BasePresenter<StringView, StringCallFactory> {

    public void loadString(Integer reportId){
        ApiClient.getInstance().getAgreement(reportId)
                .compose(RxSchedulers.ioToMain())
                .subscribe(model.fetchString(new ApiCallback<String>(){
                    @Override
                    public void onError(ApiError error) {
                        view.showStringError(error);
                    }

                    @Override
                    public void onSuccess(String string) {
                        view.showString(string);
                    }
                }));
    }
}
