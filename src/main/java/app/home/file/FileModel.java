/*
 * Builds the observers for FilePresenter's delete, feedback and upload requests, each turning the
 * response into one call on an ApiCallback. reportIssue uses BaseObserver over BaseCallModel, as
 * the home models do. deleteFile and uploadPicture implement Observer directly because their
 * response beans carry their own success flag and message. Their onNext checks isSuccess, and
 * stream errors pass through ExceptionMapper.toErrorResult, so the callback receives an ApiError
 * on either kind of failure.
 */
package app.home.file;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.FileDeletesBean;
import com.belvotix.beautifuldz.bean.PictureBean;

import app.base.ApiError;
import app.base.BaseModel;
import app.base.BaseObserver;
import app.callback.ApiCallback;
import app.util.ExceptionMapper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FileModel implements BaseModel {

    public Observer<FileDeletesBean> deleteFile(ApiCallback<FileDeletesBean> callback){
        return new Observer<FileDeletesBean>() {

            // The Disposable is not kept, so nothing in this model can cancel the request once it
            // is subscribed.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FileDeletesBean fileDeletesBean) {
                if (fileDeletesBean.isSuccess()) {
                    callback.onSuccess(fileDeletesBean);
                } else {
                    // A response the bean marks as unsuccessful is reported as an ApiError with
                    // code 0 and the bean's message, so the callback handles it like a transport
                    // failure.
                    ApiError error = new ApiError(0, fileDeletesBean.getMsg());
                    callback.onError(error);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(ExceptionMapper.toErrorResult(e));
            }

            // Nothing happens on completion, so a stream that completed without any onNext would
            // reach neither callback method.
            @Override
            public void onComplete() {

            }
        };
    }


    public Observer<BaseCallModel<Boolean>> reportIssue(ApiCallback<Boolean> callback){
        return new BaseObserver<Boolean>() {
            @Override
            public void onFailure(ApiError apiError) {
                callback.onError(apiError);
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                callback.onSuccess(aBoolean);
            }
        };
    }


    public Observer<PictureBean> uploadPicture(ApiCallback<PictureBean> callback)
    {
        return new Observer<PictureBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PictureBean pictureBean) {
                if (pictureBean.isSuccess()) {
                    callback.onSuccess(pictureBean);
                } else {
                    // Same failure mapping as deleteFile: code 0 with the bean's message.
                    ApiError error = new ApiError(0, pictureBean.getMsg());
                    callback.onError(error);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(ExceptionMapper.toErrorResult(e));
            }

            @Override
            public void onComplete() {

            }
        };
    }


}
