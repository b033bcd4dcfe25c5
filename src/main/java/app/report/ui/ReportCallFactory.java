/*
 * Builds RxJava Observers for the report screen, each turning one response into a single
 * ApiCallback call, in two styles. Plain Observers check the bean themselves: by getCode() == 200
 * for area lists and grids, or by isSuccess() for deletes, labels and pictures. They turn a failed
 * body into ApiError(0, message) and a stream error into ExceptionMapper's result. fetchInteger,
 * fetchReportCase and fetchBoolean instead return a BaseObserver, which consumes BaseCallModel
 * wrappers and hands only the unwrapped value or an ApiError to its onSuccess or onFailure.
 */
package app.report.ui;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.AreaListBean;
import com.belvotix.beautifuldz.bean.FileDeletesBean;
import com.belvotix.beautifuldz.bean.GetReportCaseBean;
import com.belvotix.beautifuldz.bean.GridByWGBMBean;
import com.belvotix.beautifuldz.bean.LabelBean;
import com.belvotix.beautifuldz.bean.PictureBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;
import app.util.ExceptionMapper;

public class ReportCallFactory implements BaseModel {

    /**
     * Success means getCode() is 200; any other code, for example 401, reaches the callback as
     * ApiError(0, getMsg()).
     */
    public io.reactivex.Observer<AreaListBean> fetchAreaList(ApiCallback<AreaListBean> callback){
        return new io.reactivex.Observer<AreaListBean>() {
            // The Disposable is dropped, so this observer cannot cancel its own request.
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(AreaListBean areaListBean) {
                if (areaListBean.getCode() == 200){
                    callback.onSuccess(areaListBean);
                } else {
                    ApiError apiError = new ApiError(0,areaListBean.getMsg());
                    callback.onError(apiError);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport and parse failures arrive here rather than in onNext, and
                // ExceptionMapper decides the ApiError's code and message.
                ApiError apiError = ExceptionMapper.toErrorResult(e);
                callback.onError(apiError);
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Unlike the area list, a delete is judged by isSuccess(), not by a numeric code.
     */
    public io.reactivex.Observer<FileDeletesBean> fetchDeleteFile(ApiCallback<FileDeletesBean> callback){
        return new io.reactivex.Observer<FileDeletesBean>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(FileDeletesBean deletesBean) {
                if (deletesBean.isSuccess()){
                    callback.onSuccess(deletesBean);
                } else {
                    ApiError apiError = new ApiError(0,deletesBean.getMsg());
                    callback.onError(apiError);
                }
            }

            @Override
            public void onError(Throwable e) {
                ApiError apiError = ExceptionMapper.toErrorResult(e);
                callback.onError(apiError);
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * The stream carries BaseCallModel<Integer>, but this callback receives only the Integer or an
     * ApiError, because BaseObserver splits the two. No code check is written here.
     */
    public io.reactivex.Observer<BaseCallModel<Integer>> fetchInteger(ApiCallback<Integer> callback){
        return new BaseObserver<Integer>(){
            @Override
            public void onFailure(ApiError error) {
                // BaseObserver's failure hook is forwarded unchanged to the ApiCallback's onError.
                callback.onError(error);
            }

            @Override
            public void onSuccess(Integer integer) {
                callback.onSuccess(integer);
            }
        };
    }

    /**
     * Wraps the report submission result in the same BaseObserver pattern as fetchInteger, with
     * GetReportCaseBean as the payload.
     */
    public io.reactivex.Observer<BaseCallModel<GetReportCaseBean>> fetchReportCase(ApiCallback<GetReportCaseBean> callback) {
        return new BaseObserver<GetReportCaseBean>(){
            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(GetReportCaseBean caseBean) {
                callback.onSuccess(caseBean);
            }
        };
    }

    /**
     * Checks getCode() == 200 like fetchAreaList, and the whole GridByWGBMBean is passed on, not
     * just its data.
     */
    public io.reactivex.Observer<GridByWGBMBean> fetchGridByWgbm(ApiCallback<GridByWGBMBean> callback) {
        return new io.reactivex.Observer<GridByWGBMBean>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(GridByWGBMBean gridByWGBM) {
                if (gridByWGBM.getCode() == 200){
                    callback.onSuccess(gridByWGBM);
                } else {
                    ApiError apiError = new ApiError(0,gridByWGBM.getMsg());
                    callback.onError(apiError);
                }
            }

            @Override
            public void onError(Throwable e) {
                ApiError apiError = ExceptionMapper.toErrorResult(e);
                callback.onError(apiError);

            }

            // Nothing is done on completion, because the response has already been routed in
            // onNext.
            @Override
            public void onComplete() {

            }
        };
    }

    public io.reactivex.Observer<LabelBean> fetchLabels(ApiCallback<LabelBean> callback) {
        return new io.reactivex.Observer<LabelBean>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(LabelBean labelBean) {
                // LabelBean is judged by isSuccess() and takes its failure text from getMessage(),
                // not from getMsg() as the other beans here do.
                if (labelBean.isSuccess()) {
                    callback.onSuccess(labelBean);
                } else {
                    ApiError apiError = new ApiError(0,labelBean.getMessage());
                    callback.onError(apiError);
                }
            }

            @Override
            public void onError(Throwable e) {
                ApiError apiError = ExceptionMapper.toErrorResult(e);
                callback.onError(apiError);
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Uses the same BaseObserver pattern as fetchInteger with a Boolean payload, and serves the
     * file verification request.
     */
    public io.reactivex.Observer<BaseCallModel<Boolean>> fetchBoolean(ApiCallback<Boolean> callback) {
        return new BaseObserver<Boolean>(){
            @Override
            public void onFailure(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                callback.onSuccess(aBoolean);
            }
        };
    }

    /**
     * Upload results are judged by isSuccess(), and a failed upload reaches the callback as
     * ApiError(0, getMsg()).
     */
    public io.reactivex.Observer<PictureBean> fetchPicture(ApiCallback<PictureBean> callback) {
        return new io.reactivex.Observer<PictureBean>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(PictureBean pictureBean) {
                if (pictureBean.isSuccess()) {
                    callback.onSuccess(pictureBean);
                } else {
                    ApiError apiError = new ApiError(0,pictureBean.getMsg());
                    callback.onError(apiError);
                }
            }

            @Override
            public void onError(Throwable e) {
                ApiError apiError = ExceptionMapper.toErrorResult(e);
                callback.onError(apiError);
            }

            @Override
            public void onComplete() {

            }
        };
    }
}
